/*
 * Waits the given milliseconds in the calling coroutine, then runs the optional callback on the
 * main dispatcher.
 */
package phrase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 延迟指定时间
 * callback是延迟结束后要执行的callback。
 */
suspend fun delayTodoAfterTime(delayTimeMills: Long, callback: (() -> Unit)?) {
    kotlinx.coroutines.delay(delayTimeMills)
    withContext(Dispatchers.Main) {
        callback?.invoke()
    }
}
