/*
 * User service built on the generic base CRUD service. selectForUpdate reads one user by id with a
 * row lock, and OrdersServiceImpl uses it before changing an introducer's balance.
 */
package com.zenviren.service.impl;

import com.zenviren.entity.User;
import com.zenviren.mapper.UserMapper;
import com.zenviren.service.UserService;
import com.rpframework.module.common.bottom.service.impl.BaseServiceImpl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

/**
 *
 * <p>user</>
 */
@Service
public class UserServiceImpl extends BaseServiceImpl<User> implements UserService{
	
	UserMapper mapper;
	
	@Autowired
	UserServiceImpl(UserMapper mapper) {
		super(mapper);
		this.mapper = mapper;
	}

    public Example getExample() {
        return new Example(User.class);
    }

    @Override
    public User selectForUpdate(Long id) {
        Example example = getExample();
        // Returns null when no row matches; the lock outlasts this call only when the caller runs
        // inside a transaction.
        example.setForUpdate(true);
        example.createCriteria().andEqualTo("id", id);
        return mapper.selectOneByExample(example);
    }
}
