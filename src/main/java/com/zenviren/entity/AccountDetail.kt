package com.zenviren.entity

import com.zenviren.entity.enums.AccountStatus
import com.zenviren.entity.enums.AccountType
import javax.persistence.Id

/**
 * A record of money moved on a user's account.
 */
data class AccountDetail(
        @Id var id: Long? = null,
        var userId: Long? = null,
        var amount: Float? = null,
        var des: String? = null,
        var type: AccountType? = null,
        var status: AccountStatus? = null,
        var orderId: Long? = null,
        var wechatNumber: String? = null
)
