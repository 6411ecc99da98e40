/*
 * Builds payment page and callback URLs by appending fixed paths and ids to payReturnUrl, which
 * comes from the inherited apiHost.
 */
package com.zenviren

import com.zenviren.entity.enums.PayType

open class Config: com.rpframework.module.common.config.Config() {

  val payReturnUrl: String
    get() = "$apiHost/page/pay"

  fun unifyPaySuccessPageUrl(orderNumber: String): String {
    return "$payReturnUrl/unify/pay/success/$orderNumber"
  }

  /**
   * For example, order R1 gives apiHost/page/pay/recharge/complete/callback/R1/ followed by the
   * PayType's string form.
   */
  fun rechargePayCallbackUrl(order: String, payType: PayType): String {
    return "$payReturnUrl/recharge/complete/callback/$order/$payType"
  }

  fun carOrderPaySuccessUrl(orderNumber: String): String {
    return "$payReturnUrl/car/order/pay/success/$orderNumber"
  }

  fun carOrderPayCallbackUrl(orderNumber: String, payType: PayType): String {
    return "$payReturnUrl/rent/car/order/pay/callback/$orderNumber/$payType"
  }
}
