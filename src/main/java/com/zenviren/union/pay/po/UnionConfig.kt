/*
 * Holds the settings for one union payment request in a mutable data class, so fields can be
 * changed after construction and copy() yields variants. Most fields default to enum values
 * describing a direct-access B2C consume request, while merId and certId have no default and must
 * be supplied. txnTime defaults to the moment the object is built, not to when any request is
 * sent.
 */
package com.zenviren.union.pay.po

import com.zenviren.union.pay.annot.DateFormat
import com.zenviren.union.pay.type.AccessType
import com.zenviren.union.pay.type.BizType
import com.zenviren.union.pay.type.ChannelType
import com.zenviren.union.pay.type.CurrencyCode
import com.zenviren.union.pay.type.Encoding
import com.zenviren.union.pay.type.SignMethod
import com.zenviren.union.pay.type.TxnSubType
import com.zenviren.union.pay.type.TxnType
import com.zenviren.union.pay.type.Version
import com.rpframework.utils.Intro
import java.util.Date

/**
 * Because certId comes after parameters with defaults, passing it by position means supplying
 * every earlier argument, so named arguments are the practical way to build this. txnAmt is in fen
 * per its annotation, so 12.34 yuan is 1234.
 */
@Intro("全渠支付统一配置")
data class UnionConfig(

        //region 公共请求要素.

        var version: Version = Version._5,              // 版本号.
        var encoding: Encoding = Encoding.UTF_8,        // 编码方式.
        var signMethod: SignMethod = SignMethod.RSA,    // 签名方法.
        var txnType: TxnType = TxnType.CONSUME,         // 交易类型.
        var txnSubType: TxnSubType = TxnSubType.BUFFET_CONSUME, // 交易子类.
        var bizType: BizType = BizType.B2C,             // 业务类型.
        var channelType: ChannelType = ChannelType.B2C, // 渠道类型.

        @Intro("商户号")
        var merId: String,                            // 商户代码.

        var accessType: AccessType = AccessType.DIRECT, // 接入类型.

        @Intro("商户订单号")
        var orderId: String? = null,                  // 商户订单号.

        @DateFormat("yyyyMMddHHmmss")
        @Intro("订单发送时间")
        var txnTime: Date = Date(),                     // 订单发送时间.

        // endregion

        //region 有关金额.

        var currencyCode: CurrencyCode = CurrencyCode.RMB, // 交易币种.
        @Intro("交易金额，单位分")
        var txnAmt: Int = 0,                            // 交易金额.

        @Intro("透传字段")
        var reqReserved: Any? = null,                 // 请求方保留域 (透传字段).

        @Intro("前台通知地址")
        var frontUrl: String? = null,                   // 前台通知地址.
        @Intro("后台通知地址")
        var backUrl: String? = null,                    // 后台通知地址.

        @Intro("证书ID")
        var certId: String                              // 证书ID.

        // endregion
)
