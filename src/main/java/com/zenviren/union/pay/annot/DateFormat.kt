/*
 * Holds a date pattern on a field, function or accessor. Runtime retention lets reflection read
 * it.
 */
package com.zenviren.union.pay.annot

import com.rpframework.utils.Intro

@Intro("时间格式化")
@Target(AnnotationTarget.FIELD,
        AnnotationTarget.FUNCTION,
        AnnotationTarget.PROPERTY_GETTER,
        AnnotationTarget.PROPERTY_SETTER)
@Retention(AnnotationRetention.RUNTIME)
annotation class DateFormat(val value: String)
