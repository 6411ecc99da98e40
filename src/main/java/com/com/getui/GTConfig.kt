/*
 * Holds the app key, master secret and app id for push calls.
 */
package com.com.getui

data class GTConfig(
  var appKey: String,
  var masterSecret: String,
  val appId: String
)
