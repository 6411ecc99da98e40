package com.zenviren.entity

import javax.persistence.Id

/**
 * One commodity of an order and its amount.
 */
data class Deal(
        @Id var id: Long? = null,
        var orderId: Long? = null,
        var commodityId: Long? = null,
        var amount: Float? = null
)
