/*
 * Spring configuration that builds the app's shared singletons: messaging and push services, the
 * app Config, and the payment certificate and merchant settings. unionPayConfig needs a
 * CertConfigSer, so Spring first builds CertConfigSerImpl, injects unionPayCertConfig into it, and
 * then reads signCertId once.
 */
package com.zenviren.spring

import com.com.getui.GTConfig
import com.com.getui.GTServiceImpl
import com.zenviren.Config
import com.zenviren.union.pay.CertConfigSer
import com.zenviren.union.pay.impl.CertConfigSerImpl
import com.zenviren.union.pay.po.CertConfig
import com.zenviren.union.pay.po.UnionConfig
import com.taobao.im.ImServiceImpl
import org.springframework.context.annotation.Bean
import org.springframework.context.annotation.Configuration

@Configuration
open class Beans {

    @Bean open fun imService() = ImServiceImpl("YOUR_IM_APP_KEY", "YOUR_IM_APP_SECRET")
    @Bean open fun GTService() = GTServiceImpl(GTConfig(appId = "YOUR_GETUI_APP_ID", appKey = "YOUR_GETUI_APP_KEY", masterSecret = "YOUR_GETUI_MASTER_SECRET"))

    @Bean open fun config(): Config {
        val ins = Config()
        with(ins) {
            appName = "le-car-rental"
            appNameCH = "白乐萌"
            apiHost = "http://localhost:8080/a/api/json"
        }
        return ins
    }

    @Bean open fun unionPayCertConfig() = CertConfig(filePwd = "YOUR_CERT_PASSWORD")

    @Bean open fun certConfigSer() = CertConfigSerImpl()

    /**
     * If signCertId throws, creating this bean fails and so does context startup. It throws when
     * the signing file is missing, the key store fails to load, or the mode is not SINGLE.
     */
    @Bean open fun unionPayConfig(certConfigSer: CertConfigSer) = UnionConfig(merId = "YOUR_MERCHANT_ID", certId = certConfigSer.signCertId)
}
