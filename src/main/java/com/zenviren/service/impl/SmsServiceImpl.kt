/*
 * Sends text messages through an HTTP gateway whose settings come from a properties file on the
 * classpath. The file is loaded in init into a shared companion Properties, and httpPs builds the
 * account credentials and any extra configured parameters from it. postUrl adds a type and the
 * caller's extras and posts everything to baseHost, then isSuccess reads the first comma-separated
 * field of the reply. sendSms checks the mobile number and content before calling isSuccess with
 * type pt, and an IOException from the post surfaces as FailException.
 */
package com.zenviren.service.impl

import com.rpframework.core.json.FailException
import com.rpframework.core.json.ParameterException
import com.rpframework.core.utils.MobileUtil
import com.rpframework.module.common.config.Config
import com.rpframework.utils.OkHttpUtil
import com.rpframework.utils.blank
import org.apache.http.message.BasicNameValuePair
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.beans.factory.annotation.Qualifier
import org.springframework.data.redis.core.RedisTemplate
import org.springframework.stereotype.Service
import java.io.IOException
import java.io.Serializable
import java.util.LinkedList
import java.util.Properties
import java.util.regex.Pattern

@Service
open class SmsServiceImpl @Autowired constructor(
        redisTemplate: RedisTemplate<Serializable, Serializable>,
        @Qualifier("config") val config: Config
) : com.rpframework.module.common.bottom.service.impl.SmsServiceImpl(redisTemplate, config) {

    companion object {
        /**
         * Shared by all instances; each construction loads the same file into it again.
         */
        val properties = Properties()
    }

    init {
        // Must complete before httpPs or baseHost are read, since both take their values only from
        // properties.
        javaClass.classLoader.getResourceAsStream("properties/service.sms.properties").use { properties.load(it) }
    }

    /**
     * Returns basePs when it is set; otherwise it builds a new list from properties on each read.
     */
    val httpPs: List<BasicNameValuePair>
        get() =
            basePs ?:
                    let {
                        val ps = LinkedList<BasicNameValuePair>()
                        ps.add(BasicNameValuePair("name", properties.getProperty("sms.name")))
                        ps.add(BasicNameValuePair("pwd", properties.getProperty("sms.pwd")))
                        ps.add(BasicNameValuePair("sign", properties.getProperty("sms.sign")))
                        // extra parameters written as key=value&key=value
                        val parameter = properties.getProperty("sms.parameter")
                        if (!parameter.blank)
                            // Example: a=1&b=2 adds the pairs (a,1) and (b,2); each piece must
                            // contain '=' so that e[1] exists.
                            Pattern.compile("&").split(parameter).forEach {
                                val e = Pattern.compile("=").split(it)
                                ps.add(BasicNameValuePair(e[0], e[1]))
                            }
                        return ps
                    }
    private var basePs: List<BasicNameValuePair>? = null

    val baseHost: String get() = properties.getProperty("sms.api.host")

    fun postUrl(type: String, extras: List<BasicNameValuePair>?): String {
        // Parameter order: name, pwd, sign, configured extras, then type, then the caller's
        // extras.
        var allPs = httpPs + BasicNameValuePair("type", type)
        if (extras != null)
            allPs += extras
        // Only IOException is turned into FailException; any other exception passes to the caller
        // unchanged.
        return try {
            OkHttpUtil.post(baseHost, allPs)
        } catch (e: IOException) {
            throw FailException("短信发送失败")
        }
    }

    fun isSuccess(type: String, p: List<BasicNameValuePair>): Boolean {
        val reply = postUrl(type, p)
        if (!reply.blank) {
            // the reply is comma-separated; a first field of "0" means success
            val split = Pattern.compile(",").split(reply)
            // Example: a reply of 0,abc gives true; a reply of 1,abc gives false, and a blank
            // reply also returns false below.
            return split[0] == "0"
        }
        return false
    }

    open fun sendSms(mobile: String?, content: String?): Boolean {
        if (mobile.blank)
            throw ParameterException("手机号码不可为空")
        if (content.blank)
            throw ParameterException("短信内容不可为空")
        // Runs after the blank checks, so the format check only sees a non-blank number.
        if (!MobileUtil.isPhoneBase(mobile))
            throw ParameterException("手机号码格式不正确")
        val p = LinkedList<BasicNameValuePair>()
        p.add(BasicNameValuePair("mobile", mobile))
        p.add(BasicNameValuePair("content", content))
        // Every message sent by this method uses the type value pt.
        return isSuccess("pt", p)
    }
}
