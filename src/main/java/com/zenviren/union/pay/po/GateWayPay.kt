/*
 * Carries one mutable gateway payment amount as an Int, defaulting to zero.
 */
package com.zenviren.union.pay.po

import com.rpframework.utils.Intro

@Intro("网关支付")
data class GateWayPay(
    @Intro("交易金额，单位分")
    var txnAmt: Int = 0
)
