/*
 * Maps the transaction currency to its request parameter code; only renminbi is defined.
 */
package com.zenviren.union.pay.type

import com.rpframework.utils.Intro

@Intro("接口交易币种")
enum class CurrencyCode(@Intro("请求接口参数值")public val value:String){
    @Intro("人名币")RMB("156")
}
