/*
 * The account-record service adds nothing to the generic CRUD members.
 */
package com.zenviren.service;

import com.zenviren.entity.AccountDetail;
import com.rpframework.module.common.bottom.service.BaseService;

public interface AccountDetailService extends BaseService<AccountDetail> {
}
