// Stand-in for the Taobao open platform SDK (no registry serves it): only the client's constructor is called.
package com.taobao.api

class DefaultTaobaoClient(val serverUrl: String, val appKey: String, val appSecret: String)
