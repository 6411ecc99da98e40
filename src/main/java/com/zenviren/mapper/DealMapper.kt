/*
 * Gets CRUD on deal rows from tk.mybatis's generic Mapper.
 */
package com.zenviren.mapper

import com.zenviren.entity.Deal
import tk.mybatis.mapper.common.Mapper

interface DealMapper : Mapper<Deal>
