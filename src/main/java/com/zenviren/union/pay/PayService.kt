/*
 * Payment entry points. gateway turns a payment object into a request address, and validate checks
 * a callback. Both go through the UnionConfigSer that an implementation exposes.
 */
package com.zenviren.union.pay

import com.zenviren.union.pay.po.Callback
import com.zenviren.union.pay.po.GateWayPay
import com.zenviren.union.pay.po.ReqAddress
import com.rpframework.utils.Intro
import javax.servlet.http.HttpServletRequest
import javax.servlet.http.HttpServletResponse

@Intro("支付服务")
interface PayService {
    val unionConfigSer: UnionConfigSer

    @Intro("网关支付链接生成")
    fun gateway(po: GateWayPay): ReqAddress
    /**
     * 支付回调验证
     */
    @Intro("支付回调验证")
    fun validate(request: HttpServletRequest, response: HttpServletResponse, body: () -> Boolean): Callback
}
