/*
 * Builds a new Taobao REST gateway client from the implementer's appKey and secret every time
 * client is read.
 */
package com.taobao.im

import com.taobao.api.DefaultTaobaoClient

interface ImService {

    public val appKey:String
    public val secret:String

    public val client:DefaultTaobaoClient get() = DefaultTaobaoClient("http://gw.api.taobao.com/router/rest", appKey, secret)

}
