/*
 * Declares a push service built on a mutable GTConfig, with a request wrapper, a result check and
 * an iOS send.
 */
package com.com.getui

import com.gexin.rp.sdk.base.IPushResult
import com.gexin.rp.sdk.http.IGtPush

interface GTService {

  var gTConfig: GTConfig

  val apiHost: String
    get() =  "http://sdk.open.api.igexin.com/apiex.htm"

  /**
   * Each read builds a fresh client, so changes to gTConfig apply to the next call.
   */
  val push: IGtPush
    get() = IGtPush(apiHost, gTConfig.appKey, gTConfig.masterSecret)

  /**
   * 处理请求
   */
  fun run(body: () -> IPushResult): IPushResult

  /**
   * 判断请求是否成功
   */
  fun judgeReqSuccess(result: IPushResult)

  /**
   * IOS 苹果推送
   */
  fun  APNSPush(title: String, content: String, token: String, payload: String)
}
