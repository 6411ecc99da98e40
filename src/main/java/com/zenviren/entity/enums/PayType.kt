/*
 * Lists payment channels, each carrying a display label in explain.
 */
package com.zenviren.entity.enums

enum class PayType(val explain: String) {
    ALI_PAY("支付宝支付"),
    WE_CHAT("微信支付"),
    BALANCE("余额支付"),
    UNION_PAY("银联支付");
}
