// Stand-in for the bank's certificate helper (no registry serves it), on java.security alone.
package com.util

import com.zenviren.union.pay.type.SignCertType
import java.io.InputStream
import java.security.KeyStore
import java.security.PrivateKey
import java.security.cert.X509Certificate

object CertUtil {
    fun getKeyInfo(stream: InputStream, pwd: String?, signCertType: SignCertType): KeyStore =
        KeyStore.getInstance(signCertType.value).apply { load(stream, pwd?.toCharArray()) }

    fun getSignCertPrivateKey(keyStore: KeyStore, pwd: String?): PrivateKey =
        keyStore.getKey(keyStore.aliases().nextElement(), pwd?.toCharArray()) as PrivateKey

    /** The sign certificate's serial number, in decimal. */
    fun getSignCertId(keyStore: KeyStore): String =
        (keyStore.getCertificate(keyStore.aliases().nextElement()) as X509Certificate).serialNumber.toString()
}
