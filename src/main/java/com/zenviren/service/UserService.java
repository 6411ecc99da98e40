package com.zenviren.service;

import com.zenviren.entity.User;
import com.rpframework.module.common.bottom.service.BaseService;

public interface UserService extends BaseService<User> {
}
