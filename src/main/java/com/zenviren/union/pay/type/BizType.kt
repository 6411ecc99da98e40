/*
 * Maps each gateway business type to the string sent as a request parameter.
 */
package com.zenviren.union.pay.type

import com.rpframework.utils.Intro

@Intro("接口网关类型")
enum class BizType(@Intro("加密类型参数")public val value:String){
    @Intro("B2C网关支付")B2C("000201"),
    @Intro("手机wap支付")WAP("")
}
