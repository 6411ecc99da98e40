/*
 * Carries an optional message and error text, both null by default.
 */
package com.zenviren.ccclubs.entity

data class ErrorResult (
        var message: String? = null,
        var error: String? = null
)
