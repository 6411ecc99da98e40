package com.zenviren.service;

import com.zenviren.entity.Deal;
import com.rpframework.module.common.bottom.service.BaseService;

public interface DealService extends BaseService<Deal> {

    /**
     * 订单下商品的金额: the sum of the amounts of the order's deals.
     */
    Float dividendAmount(Long orderId);
}
