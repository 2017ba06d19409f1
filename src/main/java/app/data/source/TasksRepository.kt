/*
 * Routes task requests between a remote and a local SuspendRequester through one process-wide
 * instance. dispatch first screens the call. It then picks a path on a supervised coroutine scope:
 * when the network is unavailable or isFinished is false, it reads from the local source, or fails
 * with code -3 if the call has no cache parameters; otherwise it asks the remote source. A remote
 * success with ok cache parameters is written back through suspendRequest. A null local result
 * falls back to the remote source while online.
 */
package app.data.source

import android.content.Context
import app.api.base.CancelableCall
import app.net.request.ResultCallback
import app.text.lookup.StringDecoder.decrypt
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Repository that serves tasks from a local data source and a remote data source.
 */
class TasksRepository(private val context: Context,
                      private val remoteDataSource: SuspendRequester,
                      private val localDataSource: SuspendRequester) : SuspendRequester {

    private val coroutineName: String by lazy { decrypt("JwUVWAA2A0McFw9HHBYf") }
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope's other coroutines; uncaught
     * failures go to handleException.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + CoroutineName(coroutineName) + CoroutineExceptionHandler { context, error -> handleException(context, error) })
    /**
     * Passed to isFinished and set back to false once each dispatch coroutine has finished its
     * chosen path.
     */
    private var running: Boolean = false

    companion object {

        @Volatile
        private var instance: TasksRepository? = null

        /**
         * Double-checked locking: the volatile read skips the lock once an instance exists, and
         * the second check inside synchronized stops two threads from each building one. Later
         * calls ignore their arguments and return the first instance.
         */
        fun getInstance(context: Context, remoteDataSource: SuspendRequester, localDataSource: SuspendRequester) =
                instance ?: synchronized(this) {
                    instance ?: TasksRepository(context, remoteDataSource, localDataSource)
                            .also { instance = it }
                }
    }

    private fun handleException(context: CoroutineContext, error: Throwable) {
        // On any uncaught failure in the scope, suspendCall is started on both sources.
        scope.launch {
            suspendCall()
        }
    }

    /**
     * Remote is written before local; if the remote call throws, the local write is not reached.
     */
    override suspend fun suspendRequest(key: String?, tag: String?, data: Any?) {
        remoteDataSource.suspendRequest(key, tag, data)
        localDataSource.suspendRequest(key, tag, data)
    }

    override suspend fun suspendCall() {
        remoteDataSource.suspendCall()
        localDataSource.suspendCall()
    }

    override fun <T> dispatch(api: CancelableCall<T>, callback: ResultCallback<T>) {
        // A call matched by this check is answered right away with code -2
        if (ConnectivityCheck.INSTANCE.isValidCall(api)) {
            callback.onError(null, -2, decrypt("l9zC1d/FgL3WgemQm9Tl1OfMgKTFjfGHmvPS2unwjoz0g/me"))
            return
        }
        scope.launch {
            val cacheParams = api.result.params.response
            // Only calls with cache parameters are tried against the local source; without them
            // the offline path ends in code -3.
            if (ConnectivityCheck.INSTANCE.isNetworkUnavailable(context) || !ConnectivityCheck.INSTANCE.isFinished(cacheParams, running)) {
                when (cacheParams) {
                    null -> withContext(Dispatchers.Main) {
                        callback.onError(null, -3, decrypt("lNn31Mj4g4/xgd6L"))
                    }
                    else -> withContext(Dispatchers.IO) {
                        getTasksFromLocal(api, callback)
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    // The remote callbacks below pass results straight through without switching
                    // dispatcher.
                    getTasksFromRemoteDataSource(api, callback)
                }
            }
            running = false
        }
    }

    private suspend fun <T> getTasksFromLocal(api: CancelableCall<T>, callback: ResultCallback<T>) {
        localDataSource.dispatch(api, object : ResultCallback<T> {

            override fun onResult(response: T) {
                // Both callbacks move to Main before reaching the caller, so local results are
                // delivered on the main thread even though this path was started on IO.
                scope.launch(Dispatchers.Main) {
                    when (response) {
                        // Example: a null local result while online sends the same call on to the
                        // remote source; while offline it ends in code -3.
                        null -> when (ConnectivityCheck.INSTANCE.isNetworkUnavailable(context)) {
                            true -> callback.onError(null, -3, decrypt("lNn31Mj4g4/xgd6L"))
                            else -> getTasksFromRemoteDataSource(api, callback)
                        }
                        else -> callback.onResult(response)
                    }
                }
            }

            override fun onError(response: T, statusCode: Int, errorMessage: String?) {
                scope.launch(Dispatchers.Main) {
                    callback.onError(response, statusCode, errorMessage)
                }
            }
        })
    }

    private suspend fun <T> getTasksFromRemoteDataSource(api: CancelableCall<T>, callback: ResultCallback<T>) {
        val cacheParams = api.result.params.response
        remoteDataSource.dispatch(api, object : ResultCallback<T> {

            override fun onResult(response: T) {
                // Only cacheable requests are saved. A null key or tag becomes "" and null data
                // becomes "", so suspendRequest never gets nulls from here.
                cacheParams?.let {
                    // A successful remote answer is always returned to the caller, whether or not
                    // it is cached.
                    if (it.isOk) {
                        scope.launch(Dispatchers.IO) {
                            suspendRequest(it.message.orEmpty(), it.code.orEmpty(), it.data ?: "")
                        }
                    }
                }

                callback.onResult(response)
            }

            override fun onError(response: T, statusCode: Int, errorMessage: String?) {
                callback.onError(response, statusCode, errorMessage)
            }
        })
    }
}
