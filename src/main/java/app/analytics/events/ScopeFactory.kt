package app.analytics.events

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

object ScopeFactory {

    /**
     * @param scopeName the name of the coroutine scope
     * @param logErrors if exceptions thrown by children of the scope should be logged to the console.
     */
    fun createScope(scopeName: String, logErrors: Boolean = true): CoroutineScope {
        // Any uncaught child failure is passed here instead of to the default handler.
        val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                if (logErrors) {
                    exception.printStackTrace()
                }
            }
        }

        // SupervisorJob keeps one failing child from cancelling its siblings or the scope.
        return CoroutineScope(SupervisorJob().plus(CoroutineName(scopeName)).plus(exceptionHandler))
    }
}
