// Stand-in for the rpframework framework (no registry serves it): its HTTP helper, on OkHttp.
package com.rpframework.utils

import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.apache.http.NameValuePair
import java.io.IOException

object OkHttpUtil {
    private val client = OkHttpClient()

    /** Posts the pairs as a form and returns the reply's body; a failed call or status throws IOException. */
    fun post(url: String, pairs: List<NameValuePair>): String {
        val form = FormBody.Builder()
        pairs.forEach { form.add(it.name, it.value) }
        client.newCall(Request.Builder().url(url).post(form.build()).build()).execute().use {
            if (!it.isSuccessful) throw IOException("HTTP ${it.code} from $url")
            return it.body!!.string()
        }
    }
}
