/*
 * Takes appKey and secret through the constructor, and client still uses the interface's default.
 */
package com.taobao.im

import com.taobao.api.DefaultTaobaoClient

open class ImServiceImpl(override val appKey: String, override val secret: String):ImService {
    override val client: DefaultTaobaoClient get() = super.client
}
