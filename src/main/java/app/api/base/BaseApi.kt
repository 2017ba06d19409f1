package app.api.base

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.ArrayMap
import app.device.ids.AppContext as ContextHolder
import app.text.lookup.StringDecoder.decrypt
import app.network.client.Invoker
import app.network.client.ServiceClient
import http.call.Call2
import app.net.request.Request2
import app.net.request.ResultCallback
import app.net.request.base.AbstractRequest
import app.net.request.Request2.RequestOptions
import app.net.request.Request2.RequestParams
import app.net.request.Request2.Response2
import app.net.request.Request2.ResponseCheck
import bridge.walk.api.WalkBridge as SignBridge
import app.component.registry.ComponentLocator
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.net.URLEncoder
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import app.device.ids.AppContext
import app.crypto.CryptoUtils
import sdk.base.app.util.DeviceIdBuilder
import app.common.DigestHelper
import app.net.core.Analytics
import app.net.login.RequestUtils
import app.settings.Startup

abstract class BaseApi<T> : CancelableCall<T> {

    val headers = ConcurrentHashMap<String, String>()
    private var deviceId: String? = null
    var request: RequestParams? = null
    lateinit var params: ArrayMap<String, Any>
        private set
    private lateinit var callback: ResultCallback<T>
    private lateinit var call: Call2<T>

    var config: Invoker? = ServiceClient.getInstance().getConfig()

    init {
        GlobalScope.launch {
            try {
                val info = Startup.getSnapshot()
                val snapshot = info?.first
                val nWalkerStatusInfo = info?.second

                headers[decrypt("")] = if (snapshot != null) snapshot.count.toString() else decrypt("")
                headers[decrypt("")] = if (snapshot != null) snapshot.level.toString() else decrypt("")

                headers[decrypt("")] = if (nWalkerStatusInfo != null) nWalkerStatusInfo.count.toString() else decrypt("")
                headers[decrypt("")] = if (nWalkerStatusInfo != null) nWalkerStatusInfo.level.toString() else decrypt("")

                val items = snapshot?.items
                val stringBuilder = StringBuilder()
                var count = 0
                if (items != null) {
                    for (item in items) {
                        ++count
                        val name = item.getName()
                        val type = item.getCode()
                        stringBuilder.append(name)
                        stringBuilder.append(decrypt(""))
                        stringBuilder.append(type)
                        if (count < items.size) {
                            stringBuilder.append(decrypt(""))
                        }
                    }
                }
                if (TextUtils.isEmpty(stringBuilder.toString())) {
                    return@launch
                }
                headers[decrypt("")] = stringBuilder.toString()
            } catch (_: Exception) {
            }
        }
    }

    abstract fun createFactory(): RequestOptions

    abstract fun createCall(): Call2<T>

    open fun getExtra(): ResponseCheck? {
        return null
    }

    open fun getCall(): Response2? {
        return null
    }

    private val listener = object : ResultCallback<T> {
        override fun onResult(data: T) {
            if (config?.bindHandler(api, data) { data1, code, msg ->
                    callback.onError(data1, code, msg)
                } != true) {
                api.params.response?.run {
                    if (isOk()) {
                        setData(data)
                    }
                }
                callback.onResult(data)
            }
        }

        override fun onError(result: T?, code: Int, msg: String) {
            if (config?.bindText(api, code, msg) != true) {
                callback.onError(result, code, msg)
            }
        }
    }

    val api: Request2<T> by lazy {
        object : AbstractRequest<T>(buildRequest()) {}
    }

    fun buildRequest(): RequestParams {
        val params = RequestParams()
        val options = createFactory()
        val check = getExtra()
        val response = getCall()
        params.options = options
        this.params = options.extras
        options.url = options.url
        if (options.isCacheable) {
            addCommonParams(this.params)
        }
        addSignature(options.headers)
        params.setResponseCheck(check)
        params.setResponse(response)
        this.request = params
        return params
    }

    override fun enqueue(callback: ResultCallback<T>) {
        this.callback = callback
        this.call = this.createCall()
        api.setCallback(listener)
        this.call.enqueue(api)
    }

    override fun getResult(): Request2<T> {
        return api
    }

    open fun addCommonParams(params: ArrayMap<String, Any>) {
        val headerBundle = buildHeaderBundle()
        if (!TextUtils.isEmpty(headerBundle)) {
            params[decrypt("")] = headerBundle
        }
        //生成参数签名
        params[decrypt("")] = sign()
        params[decrypt("")] = AppContext.getVersionName()
        params[decrypt("")] = decrypt("")
    }

    fun buildHeaderBundle(): String {
        Analytics.getInstance().requestInfo ?: return ""
        var bundle = Analytics.getInstance().requestInfo?.bundle
        if (bundle == null) {
            bundle = Bundle()
        }
        for ((key, value) in headers) {
            bundle.putString(key, value)
        }
        bundle.putString(decrypt(""), "")
        return RequestUtils.encodeBundle(AppContext.getContext(), bundle)
    }

    /**
     * 生成签名
     */
    fun sign(): String {
        val signStr = getDeviceId() + decrypt("") + System.currentTimeMillis()
        val sign = DigestHelper.getSeedString().let {
            CryptoUtils.toBase64(
                CryptoUtils.desEncrypt(
                    signStr,
                    it
                )
            )
        }
        var sign1 = ""
        try {
            sign1 = URLEncoder.encode(sign, decrypt(""))
        } catch (_: java.lang.Exception) {
        }
        return sign1
    }

    open fun addSignature(params: ArrayMap<String, String>) {
        val sb = StringBuilder()
        val paramKeys: MutableList<String> = ArrayList(this.params.keys)
        paramKeys.sort()
        for (key in paramKeys) {
            sb.append(key).append(decrypt("")).append(this.params[key]).append(decrypt(""))
        }
        val sequence = sb.removeSuffix(decrypt(""))
        val component: Context = ContextHolder.getContext()!!
        val bridge = ComponentLocator.getInstance(SignBridge::class.java)
        val encrypt = bridge.encryptParam(component, sequence.toString())
        if (encrypt != null && encrypt.isNotEmpty()) {
            params[decrypt("")] = encrypt
        }
    }

    fun getDeviceId(): String? {
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = DeviceIdBuilder.getInstance().buildDeviceId(AppContext.getContext(), AppContext.getAppId(), AppContext.getChannel(), "")
        }
        return deviceId
    }

    override fun cancel() {
        if (this::call.isInitialized) {
            this.call.cancel()
        }
        this.config = null
    }
}
