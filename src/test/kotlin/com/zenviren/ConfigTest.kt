/*
 * Builds the config straight from Beans, with no Spring context. It checks that each pay URL is
 * the api host's pay prefix, then a fixed path, then the order number and, for callbacks, the pay
 * type as written, such as WE_CHAT.
 */
package com.zenviren

import com.zenviren.entity.enums.PayType
import com.zenviren.spring.Beans
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class ConfigTest {

    @Test
    fun `pay URLs start at the api host that Beans sets`() {
        val config = Beans().config()
        // This is the shared expected prefix, so a change of apiHost in Beans fails every
        // assertion below.
        val pay = "http://localhost:8080/a/api/json/page/pay"
        assertEquals("$pay/unify/pay/success/A1", config.unifyPaySuccessPageUrl("A1"))
        assertEquals("$pay/recharge/complete/callback/A1/WE_CHAT", config.rechargePayCallbackUrl("A1", PayType.WE_CHAT))
        assertEquals("$pay/car/order/pay/success/A1", config.carOrderPaySuccessUrl("A1"))
        assertEquals("$pay/rent/car/order/pay/callback/A1/UNION_PAY", config.carOrderPayCallbackUrl("A1", PayType.UNION_PAY))
    }
}
