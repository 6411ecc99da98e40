/*
 * Maps the transaction type, only consumption, to its request parameter code.
 */
package com.zenviren.union.pay.type

import com.rpframework.utils.Intro

@Intro("全渠接口交易类型")
enum class TxnType(@Intro("编码")public val value:String){
    @Intro("消费")CONSUME("01"),

}
