/*
 * Builds signed request parameters for the union pay API and checks the signatures on incoming
 * callbacks. reqParam reads the fields of a per-call config copy and of the caller's objects into
 * string maps by reflection. rquApi merges those maps, and reqSignAfterParam adds a signature over
 * the sorted string from paramCoverWaitSign. validate rebuilds that string from callback params
 * and checks it against the key for certId. orderIds is the only mutable state shared across
 * calls.
 */
package com.zenviren.union.pay.impl

import com.zenviren.union.pay.CertConfigSer
import com.zenviren.union.pay.UnionConfigSer
import com.zenviren.union.pay.annot.DateFormat
import com.zenviren.union.pay.annot.MapParam
import com.zenviren.union.pay.po.Callback
import com.zenviren.union.pay.po.ReqAddress
import com.zenviren.union.pay.po.UnionConfig
import com.rpframework.utils.DateUtils
import com.rpframework.utils.Intro
import com.rpframework.utils.getAllParamSingle
import com.rpframework.utils.getBlank
import com.rpframework.utils.getLog
import com.util.SecureUtil
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.stereotype.Service
import java.nio.charset.Charset
import java.security.PublicKey
import java.util.Date
import java.util.TreeMap
import java.util.concurrent.atomic.AtomicLong
import javax.servlet.http.HttpServletRequest
import javax.servlet.http.HttpServletResponse

@Intro("反射字段实现")
@Service
class UnionConfigSerImpl : UnionConfigSer {

    /**
     * Holds the last order id handed out, updated atomically so concurrent requests each get a
     * distinct, increasing id.
     */
    private val orderIds = AtomicLong()

    @Autowired
    override lateinit var config: UnionConfig
    @Autowired
    override lateinit var certConfigSer: CertConfigSer

    /**
     * body is called only after the signature verifies, "ok" is written only when body returns
     * true, and a new Callback() is returned on every path.
     */
    override fun validate(request: HttpServletRequest, response: HttpServletResponse, body: () -> Boolean): Callback {
        val param = request.getAllParamSingle()
        val encoding = "UTF-8"
        val newMap = param.filterKeys { e -> e != "signature" }.mapValues {
            it.value.toByteArray(Charset.forName(encoding)).toString(Charsets.UTF_8)
        }
        // A callback without certId, or without signature two lines below, fails with a
        // NullPointerException before any check.
        val certId: String = newMap["certId"]!!
        val key: PublicKey = certConfigSer.getValidateKey(certId)
        val signature = SecureUtil.base64Decode(param["signature"]!!.toByteArray())
        // Verifies against the digest of the same sorted key=value string that reqParamSign signs
        // for outgoing requests.
        val validate: Boolean = SecureUtil.validateSignBySoft(key, signature, SecureUtil.sha1X16(paramCoverWaitSign(newMap)))

        if (!validate) {
            getLog().error("回调验证失败,参数=$param")
            return Callback()
        }
        if (body()) {
            val writer = response.writer
            writer.print("ok")
            writer.flush()
            writer.close()
        }


        return Callback()
    }

    /**
     * TreeMap fixes the key order whatever the input order, so {b=2, a=1} becomes a=1&b=2, and the
     * substring drops the trailing &.
     */
    override fun paramCoverWaitSign(param: Map<String, String>): String {
        val tree: MutableMap<String, String> = TreeMap()
        param.entries.forEach { en -> tree[en.key] = en.value }
        val sf = StringBuffer()
        tree.entries.forEach { en -> sf.append(en.key + "=" + en.value + "&") }
        return sf.substring(0, sf.length - 1)
    }

    override fun rquApi(uri: String, vararg po: Any): ReqAddress {

        // Merges the per-class maps in order with config first, so a field of a later object
        // overrides an earlier one with the same request name.
        var param = reqParam(*po).values.map { map ->
            var result = emptyMap<String, String>()
            map.entries.forEach { f -> result += f.key to f.value }
            result
        }.fold(emptyMap<String, String>()) { sum, en -> sum + en }

        param = reqSignAfterParam(param)

        return ReqAddress(apiHost + uri, param)
    }

    override fun reqSignAfterParam(param: Map<String, String>): Map<String, String> {
        // Blank values are left out of the signed string but stay in the returned map next to
        // signature.
        val sign = reqParamSign(waitSign(param))
        return param + ("signature" to sign)
    }

    override fun reqParamSign(param: String): String {
        // The digest is taken in the configured encoding, signed with the certificate's private
        // key and Base64-encoded.
        val signDigest = SecureUtil.sha1X16(param, config.encoding.value)
        return String(SecureUtil.base64Encode(SecureUtil.signBySoft(certConfigSer.signCertPrivateKey, signDigest)), Charsets.UTF_8)
    }

    override fun paramFilter(map: Map<String, String>): Map<String, String> {
        return map.map { entry-> if (!entry.value.getBlank()){entry.key to entry.value}else{null} }.filterNotNull().toMap()
    }

    /**
     * Each call builds a fresh config copy, so its orderId and txnTime differ from those of any
     * other call, rquApi's included.
     */
    override fun waitSign(vararg po: Any): String = waitSign(reqParam(*po).values.fold(emptyMap<String, String>()) { sum, en -> sum + en })
    override fun waitSign(param: Map<String, String>): String {
        return paramCoverWaitSign(paramFilter(param))
    }

    override fun reqParam(vararg po: Any): Map<Class<*>, Map<String, String>> {
        // Each call takes a copy of the shared config with an order id of its own, from the clock
        // but never the same twice, and the time; the shared config stays as built.
        val config = config.copy(orderId = orderIds.updateAndGet { maxOf(it + 1, System.currentTimeMillis()) }.toString(), txnTime = Date())

        var map: Map<Class<*>, Map<String, String>> = emptyMap()
        map += config::class.java to reqParam(config)

        // Keys are classes, so of two objects of the same class only the later one's params are
        // kept.
        po.forEach { any ->
            map += any::class.java to reqParam(any)
        }
        return map
    }

    // Reads the object's declared fields into request params; enums contribute their "value" field
    override fun reqParam(po: Any): Map<String, String> {
        var map = emptyMap<String, String>()
        // Only fields declared on the object's own class are read, not inherited ones.
        po::class.java.declaredFields.forEach { fd ->
            fd.isAccessible = true
            val obj = fd[po]
            var v: String? = obj?.toString()
            when (obj) {
                is Enum<*> -> {
                    obj::class.java.getDeclaredField("value")?.run {
                        this.isAccessible = true
                        v = this[obj].toString()
                    }
                }

                is Date -> {
                    // A Date without DateFormat keeps its toString form.
                    fd.getAnnotation(DateFormat::class.java)?.apply { v = DateUtils.format(this.value, obj) }
                }
            }
            if (v == null) return@forEach
            val mapParam = fd.getAnnotation(MapParam::class.java)
            if (mapParam != null) {
                var newName = fd.name
                // reqIgnore drops the field, and otherwise a non-blank reqName replaces the field
                // name as the key.
                if (mapParam.reqIgnore) return@forEach
                if (!mapParam.reqName.getBlank()) newName = mapParam.reqName
                map += newName to v.toString()
                return@forEach
            }
            map += fd.name to v.toString()
        }
        return map

    }


}
