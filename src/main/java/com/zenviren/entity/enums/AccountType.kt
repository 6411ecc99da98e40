/*
 * Lists account entry kinds (withdrawal, consumption, bonus), each with a label.
 */
package com.zenviren.entity.enums

enum class AccountType(val explain: String) {
    /**
     * 提现
     */
    WITHDRAWALS("提现"),
    /**
     * 消费
     */
    CONSUMPTION("消费"),
    /**
     * 分红
     */
    A_BONUS("分红");
}
