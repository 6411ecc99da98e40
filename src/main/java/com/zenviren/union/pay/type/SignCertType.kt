/*
 * Names the signing certificate format sent in requests; only PKCS12 is defined.
 */
package com.zenviren.union.pay.type

import com.rpframework.utils.Intro

@Intro("签名证书类型")
enum class SignCertType(@Intro("请求接口参数值")public val value:String){
    @Intro("PKCS12")PKCS12("PKCS12")
}
