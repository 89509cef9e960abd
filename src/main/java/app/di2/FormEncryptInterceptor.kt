/*
 * Rewrites POST requests that carry a form body into a JSON body, and lets all other requests pass
 * through untouched. Each form value is AES/CBC encrypted with the requestKey property, except
 * when the URL contains "-test", where values are sent as they are. Common parameters from Koin
 * properties, the AppChannel, the DeviceIdHolder and the device model are added, and the map is
 * serialised with Gson. The device id and the stored token are read by blocking the OkHttp call
 * thread on coroutines. A non-blank token is also sent as a "token" header.
 */
package app.di2

import android.os.Build
import android.text.TextUtils
import android.util.Log
import app.channel.AppChannel
import app.store.DeviceIdHolder
import app.store.UserInfoRepository
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.Response
import org.koin.core.scope.Scope
import java.io.IOException
import java.util.Base64
import java.util.HashMap
import java.util.regex.Pattern
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.EmptyCoroutineContext

/*
将 POST 表单参数加密后连同公共参数以 JSON 提交，并在有 token 时附带 token 请求头。
*/
class FormEncryptInterceptor(private val koinScope: Scope) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val method = request.method
        if ("POST" == method && request.body is FormBody) {
            val builder = FormBody.Builder()
            val body = request.body as FormBody
            val values = HashMap<String, Any?>()

            val url = request.url.toUrl().toString()
            val requestKey = koinScope.getPropertyOrNull<String>("requestKey")

            for (index in 0 until body.size) {
                // The check is case-sensitive, so only the exact lowercase "-test" switches
                // encryption off for the whole request.
                if (url.contains("-test", false)) {
                    values[body.encodedName(index)] = body.value(index)
                } else {
                    var encryptedValue = ""
                    val nameEncoded = body.encodedName(index)
                    val plainValue = body.value(index)
                    // Only non-empty values are encrypted, and only when the key is at most 16
                    // characters long. In every other case the field is sent with the empty
                    // encryptedValue.
                    if (!TextUtils.isEmpty(plainValue) && requestKey!!.length <= 16) {
                        var paddedKey = requestKey
                        // A short key is left-padded with '0' to 16 characters, so "abc123"
                        // becomes "0000000000abc123". A 16-character ASCII key gives 16 bytes,
                        // which means AES-128.
                        if (requestKey.length < 16) {
                            val zeroLen = 16 - requestKey.length
                            val sb = StringBuffer()
                            for (zi in 0 until zeroLen) sb.append("0")
                            paddedKey = sb.toString() + requestKey
                        }
                        try {
                            // The same padded key bytes are used both as the AES key and as the
                            // IV.
                            val rawKey = paddedKey.toByteArray()
                            val ivSpec = IvParameterSpec(rawKey)
                            val raw = paddedKey.toByteArray()
                            val keySpec = SecretKeySpec(raw, "AES")
                            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)
                            val encrypted = cipher.doFinal(plainValue.toByteArray())
                            val encoded = Base64.getEncoder().encodeToString(encrypted)
                            val pattern = Pattern.compile("\\s*|\t|\r|\n")
                            val matcher = pattern.matcher(encoded)
                            encryptedValue = matcher.replaceAll("")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // Fields are keyed by their encoded name. Because the map is a HashMap, the
                    // order of keys in the JSON is not fixed.
                    values[nameEncoded] = encryptedValue
                }
                builder.add(body.name(index), body.value(index))
            }
            values["projectId"] = koinScope.getProperty<Any>("projectId")
            values["appClient"] = koinScope.getProperty<Any>("appClient")
            values["channel"] = koinScope.get<AppChannel>().readChannel()
            values["version"] = "1.0.4"
            // runBlocking suspends nothing here. It blocks the interceptor thread until deviceId()
            // returns.
            val deviceId = runBlocking(EmptyCoroutineContext) {
                koinScope.get<DeviceIdHolder>().deviceId()
            }
            values["deviceId"] = deviceId as String
            values["model"] = Build.MODEL

            var newBody = RequestBody.create("application/json;charset=utf-8".toMediaTypeOrNull(), Gson().toJson(values))
            Log.e("xgx", Gson().toJson(values))

            val token = runBlocking(EmptyCoroutineContext) {
                // first() takes only the current stored user info, not any later updates.
                val userInfo = koinScope.get<UserInfoRepository>().userInfo.first()
                userInfo?.token
            } as String?
            val requestBuilder = request.newBuilder()
            if (token != null && !token.isBlank()) {
                requestBuilder.addHeader("token", token)
            }
            requestBuilder.post(newBody)
            request = requestBuilder.build()
        }
        // Requests that are not POST, or whose body is not a FormBody, reach this point unchanged.
        return chain.proceed(request)
    }
}
