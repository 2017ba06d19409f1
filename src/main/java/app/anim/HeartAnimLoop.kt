package app.anim

import android.view.View

/** The Kotlin call forms of HeartAnimations' pulse loop, as the quiz screen calls them. */
fun View.playHeartAnimLoop(duration: Long = 1000L, keyframes: FloatArray) =
    HeartAnimations.playHeartAnimLoop(this, duration, keyframes)

fun View.stopHeartAnimLoop() = HeartAnimations.stopHeartAnimLoop(this)
