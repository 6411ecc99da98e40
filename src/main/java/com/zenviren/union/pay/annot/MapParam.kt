/*
 * Runtime annotation that reflection reads to adjust how a field or accessor maps to a request
 * parameter: reqName, reqIgnore and isKey.
 */
package com.zenviren.union.pay.annot

import com.rpframework.utils.Intro

@Intro("请求接口反射字段映射配置")
@Target(AnnotationTarget.FIELD,
        AnnotationTarget.FUNCTION,
        AnnotationTarget.PROPERTY_GETTER,
        AnnotationTarget.PROPERTY_SETTER)
@Retention(AnnotationRetention.RUNTIME)
annotation class MapParam(val reqName: String = "", val reqIgnore: Boolean = false, val isKey: Boolean = false)
