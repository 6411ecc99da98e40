/*
 * Maps the request channel, PC or tablet versus mobile, to the code it sends.
 */
package com.zenviren.union.pay.type

import com.rpframework.utils.Intro

@Intro("接口请求渠道类型")
enum class ChannelType(@Intro("接口传输值")public val value:String){
    @Intro("PC,平板")B2C("07"),
    @Intro("手机")WAP("08")
}
