// Stand-in for the bank's signing helper (no registry serves it), on java.security alone.
package com.util

import java.io.InputStream
import java.security.MessageDigest
import java.security.PrivateKey
import java.security.PublicKey
import java.security.Signature
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Base64

object SecureUtil {
    /** Each certificate under its serial number, in decimal. */
    fun validateCertFromDir(streams: Array<InputStream>): Map<String, X509Certificate> {
        val factory = CertificateFactory.getInstance("X.509")
        return streams.map { factory.generateCertificate(it) as X509Certificate }.associateBy { it.serialNumber.toString() }
    }

    /** The SHA-1 digest of data as lower-case hex, as bytes. */
    fun sha1X16(data: String, encoding: String = "UTF-8"): ByteArray =
        MessageDigest.getInstance("SHA-1").digest(data.toByteArray(charset(encoding)))
            .joinToString("") { "%02x".format(it) }.toByteArray()

    fun signBySoft(privateKey: PrivateKey, data: ByteArray): ByteArray =
        Signature.getInstance("SHA1withRSA").run { initSign(privateKey); update(data); sign() }

    fun validateSignBySoft(publicKey: PublicKey, signature: ByteArray, data: ByteArray): Boolean =
        Signature.getInstance("SHA1withRSA").run { initVerify(publicKey); update(data); verify(signature) }

    fun base64Encode(data: ByteArray): ByteArray = Base64.getEncoder().encode(data)

    fun base64Decode(data: ByteArray): ByteArray = Base64.getDecoder().decode(data)
}
