/*
 * Sends iOS pushes through the SDK client inherited from GTService. APNSPush puts the title and
 * body into an alert payload, wraps it in a single message and hands the send to run. run passes
 * the result to judgeReqSuccess before returning it. SDK request errors and rejected results are
 * both logged and end as FailException.
 */
package com.com.getui

import com.gexin.rp.sdk.base.IPushResult
import com.gexin.rp.sdk.base.impl.SingleMessage
import com.gexin.rp.sdk.base.payload.APNPayload
import com.gexin.rp.sdk.exceptions.RequestException
import com.gexin.rp.sdk.template.APNTemplate
import com.rpframework.core.json.FailException
import com.rpframework.utils.log

open class GTServiceImpl(override var gTConfig:  GTConfig): GTService {

  override fun run(body: () -> IPushResult) =
    try {
      val result = body()
      judgeReqSuccess(result)
      result
    } catch (e: RequestException){
      log.error(e.message, e)
      throw FailException("消息推送失败")
    }

  override fun judgeReqSuccess(result: IPushResult) {
    // Success needs a non-null response whose result entry equals "ok"; anything else, including a
    // missing key, is logged and rejected.
    if(result.response != null && result.response.get("result") == "ok" ) return

    log.error(result.response?.toString())
    throw FailException("消息推送失败")
  }

  override fun APNSPush(title: String, content: String, token: String, payload: String) {

    val template = APNTemplate()
    val apnPayLoad = APNPayload()

    val alertMsg = APNPayload.DictionaryAlertMsg()
    alertMsg.body = content
    alertMsg.title = title
    apnPayLoad.alertMsg = alertMsg
    apnPayLoad.contentAvailable = 1

    // The caller's data is sent under the payload key.
    apnPayLoad.addCustomMsg("payload", payload)
    template.setAPNInfo(apnPayLoad)
    val message = SingleMessage()
    message.data = template

    run {
      push.pushAPNMessageToSingle(gTConfig.appId, token, message)
    }
  }
}
