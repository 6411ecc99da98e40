// Stand-in for the rpframework framework (no registry serves it): the base of the SMS service.
package com.rpframework.module.common.bottom.service.impl

import com.rpframework.module.common.config.Config
import org.springframework.data.redis.core.RedisTemplate
import java.io.Serializable

open class SmsServiceImpl(redisTemplate: RedisTemplate<Serializable, Serializable>, config: Config)
