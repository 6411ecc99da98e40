/*
 * Declares the certificate operations that payment signing and callback checks rely on. They load
 * a key store from a stream, give the signing key and its id, and map certificate ids to
 * verification certificates.
 */
package com.zenviren.union.pay

import com.rpframework.utils.Intro
import java.io.InputStream
import java.security.KeyStore
import java.security.PrivateKey
import java.security.PublicKey
import java.security.cert.X509Certificate

@Intro("获取签名证书中的证书序列号")
interface CertConfigSer {
    @get:Intro("接口签名加密证书服务")
    val signCertId: String

    @Intro("单文件最终路径")
    fun singleSignFile(): InputStream

    @Intro("获取证书对象")
    fun getKeyInfo(input: InputStream, pwd: String? = null): KeyStore

    @get:Intro("获取签名证书私钥")
    val signCertPrivateKey: PrivateKey

    val validateCer: Map<String, X509Certificate>

    fun getValidateKey(certId: String): PublicKey
}
