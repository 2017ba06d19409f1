/*
 * Wraps a typed payload with a code, message and optional logId.
 */
package com.weldeza.bridge.base.entity

import androidx.annotation.Keep

@Keep
data class Result<T>(
    var code: Int,
    var message: String,
    var data: T,
    var logId: String? = null,
)
