/*
 * Gets CRUD on user rows from tk.mybatis's generic Mapper.
 */
package com.zenviren.mapper

import com.zenviren.entity.User
import tk.mybatis.mapper.common.Mapper

interface UserMapper : Mapper<User>
