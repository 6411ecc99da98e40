// Stand-in for the rpframework framework (no registry serves it): its extension helpers.
package com.rpframework.utils

import org.slf4j.Logger
import org.slf4j.LoggerFactory
import javax.servlet.http.HttpServletRequest

val String?.blank: Boolean get() = isNullOrBlank()

@JvmName("blankOf")
fun String?.getBlank(): Boolean = blank

val Any.log: Logger get() = LoggerFactory.getLogger(javaClass)

@JvmName("logOf")
fun Any.getLog(): Logger = log

fun HttpServletRequest.getAllParamSingle(): Map<String, String> = parameterMap.mapValues { it.value[0] }
