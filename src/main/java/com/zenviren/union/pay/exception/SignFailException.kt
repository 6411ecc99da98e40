/*
 * Signing failure as a FailException, with a default message when no message is passed.
 */
package com.zenviren.union.pay.exception

import com.rpframework.core.json.FailException
import com.rpframework.utils.Intro

@Intro("参数加密失败")
class SignFailException(msg: String = "参数签名过程失败") : FailException(msg)
