/*
 * Checks the push service inside the context of Application: an APNs push to a well-formed device
 * token goes through, and a blank token ends in FailException with the push-failed message.
 */
package com.com.getui

import com.rpframework.core.json.FailException
import com.zenviren.Application
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig

@SpringJUnitConfig(Application::class)
class GTServiceTest @Autowired constructor(val gtService: GTService) {

    @Test
    fun `an APNs push to a device token is accepted`() {
        // "0123456789abcdef" repeated 4 times makes 64 hex digits, the form of a device token; the
        // test passes just by not throwing.
        gtService.APNSPush("title", "content", "0123456789abcdef".repeat(4), "{\"orderId\":1}")
    }

    @Test
    fun `a push to a blank token fails`() {
        val e = assertThrows<FailException> { gtService.APNSPush("title", "content", "", "{}") }
        assertEquals("消息推送失败", e.message)
    }
}
