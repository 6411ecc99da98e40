/*
 * Maps the signature method, RSA only, to its request parameter code.
 */
package com.zenviren.union.pay.type

import com.rpframework.utils.Intro

@Intro("接口加密签名方法")
enum class SignMethod(@Intro("加密类型参数")public val value:String){
    @Intro("RSA")RSA("01")
}
