/*
 * Spring service, registered under the name unionPayServiceImpl, that hands both operations to the
 * injected UnionConfigSer. gateway calls rquApi with the front transaction request path and the
 * payment object as the only parameter source. validate passes the request, response and body
 * callback through unchanged and returns whatever Callback it gets back.
 */
package com.zenviren.union.pay.impl

import com.zenviren.union.pay.PayService
import com.zenviren.union.pay.UnionConfigSer
import com.zenviren.union.pay.po.Callback
import com.zenviren.union.pay.po.GateWayPay
import com.zenviren.union.pay.po.ReqAddress
import javax.servlet.http.HttpServletRequest
import javax.servlet.http.HttpServletResponse
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.stereotype.Service

@Service("unionPayServiceImpl")
class PayServiceImpl : PayService {
    @Autowired override lateinit var unionConfigSer: UnionConfigSer
    override fun gateway(po: GateWayPay) = unionConfigSer.rquApi("/frontTransReq.do", po)

    override fun validate(request: HttpServletRequest, response: HttpServletResponse, body: () -> Boolean) = unionConfigSer.validate(request, response, body)
}
