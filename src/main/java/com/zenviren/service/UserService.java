package com.zenviren.service;

import com.zenviren.entity.User;
import com.rpframework.module.common.bottom.service.BaseService;

/**
 * The lock only lasts if a transaction is open around the call.
 */
public interface UserService extends BaseService<User> {

    /** Reads the user and locks the row until the transaction ends. */
    User selectForUpdate(Long id);
}
