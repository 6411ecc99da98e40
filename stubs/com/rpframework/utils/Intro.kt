// Stand-in for the rpframework framework (no registry serves it): its descriptive annotation.
package com.rpframework.utils

annotation class Intro(val value: String, val res: String = "")
