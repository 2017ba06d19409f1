package com.weldeza.stepcount.tools

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** The Kotlin call form of HandlerUtilsKt.runDelayedWithLifecycle: runs action after delayMillis unless event came first. */
fun LifecycleOwner.runDelayedWithLifecycle(delayMillis: Long = 0L, event: Lifecycle.Event = Lifecycle.Event.ON_DESTROY, action: () -> Unit) =
    HandlerUtilsKt.runDelayedWithLifecycle(this, delayMillis, event, action)
