/*
 * Lists order stages from failed payment to completed, each with a label.
 */
package com.zenviren.entity.enums

enum class OrderType(val explain: String) {
    FALSE("支付失败"),
    PD_PAY("待支付"),
    SP_PD("待发货"),
    GD_B_RC("待收货"),
    PD_EL("待评价"),
    SUCCES("已完成");
}
