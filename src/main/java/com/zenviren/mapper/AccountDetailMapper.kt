/*
 * Gets CRUD on account records from tk.mybatis's generic Mapper.
 */
package com.zenviren.mapper

import com.zenviren.entity.AccountDetail
import tk.mybatis.mapper.common.Mapper

interface AccountDetailMapper : Mapper<AccountDetail>
