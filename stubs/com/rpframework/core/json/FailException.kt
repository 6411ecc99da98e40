// Stand-in for the rpframework framework (no registry serves it): a failed operation.
package com.rpframework.core.json

open class FailException(msg: String) : RuntimeException(msg)
