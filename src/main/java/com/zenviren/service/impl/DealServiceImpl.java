/*
 * Serves deal rows through the generic CRUD base and adds one query, the sum of the deal amounts
 * under one order.
 */
package com.zenviren.service.impl;

import com.zenviren.entity.Deal;
import com.zenviren.mapper.DealMapper;
import com.zenviren.service.DealService;
import com.rpframework.module.common.bottom.service.impl.BaseServiceImpl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 *
 * <p>订单商品</>
 */
@Service
public class DealServiceImpl extends BaseServiceImpl<Deal> implements DealService{

	DealMapper mapper;

	@Autowired
	DealServiceImpl(DealMapper mapper) {
		super(mapper);
		this.mapper = mapper;
	}

	@Override
	public Float dividendAmount(Long orderId) {
		Deal deal = new Deal();
		deal.setOrderId(orderId);
		float amount = 0;
		// select matches on non-null fields only, so a probe with just orderId set returns every
		// deal of that order, and an order with no deals gives 0. For example, amounts 3.333 and
		// 8.333 give 11.666. A deal with a null amount makes the unboxing throw
		// NullPointerException.
		for(Deal dealItem:select(deal)){
			amount += dealItem.getAmount();
		}
		return amount;
	}
}
