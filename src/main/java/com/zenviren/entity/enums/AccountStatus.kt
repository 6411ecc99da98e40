/*
 * Lists account outcome states, each carrying a display label in explain.
 */
package com.zenviren.entity.enums

enum class AccountStatus(val explain: String) {
    FALSE("失败"),
    SUCCESS("成功"),
    IN_AUDIT("审核中");
}
