/*
 * Reads payment certificates as classpath resources under certConfig.fileDir. Verification
 * certificates come from one fixed file name, are loaded on first use and are cached in
 * initValidateCert. getValidateKey looks up a public key in that cache. The signing key and
 * signing id instead reopen and parse the signing file on every read, and only SINGLE mode works.
 * certConfig must be injected before any member is used.
 */
package com.zenviren.union.pay.impl

import com.zenviren.union.pay.CertConfigSer
import com.zenviren.union.pay.exception.SignFailException
import com.zenviren.union.pay.po.CertConfig
import com.zenviren.union.pay.type.CertMode
import com.rpframework.core.json.FailException
import com.rpframework.utils.log
import com.util.CertUtil
import com.util.SecureUtil
import java.io.FileNotFoundException
import java.io.InputStream
import java.security.KeyStore
import java.security.PrivateKey
import java.security.PublicKey
import java.security.cert.X509Certificate
import org.springframework.beans.factory.annotation.Autowired

open class CertConfigSerImpl : CertConfigSer {
    /**
     * lateinit: any member that reads this before Spring injects it throws
     * UninitializedPropertyAccessException.
     */
    @Autowired lateinit var certConfig: CertConfig

    /**
     * The first call loads validateCer. An unknown id throws FailException instead of returning
     * null.
     */
    override fun getValidateKey(certId: String): PublicKey = validateCer[certId]?.publicKey ?: throw FailException("没有这个证书")
    //------------------------------------------------------------------------------------------------------------------
    //  银联验证证书
    //------------------------------------------------------------------------------------------------------------------
    var initValidateCert: Map<String, X509Certificate>? = null

    override val validateCer: Map<String, X509Certificate>
        get() {
            if (initValidateCert == null) {
                val path = certConfig.fileDir + "/" + "acp_test_verify_sign.cer"
                val res = javaClass.classLoader.getResourceAsStream(path)
                initValidateCert = SecureUtil.validateCertFromDir(arrayOf(res))
            }

            return initValidateCert!!
        }

    //------------------------------------------------------------------------------------------------------------------
    //  签名证书配置
    //------------------------------------------------------------------------------------------------------------------
    override fun getKeyInfo(input: InputStream, pwd: String?): KeyStore {
        try {
            // The key store type comes from certConfig.signCertType, not from the file. Any
            // exception is logged by its message and rethrown as SignFailException with its
            // default message.
            return CertUtil.getKeyInfo(input, pwd, certConfig.signCertType)
        } catch (e: Exception) {
            log.error(e.message)
            throw SignFailException()
        }
    }

    /**
     * use closes the stream even if getKeyInfo throws. The same filePwd opens both the store and
     * the key.
     */
    override val signCertPrivateKey: PrivateKey
        get() = when (certConfig.mode) {
            CertMode.SINGLE -> {
                val keyInfo = singleSignFile().use { getKeyInfo(it, certConfig.filePwd) }
                CertUtil.getSignCertPrivateKey(keyInfo, certConfig.filePwd)
            }
            // MANY mode and unknown modes both throw NumberFormatException, and the message names
            // the mode.
            CertMode.MANY -> throw NumberFormatException("多证书模式,未实现")
            else -> throw NumberFormatException("证书模式错误[${certConfig.mode}]")
        }

    /**
     * The caller owns the returned stream and must close it. Both callers here do that with use. A
     * missing resource throws FileNotFoundException that names the full path.
     */
    override fun singleSignFile(): InputStream {
        // The path is fileDir, "/" (a classpath path, whatever the platform), then prefix,
        // signCertPath, "." and singleSuffix. For example "certs" + "/" + "acp_" + "sign" + "." + "pfx".
        val path = certConfig.fileDir + "/" + certConfig.filePrefix + certConfig.signCertPath + "." + certConfig.singleSuffix

        return javaClass.classLoader.getResourceAsStream(path)
                ?: throw FileNotFoundException("签名文件未找到[$path]")
    }

    /**
     * Loads the key store the same way as signCertPrivateKey, so every read parses the file again.
     * Beans reads it once, at startup.
     */
    override val signCertId
        get() = when (certConfig.mode) {
            CertMode.SINGLE -> {
                CertUtil.getSignCertId(singleSignFile().use { getKeyInfo(it, certConfig.filePwd) })
            }
            CertMode.MANY -> throw NumberFormatException("多证书模式,未实现")
            else -> throw NumberFormatException("证书模式错误[${certConfig.mode}]")
        }
}
