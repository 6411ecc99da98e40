package com.zenviren.service;

import com.zenviren.entity.Orders;
import com.rpframework.module.common.bottom.service.BaseService;

public interface OrdersService extends BaseService<Orders> {

    /**
     * Settles an order paid through WeChat under the given transaction id.
     */
    void weixinHandle(Long orderId, String transactionId);
}
