/*
 * Pairs a required request URL with string parameters, empty by default.
 */
package com.zenviren.union.pay.po

import com.rpframework.utils.Intro

@Intro("请求地址数据")
data class ReqAddress(
    val url: String,
    var param: Map<String, String> = emptyMap()
)
