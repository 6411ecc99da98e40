/*
 * Lists the signing certificate modes, single or multiple certificates; it carries no value.
 */
package com.zenviren.union.pay.type

import com.rpframework.utils.Intro

@Intro("签名证书使用模式")
enum class CertMode{
    @Intro("单证书模式")SINGLE,
    @Intro("多证书模式")MANY
}
