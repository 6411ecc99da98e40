/*
 * Checks getDateLength on yyyyMMdd strings: whole years count only when the end month is past the
 * start month, and a reversed range gives 0.
 */
package com.zenviren.weixin.pay

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class DataUtilTest {

    @Test
    fun `years count only when the end month is past the start month`() {
        assertEquals(3, DataUtil.getDateLength("20200301", "20230501"))
        assertEquals(0, DataUtil.getDateLength("20200301", "20230301"))
        assertEquals(0, DataUtil.getDateLength("20230501", "20200601"))
    }
}
