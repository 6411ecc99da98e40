/*
 * Checks the union-pay flow in process. gateway must build a request to the front transaction
 * endpoint, signed with the sign certificate. reqParam must give each request an order id of its
 * own. validate must answer a callback only while its signature still matches its fields.
 */
package com.zenviren.union.pay

import com.util.SecureUtil
import com.zenviren.Application
import com.zenviren.union.pay.po.GateWayPay
import com.zenviren.union.pay.po.UnionConfig
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.mock.web.MockHttpServletRequest
import org.springframework.mock.web.MockHttpServletResponse
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig

@SpringJUnitConfig(Application::class)
class PayServiceTest @Autowired constructor(
        val payService: PayService, val unionConfigSer: UnionConfigSer, val certConfigSer: CertConfigSer) {

    @Test
    fun `a gateway payment gives the signed request for the front transaction endpoint`() {
        val req = payService.gateway(GateWayPay(1250))
        assertEquals(unionConfigSer.apiHost + "/frontTransReq.do", req.url)
        assertEquals("1250", req.param["txnAmt"])
        assertEquals("YOUR_MERCHANT_ID", req.param["merId"])
        assertEquals(certConfigSer.signCertId, req.param["certId"])
        // To check the signature, it is base64-decoded, the other fields are joined by
        // paramCoverWaitSign and hashed to lower-case hex SHA-1, and that hex is verified with the
        // key of the certificate that certId names.
        val signature = SecureUtil.base64Decode(req.param.getValue("signature").toByteArray())
        val signed = SecureUtil.sha1X16(unionConfigSer.paramCoverWaitSign(req.param - "signature"))
        assertTrue(SecureUtil.validateSignBySoft(certConfigSer.getValidateKey(req.param.getValue("certId")), signature, signed))
    }

    @Test
    fun `each request gets an order id of its own`() {
        // The spread passes the GateWayPay as the single vararg; the result is keyed by class, and
        // 50 requests must give 50 distinct order ids.
        val orderIds = List(50) { unionConfigSer.reqParam(*arrayOf<Any>(GateWayPay(1250))).getValue(UnionConfig::class.java)["orderId"] }
        assertEquals(50, orderIds.toSet().size)
    }

    private fun callback() = MockHttpServletRequest().apply {
        // The callback's fields, with the sign certificate's id, go through reqSignAfterParam, so
        // the request carries the parameters and signature that validate checks.
        addParameters(unionConfigSer.reqSignAfterParam(
                mapOf("certId" to certConfigSer.signCertId, "orderId" to "1", "respCode" to "00", "txnAmt" to "1250")))
    }

    @Test
    fun `a signed callback is answered ok`() {
        val response = MockHttpServletResponse()
        // A block that returns true lets validate write ok to the response.
        payService.validate(callback(), response) { true }
        assertEquals("ok", response.contentAsString)
    }

    @Test
    fun `a callback changed after signing is refused without calling the body`() {
        val response = MockHttpServletResponse()
        var called = false
        // Changing txnAmt after signing breaks the signature, so validate must write no body and
        // never run the block.
        payService.validate(callback().apply { setParameter("txnAmt", "1") }, response) { called = true; true }
        assertEquals("", response.contentAsString)
        assertFalse(called)
    }
}
