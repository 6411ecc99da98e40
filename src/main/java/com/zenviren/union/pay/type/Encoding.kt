/*
 * Maps the interface character encoding to its name string; only UTF-8 is defined.
 */
package com.zenviren.union.pay.type

import com.rpframework.utils.Intro

@Intro("全渠接口编码")
enum class Encoding(@Intro("编码")public val value:String){
    @Intro("UTF-8")UTF_8("UTF-8")
}
