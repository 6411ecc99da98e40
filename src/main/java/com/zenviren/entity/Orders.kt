package com.zenviren.entity

import com.zenviren.entity.enums.OrderType
import javax.persistence.Id

/**
 * An order of a user, with its state and total price.
 */
data class Orders(
        @Id var id: Long? = null,
        var userId: Long? = null,
        var orderstate: OrderType? = null,
        var totalPrice: Float? = null
)
