/*
 * Sends through SmsServiceImpl to the gateway at its configured host and checks four outcomes. An
 * accepted post gives true, a refused one gives false, an unreachable host gives FailException,
 * and blank or malformed input gives ParameterException. The settings live in the static
 * properties object, which every instance shares, so each test that changes a key puts it back in
 * finally.
 */
package com.zenviren.service.impl

import com.rpframework.core.json.FailException
import com.rpframework.core.json.ParameterException
import com.zenviren.Application
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig

/** Needs the SMS gateway stand-in that bin/setup starts. */
@SpringJUnitConfig(Application::class)
class SmsServiceImplTest @Autowired constructor(val smsService: SmsServiceImpl) {

    @Test
    fun `a message to a valid number is sent`() {
        assertTrue(smsService.sendSms("13800138000", "验证码 1234"))
    }

    @Test
    fun `a post that the gateway refuses returns false`() {
        // A wrong password makes the gateway answer with a refusal code instead of an error
        // status, and sendSms reports that refusal as false.
        val pwd = SmsServiceImpl.properties.getProperty("sms.pwd")
        SmsServiceImpl.properties.setProperty("sms.pwd", "wrong")
        try {
            assertFalse(smsService.sendSms("13800138000", "验证码 1234"))
        } finally {
            SmsServiceImpl.properties.setProperty("sms.pwd", pwd)
        }
    }

    @Test
    fun `an unreachable gateway fails the send`() {
        val host = SmsServiceImpl.properties.getProperty("sms.api.host")
        // Port 1 on localhost normally has no listener, so the connection is refused.
        SmsServiceImpl.properties.setProperty("sms.api.host", "http://localhost:1/sms")
        try {
            assertEquals("短信发送失败", assertThrows<FailException> { smsService.sendSms("13800138000", "hi") }.message)
        } finally {
            SmsServiceImpl.properties.setProperty("sms.api.host", host)
        }
    }

    @Test
    fun `a blank or malformed input is refused`() {
        // The number 23800138000 has eleven digits but does not start with 1, so only the format
        // check rejects it; " " counts as blank, and each case must fail with its own message.
        listOf(Triple(" ", "hi", "手机号码不可为空"), Triple("13800138000", "", "短信内容不可为空"),
                Triple("23800138000", "hi", "手机号码格式不正确")).forEach { (mobile, content, message) ->
            assertEquals(message, assertThrows<ParameterException> { smsService.sendSms(mobile, content) }.message)
        }
    }
}
