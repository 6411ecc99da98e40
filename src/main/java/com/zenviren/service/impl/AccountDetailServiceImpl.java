/*
 * Serves account records through the generic CRUD base, which hands each call to the mapper that
 * Spring injects; the same mapper is also kept in a field for queries of its own.
 */
package com.zenviren.service.impl;

import com.zenviren.entity.AccountDetail;
import com.zenviren.mapper.AccountDetailMapper;
import com.zenviren.service.AccountDetailService;
import com.rpframework.module.common.bottom.service.impl.BaseServiceImpl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 *
 * <p>账户明细</>
 */
@Service
public class AccountDetailServiceImpl extends BaseServiceImpl<AccountDetail> implements AccountDetailService{

	AccountDetailMapper mapper;

	@Autowired
	AccountDetailServiceImpl(AccountDetailMapper mapper) {
		super(mapper);
		this.mapper = mapper;
	}
}
