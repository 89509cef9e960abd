/*
 * Groups static helpers for Android code: a holder for the application context that fails with
 * guidance when it is unset, coroutine helpers built on internal kotlinx members, device and
 * network checks, toasts, Gson wrappers, a date pattern builder and a zip end of central directory
 * locator. The only state the helpers share is appContext, which getAppCtx reads, so it must be
 * assigned before getAppCtx is called. The two file annotations let the code reach internal
 * coroutine members such as DefaultDelay and resumeCancellableWith.
 */
@file:OptIn(InternalCoroutinesApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util

import android.app.Activity
import android.app.Application
import android.app.Service
import android.app.backup.BackupAgent
import android.content.Context
import android.content.ContextWrapper
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.DefaultDelay
import kotlinx.coroutines.Delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.io.RandomAccessFile
import java.lang.reflect.Type
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

object AndroidUtils {

    /**
     * Stays null until assigned from outside this object; getAppCtx returns it as soon as it is
     * non-null.
     */
    @JvmField
    var appContext: Context? = null

    // False for the Application itself, true for contexts bound to a component lifecycle.
    @JvmStatic
    fun isApplicationContext(context: Context): Boolean = when (context) {
        is Application -> false
        is Activity, is Service, is BackupAgent -> true
        is ContextWrapper -> if (context.baseContext !== context) {
            // Unwraps wrapper chains one level at a time until a known component type or the
            // Application decides the answer.
            isApplicationContext(context.baseContext)
        } else {
            // A wrapper whose base is itself cannot be unwrapped further, so it is treated as
            // lifecycle-bound.
            true
        }
        else -> context.applicationContext == null
    }

    @JvmStatic
    fun getAppCtx(): Context {
        // Fast path: every call after initialization returns here without building an error.
        val context = appContext
        if (context != null) return context

        // On Android P and later the public API gives the process name; older versions read it by
        // reflection from ActivityThread.currentProcessName.
        val processName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            Application.getProcessName()
        else Class.forName("android.app.ActivityThread").getDeclaredMethod("currentProcessName")
            .invoke(null) as String

        // A name containing ':' marks a secondary process, which gets its own message and a single
        // suggested solution.
        val (message, solutions) = if (!processName.contains(':')) {
            "App Startup didn't run" to listOf(
                "If App Startup has been disabled, enable it back in the AndroidManifest.xml file of the app.",
                "For other cases, call injectAsAppCtx() in the app's Application subclass in its initializer or in its onCreate function."
            )
        } else {
            "App Startup is not enabled for non default processes" to listOf(
                "Call injectAsAppCtx() in the app's Application subclass in its initializer or in its onCreate function."
            )
        }

        val errorMessage = buildString {
            append("appCtx has not been initialized!\n")
            // With two solutions the message is followed by a numbered list starting at 1; with
            // one it is a single "Possible solution" line.
            if (solutions.size != 1) {
                append("$message. Possible solutions:")
                append('\n')
                solutions.forEachIndexed { index, solution ->
                    append(index + 1)
                    append(". ")
                    append(solution)
                }
            } else {
                append("Possible solution: ${solutions.single()}")
                append('\n')
            }
        }
        throw IllegalStateException(errorMessage)
    }

    @JvmStatic
    fun getDispatcherFromContext(context: CoroutineContext): Delay {
        // Uses the dispatcher's own timer when the interceptor implements Delay, otherwise falls
        // back to DefaultDelay.
        return context[ContinuationInterceptor] as? Delay ?: DefaultDelay
    }

    @JvmStatic
    fun cancelChannel(channel: ReceiveChannel<*>, error: Throwable?) {
        // With a null error the cause stays null, so the channel is cancelled without a cause.
        var cause: CancellationException? = null
        if (error != null) {
            // A CancellationException is passed on as is, so it is not wrapped twice.
            cause = if (error is CancellationException) {
                error
            } else {
                // Keep the original failure as the cause of the cancellation.
                CancellationException("Channel was consumed, consumer had failed")
                    .apply { initCause(error) }
            }
        }

        channel.cancel(cause)
    }

    @JvmStatic
    suspend fun delayCoroutine(timeMillis: Long) {
        // Zero or negative delays return at once without suspending.
        if (timeMillis <= 0) return
        // For Long.MAX_VALUE nothing is scheduled, so the coroutine stays suspended until it is
        // cancelled.
        return suspendCancellableCoroutine { c ->
            if (timeMillis < Long.MAX_VALUE) getDispatcherFromContext(c.context).scheduleResumeAfterDelay(timeMillis, c)
        }
    }

    @JvmStatic
    fun fill(array: Array<Any?>, from: Int, toIndex: Int) {
        // Clears the half-open range from from up to toIndex, leaving toIndex itself; when from is
        // not below toIndex nothing changes.
        for (i in from until toIndex) {
            array[i] = null
        }
    }

    @JvmStatic
    fun <T> sneakyThrow(
        block: suspend AbstractCoroutine<T>.() -> T,
        receiver: AbstractCoroutine<T>,
        completion: AbstractCoroutine<T>
    ) {
        // Starts the block with receiver as its receiver and completion as its continuation,
        // dispatching through the interceptor in completion's context.
        try {
            block.createCoroutineUnintercepted(receiver, completion).intercepted()
                .resumeCancellableWith(Result.success(Unit), null)
        } catch (t: Throwable) {
            // A failure thrown while starting is reported to completion and then rethrown to the
            // caller.
            completion.resumeWith(Result.failure(t))
            throw t
        }
    }

    @JvmStatic
    fun createDateFormat(style: Int, timeStyle: Int): SimpleDateFormat {
        // Joins a date pattern and a time pattern with a space; for example style 1 and timeStyle
        // 3 give "MMMM d, yyyy h:mm a". Time styles 0 and 1 yield the same pattern.
        val pattern = "${when (style) {
            0 -> "EEEE, MMMM d, yyyy"
            1 -> "MMMM d, yyyy"
            2 -> "MMM d, yyyy"
            3 -> "M/d/yy"
            else -> throw IllegalArgumentException("Unknown DateFormat style: $style")
        }} ${when (timeStyle) {
            0 -> "h:mm:ss a z"
            1 -> "h:mm:ss a z"
            2 -> "h:mm:ss a"
            3 -> "h:mm a"
            else -> throw IllegalArgumentException("Unknown DateFormat style: $timeStyle")
        }}"
        // Locale.US fixes month and AM/PM names regardless of the device locale.
        return SimpleDateFormat(pattern, Locale.US)
    }

    // A port that is set but not a number still counts as a configured proxy.
    @JvmStatic
    fun isProxyEnabled(context: Context) = try {
        val host = System.getProperty("http.proxyHost")
        val portStr = System.getProperty("http.proxyPort")
        // An unset or empty port becomes -1, which together with the host check counts as no
        // proxy.
        val port = if (!portStr.isNullOrEmpty()) portStr.toIntOrNull() else -1
        !host.isNullOrEmpty() && port != -1
    } catch (e: Exception) {
        // Failure to read the properties is logged and treated as no proxy.
        Log.e("Proxy", "get system property failed", e)
        false
    }

    @JvmStatic
    fun getNetworkInfo(context: Context?): NetworkInfo? {
        // A null context gives null; otherwise the lookup goes through the application context.
        val applicationContext = context?.applicationContext
        return (applicationContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
            ?.activeNetworkInfo
    }

    @JvmStatic
    fun showActivityToast(activity: Activity, s: String?) {
        Toast.makeText(activity, s, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showFragmentActivityToast(activity: FragmentActivity, s: String?) {
        Toast.makeText(activity, s, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showFragmentToast(fragment: Fragment, s: String?) {
        // requireActivity throws if the fragment is not attached to an activity.
        Toast.makeText(fragment.requireActivity(), s, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun isVpnConnected(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // No active network, or no capabilities for it, counts as no VPN.
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            ?: return false

        return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
    }

    @JvmStatic
    fun hasSimCard(context: Context): Boolean {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val simState = telephonyManager.simState
        // Any state other than absent or unknown counts as a SIM, so a SIM that still asks for a
        // PIN also returns true.
        return simState != TelephonyManager.SIM_STATE_ABSENT && simState != TelephonyManager.SIM_STATE_UNKNOWN
    }

    // Method to check for signs of root access
    @JvmStatic
    fun isDeviceRooted(): Boolean {
        // Short-circuit checks
        if (Build.TAGS?.contains("test-keys") == true) return true

        // The sequence is checked lazily and stops at the first path that exists.
        val hasSuFile = sequenceOf(
            "/system/app/Superuser.apk",
            "/sbin/su",
            "/system/bin/su",
            "/system/xbin/su",
            "/data/local/xbin/su",
            "/data/local/bin/su",
            "/system/sd/xbin/su",
            "/system/bin/failsafe/su",
            "/data/local/su"
        ).any { File(it).exists() }
        if (hasSuFile) return true

        var process: Process? = null
        val found = try {
            // Any output line from running which su counts as su being found.
            process = Runtime.getRuntime().exec(arrayOf("/system/xbin/which", "su"))
            BufferedReader(InputStreamReader(process.inputStream)).readLine() != null
        } catch (e: Throwable) {
            // On any failure the process is destroyed and the check reports not rooted.
            process?.destroy()
            return false
        }
        process?.destroy()
        return found
    }

    @JvmStatic
    fun isAdbEnabled(context: Context): Boolean {
        // A missing setting reads as 0, which counts as disabled.
        return Settings.Secure.getInt(
            context.contentResolver,
            Settings.Secure.ADB_ENABLED,
            0
        ) > 0
    }

    @JvmStatic
    fun parseJson(json: String?, type: Type): Any? {
        // Null or empty input returns null before Gson is created.
        if (json == null || json.length == 0) {
            return null
        }
        // Strips leading and trailing characters up to and including the space character, which
        // covers control characters too.
        val trimmed = json.trim { it <= ' ' }
        return Gson().fromJson(trimmed, type)
    }

    @JvmStatic
    fun toJson(value: Any?): String? {
        // A null value gives null rather than a JSON string.
        if (value == null) {
            return null
        }
        return Gson().toJson(value)
    }

    // Locates the zip end of central directory record and returns it with its offset in the file.
    @JvmStatic
    @Throws(IOException::class)
    fun findEndOfCentralDirectoryRecord(file: RandomAccessFile, maxCommentSize: Int): Pair<ByteBuffer, Long>? {
        // A zip comment is at most 65535 bytes, the limit of its 16-bit length field.
        if (maxCommentSize < 0 || maxCommentSize > 65535) {
            throw IllegalArgumentException("maxCommentSize: $maxCommentSize")
        }
        val fileSize = file.length()
        // The fixed part of the record is 22 bytes, so smaller files cannot hold one.
        if (fileSize < 22L) {
            return null
        }
        // Reads only the file's tail: for a 1000 byte file with maxCommentSize 100 the buffer is
        // 122 bytes, starting at file offset 878.
        val buffer = ByteBuffer.allocate(minOf(maxCommentSize.toLong(), fileSize - 22L).toInt() + 22)
        val order = ByteOrder.LITTLE_ENDIAN
        buffer.order(order)
        val bufferOffsetInFile = fileSize - buffer.capacity()
        file.seek(bufferOffsetInFile)
        file.readFully(buffer.array(), buffer.arrayOffset(), buffer.capacity())
        if (buffer.order() != order) {
            throw IllegalArgumentException("ByteBuffer byte order must be little endian")
        }
        val capacity = buffer.capacity()
        var recordOffset = -1
        if (capacity >= 22) {
            val maxCommentLength = capacity - 22
            val limit = minOf(maxCommentLength, 65535)
            for (commentLength in 0..limit) {
                // Scans backwards from the last place a record without a comment could start; with
                // a 122 byte buffer, comment length 0 tests offset 100, length 1 tests offset 99.
                val offset = maxCommentLength - commentLength
                // end of central directory signature, followed by a matching comment length
                if (buffer.getInt(offset) == 0x06054b50 &&
                    (buffer.getShort(offset + 20).toInt() and 0xffff) == commentLength
                ) {
                    recordOffset = offset
                    break
                }
            }
        }
        // No matching signature within the searched range means no record is returned.
        if (recordOffset == -1) {
            return null
        }
        (buffer as Buffer).position(recordOffset)
        // The slice shares the buffer's bytes and starts at the record, but resets to big-endian
        // order, hence the next line.
        val record = buffer.slice()
        record.order(ByteOrder.LITTLE_ENDIAN)
        // In the 1000 byte example a record found at buffer offset 100 is reported at file offset
        // 978.
        return Pair(record, bufferOffsetInFile + recordOffset)
    }

    // Rethrows the exception from a default dispatcher thread after suspending.
    @JvmStatic
    suspend fun suspendAndThrow(exception: Exception) {
        // Always suspends, so the exception is never thrown on the calling frame directly.
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            Dispatchers.Default.dispatch(continuation.context, Runnable {
                // Resuming through the intercepted continuation hands the exception back through
                // the caller's own dispatcher.
                continuation.intercepted().resumeWithException(exception)
            })
            COROUTINE_SUSPENDED
        }
    }
}
