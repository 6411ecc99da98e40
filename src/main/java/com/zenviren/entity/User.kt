package com.zenviren.entity

import javax.persistence.Id

/**
 * A user; introducerId names the user who brought this one in, and remaining is the balance.
 */
data class User(
        @Id var id: Long? = null,
        var introducerId: Long? = null,
        var remaining: Float? = null
)
