CREATE TABLE IF NOT EXISTS user (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  introducer_id BIGINT,
  remaining FLOAT
);

CREATE TABLE IF NOT EXISTS orders (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  user_id BIGINT,
  orderstate VARCHAR(16),
  total_price FLOAT
);

CREATE TABLE IF NOT EXISTS deal (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  order_id BIGINT,
  commodity_id BIGINT,
  amount FLOAT
);

CREATE TABLE IF NOT EXISTS account_detail (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  user_id BIGINT,
  amount FLOAT,
  des VARCHAR(255),
  type VARCHAR(16),
  status VARCHAR(16),
  order_id BIGINT,
  wechat_number VARCHAR(64)
);
