/*
 * Starts the context of Application and checks that the beans it builds agree. UnionConfig's
 * certId must equal the sign certificate id that CertConfigSer reads. GTService's config and
 * ImService's client must each carry their own configured app id or key.
 */
package com.zenviren

import com.com.getui.GTService
import com.taobao.im.ImService
import com.zenviren.union.pay.CertConfigSer
import com.zenviren.union.pay.po.UnionConfig
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.context.ApplicationContext
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig

@SpringJUnitConfig(Application::class)
class ApplicationTest @Autowired constructor(val context: ApplicationContext) {

    @Test
    fun `the start builds the beans of Beans from the sign certificate`() {
        // Both lookups are by type, so a second bean of either type in the context would make
        // getBean throw.
        assertEquals(context.getBean(CertConfigSer::class.java).signCertId, context.getBean(UnionConfig::class.java).certId)
        assertEquals("YOUR_GETUI_APP_ID", context.getBean(GTService::class.java).gTConfig.appId)
    }

    @Test
    fun `the IM service builds its client with its own key`() {
        assertEquals("YOUR_IM_APP_KEY", context.getBean(ImService::class.java).client.appKey)
    }
}
