// Stand-in for the rpframework framework (no registry serves it): CRUD handed on to a tk.mybatis mapper.
package com.rpframework.module.common.bottom.service.impl

import com.rpframework.module.common.bottom.service.BaseService
import tk.mybatis.mapper.common.Mapper

open class BaseServiceImpl<T>(private val mapper: Mapper<T>) : BaseService<T> {
    override fun selectByPrimaryKey(key: Any?): T? = mapper.selectByPrimaryKey(key)
    override fun select(record: T): List<T> = mapper.select(record)
    override fun insertSelective(record: T): Int = mapper.insertSelective(record)
    override fun updateByPrimaryKeySelective(record: T): Int = mapper.updateByPrimaryKeySelective(record)
}
