// Stand-in for the rpframework framework (no registry serves it): the application's settings.
package com.rpframework.module.common.config

open class Config {
    var apiHost: String = ""
    var appName: String = ""
    var appNameCH: String = ""
}
