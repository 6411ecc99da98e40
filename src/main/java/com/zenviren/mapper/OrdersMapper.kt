/*
 * Gets CRUD on order rows from tk.mybatis's generic Mapper.
 */
package com.zenviren.mapper

import com.zenviren.entity.Orders
import tk.mybatis.mapper.common.Mapper

interface OrdersMapper : Mapper<Orders>
