/*
 * Pairs each API operation with its dotted method-name string, held in param.
 */
package com.zenviren.ccclubs.enums

import com.rpframework.utils.Intro

enum class ApiMethod(val param: String) {

    /**
     * 车辆远程控制鸣笛
     */
    @Intro("车辆远程控制鸣笛") REMOTE_CAR_HONKING("com.ccclubs.remote.car.honking")


}
