// Stand-in for the rpframework framework (no registry serves it): a rejected parameter.
package com.rpframework.core.json

open class ParameterException(msg: String) : RuntimeException(msg)
