/*
 * Holds mutable certificate settings for signing, signature validation and sensitive-data
 * encryption, including file location, naming, suffix and password values.
 */
package com.zenviren.union.pay.po

import com.zenviren.union.pay.type.CertMode
import com.zenviren.union.pay.type.SignCertType
import com.rpframework.utils.Intro

/**
 * Every property has a default, so CertConfig() needs no arguments; only filePwd and
 * validateCertDir are nullable, and they start as null.
 */
@Intro("接口签名/加密证书配置")
data class CertConfig(
    @Intro("文件集路径")
    var fileDir: String = "cert",
    @Intro("文件前缀")
    var filePrefix: String = "acp",
    @Intro("单文件模式文件格式")
    var singleSuffix: String = "pfx",
    @Intro("多文件模式文件格式")
    var manySuffix: String = "cer",
    @Intro("文件解析密码")
    var filePwd: String? = null,

    var signCertType: SignCertType = SignCertType.PKCS12,
    @Intro("签名证书路径")
    var signCertPath: String = "Sign",
    @Intro("验证签名证书目录")
    var validateCertDir: String? = null,
    @Intro("敏感信息加密证书路径")
    var encryptCertPath: String = "enc",
    var mode: CertMode = CertMode.SINGLE
)
