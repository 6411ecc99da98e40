// Stand-in for the rpframework framework (no registry serves it): the CRUD members of a service.
package com.rpframework.module.common.bottom.service

interface BaseService<T> {
    fun selectByPrimaryKey(key: Any?): T?
    fun select(record: T): List<T>
    fun insertSelective(record: T): Int
    fun updateByPrimaryKeySelective(record: T): Int
}
