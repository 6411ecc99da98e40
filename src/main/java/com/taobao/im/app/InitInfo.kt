/*
 * Holds the setup values for a session: the uid and touid ids, the app key and credential,
 * avatars, names, and display options with defaults.
 */
package com.taobao.im.app

data class InitInfo(
        public val uid:String,
        public val appkey:String,
        public val credential:String,
        public val touid:String,
        public var hideLoginSuccess:Boolean = true,
        public var theme:String = "red",
        public var avatar:String,
        public var toAvatar:String,
        public var title:String,
        public var titleBar:Boolean = false,
        public var myName:String)
