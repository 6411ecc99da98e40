/*
 * Declares the steps for preparing signed request data. Entity fields become parameter maps
 * through reqParam, are filtered, and are sorted into a string to sign. That string is signed, and
 * the signed result is merged back into the parameters. rquApi puts these steps together into a
 * ReqAddress for a uri, and validate handles callbacks.
 */
package com.zenviren.union.pay

import com.zenviren.union.pay.po.Callback
import com.zenviren.union.pay.po.ReqAddress
import com.zenviren.union.pay.po.UnionConfig
import com.rpframework.utils.Intro
import javax.servlet.http.HttpServletRequest
import javax.servlet.http.HttpServletResponse

@Intro("统一配置服务")
interface UnionConfigSer {
    val config: UnionConfig
    val certConfigSer: CertConfigSer
    /**
     * This is a default getter, so it returns the same constant on every read. Implementations
     * inherit it unless they override it.
     */
    val apiHost get() = "https://101.231.204.80:5000/gateway/api"

    /**
     * Calling waitSign with one Map picks the Map overload, because Kotlin prefers a non-vararg
     * match.
     */
    @Intro(value = "转换待签名字符串", res = "待签名数据")
    fun waitSign(vararg po: Any): String

    @Intro("转换待签名字符串")
    fun waitSign(param: Map<String, String>): String

    @Intro("参数值过滤")
    fun paramFilter(map: Map<String, String>): Map<String, String>

    @Intro("实体字段转请求接口参数")
    fun reqParam(po: Any): Map<String, String>

    /**
     * The result is keyed by each argument's class. Two arguments of the same class can therefore
     * leave only one entry.
     */
    @Intro("多个实体字段转请求接口参数")
    fun reqParam(vararg po: Any): Map<Class<*>, Map<String, String>>

    @Intro("获取待请求接口数据")
    fun rquApi(uri: String, vararg po: Any): ReqAddress

    @Intro(value = "对请求参签名", res = "签名数据")
    fun reqParamSign(param: String): String

    @Intro(value = "对请求参签名后的参数", res = "签名后所有参数")
    fun reqSignAfterParam(param: Map<String, String>): Map<String, String>
    @Intro("map参数排序转换成待签名字符")
    fun paramCoverWaitSign(param: Map<String, String>): String
    @Intro("回调验证")
    fun validate(request: HttpServletRequest, response: HttpServletResponse, body: () -> Boolean): Callback
}
