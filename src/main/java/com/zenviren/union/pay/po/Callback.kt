/*
 * Declares an empty, annotated class with no fields or methods.
 */
package com.zenviren.union.pay.po

import com.rpframework.utils.Intro

@Intro("回调数据")
class Callback
