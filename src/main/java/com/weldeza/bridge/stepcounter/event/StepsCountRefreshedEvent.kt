/*
 * Immutable event value holding a step count and a Long time.
 */
package com.weldeza.bridge.stepcounter.event

import androidx.annotation.Keep

@Keep
data class StepsCountRefreshedEvent(val steps: Int, val time: Long)
