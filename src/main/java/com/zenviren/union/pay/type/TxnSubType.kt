/*
 * Maps the transaction subtype, only self-service consumption, to its request code.
 */
package com.zenviren.union.pay.type

import com.rpframework.utils.Intro

@Intro("接口交易子类型")
enum class TxnSubType(@Intro("加密类型参数")public val value:String){
    @Intro("自助消费")BUFFET_CONSUME("01")
}
