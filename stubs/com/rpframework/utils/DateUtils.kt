// Stand-in for the rpframework framework (no registry serves it): its date helper.
package com.rpframework.utils

import java.text.SimpleDateFormat
import java.util.Date

object DateUtils {
    fun format(pattern: String, date: Date): String = SimpleDateFormat(pattern).format(date)
}
