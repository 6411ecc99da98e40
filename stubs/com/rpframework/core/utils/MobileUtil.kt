// Stand-in for the rpframework framework (no registry serves it): its mobile number check.
package com.rpframework.core.utils

object MobileUtil {
    private val mainlandMobile = Regex("1\\d{10}")

    fun isPhoneBase(mobile: String?): Boolean = mobile != null && mainlandMobile.matches(mobile)
}
