/*
 * Maps the merchant access type to its request value; only direct access is defined.
 */
package com.zenviren.union.pay.type

import com.rpframework.utils.Intro

@Intro("接口商户接入类型")
enum class AccessType(@Intro("请求接口参数值")public val value:String){
    @Intro("直连商户") DIRECT("0")
}
