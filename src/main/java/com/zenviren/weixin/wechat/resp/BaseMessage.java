/*
 * Declares an empty class, with no fields or methods, for WeChat replies.
 */
package com.zenviren.weixin.wechat.resp;

public class BaseMessage {
}
