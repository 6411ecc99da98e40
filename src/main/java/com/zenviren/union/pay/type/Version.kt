/*
 * Maps the interface version to the version string sent in requests.
 */
package com.zenviren.union.pay.type

import com.rpframework.utils.Intro

@Intro("全渠接口版本")
enum class Version(@Intro("版本号")public val value:String){
    @Intro("5.0版本")_5("5.0.0")
}
