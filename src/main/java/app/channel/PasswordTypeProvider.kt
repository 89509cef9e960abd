/*
 * Works out a channel string for the installed APK. resolveChannel, which getType returns, loads
 * ChannelFlags and uses the first flag that applies. When none applies, it calls readChannel.
 * readChannel reads the app's own APK only while ViewUtils.cachedChannel is null. It first tries
 * the value stored under one fixed id in the APK signing block, and if that gives nothing, the
 * zip-comment channel. The result goes into the cache, and a blank or null result is reported as
 * 001.
 */
package app.channel

import android.content.Context
import android.content.pm.ApplicationInfo
import android.text.TextUtils
import android.util.Log
import app.apk.ZipCommentReader
import app.common.ChannelFlags
import app.signature.SignatureNotFoundException
import app.util.ViewUtils
import java.io.File
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.nio.ByteBuffer
import java.util.Arrays
import app.apk.ApkSigningBlock

/**
 * 获取渠道信息
 *
 */

class PasswordTypeProvider(@JvmField val context: Context) : AppChannel {

    override fun readChannel(): String {
        // The whole APK lookup runs only while the shared cache is null. Any stored string, even
        // an empty one, skips it.
        if (ViewUtils.cachedChannel == null) {
            val path: String? = try {
                val applicationInfo: ApplicationInfo? = context.applicationInfo
                applicationInfo?.sourceDir
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
            val sourceApk = File(path)
            System.out.println("try to read channel info from apk : " + sourceApk.absolutePath)
            var v1Channel: String? = ""
            var channel: String?
            if (sourceApk.exists() && sourceApk.isFile) {
                val bytes: ByteArray?
                if (sourceApk.exists() && sourceApk.isFile) {
                    val buffer: ByteBuffer?
                    if (sourceApk.exists() && sourceApk.isFile) {
                        // id -> value pairs of the APK signing block
                        val idValueMap = if (sourceApk.exists() && sourceApk.isFile) {
                            try {
                                // An IOException or SignatureNotFoundException is logged and
                                // leaves the map null. That in turn leaves buffer and bytes null
                                // and the channel empty.
                                ApkSigningBlock.pairs(ApkSigningBlock.read(sourceApk))
                            } catch (e: IOException) {
                                e.printStackTrace()
                                null
                            } catch (e: SignatureNotFoundException) {
                                System.out.println("APK : " + sourceApk.absolutePath + " not have apk signature block")
                                null
                            }
                        } else {
                            null
                        }
                        System.out.println(
                            "getByteBufferValueById , destApk " + sourceApk.absolutePath
                                    + " IdValueMap = " + idValueMap
                        )
                        buffer = if (idValueMap != null) {
                            // Only the entry under this single id is read; an absent id gives a
                            // null buffer.
                            idValueMap.get(-2012129793) as ByteBuffer?
                        } else {
                            null
                        }
                    } else {
                        buffer = null
                    }
                    System.out.println("getByteValueById , id = -2012129793 , value = " + buffer)
                    bytes = if (buffer != null) {
                        // Copies only the bytes from position to limit, shifted by arrayOffset
                        // because array() returns the whole backing array. For example, offset 4,
                        // position 2 and limit 10 copy backing indices 6 to 13, which is 8 bytes.
                        Arrays.copyOfRange(
                            buffer.array(),
                            buffer.position() + buffer.arrayOffset(),
                            buffer.limit() + buffer.arrayOffset()
                        )
                    } else {
                        null
                    }
                } else {
                    bytes = null
                }
                channel = try {
                    if (bytes != null && bytes.size > 0) {
                        // The bytes are decoded as UTF-8, and trim drops leading and trailing
                        // characters at or below a space. A null or empty array gives an empty
                        // channel.
                        String(bytes, Charsets.UTF_8).trim { it <= ' ' }
                    } else {
                        ""
                    }
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                    ""
                }
            } else {
                channel = ""
            }
            Log.i("ChannelReaderUtil", "getChannelByV2 , channel = $channel")
            // An empty or null result from the signing block, whatever caused it, starts the
            // zip-comment fallback, which reads sourceDir again.
            if (channel.isNullOrEmpty()) {
                var v1Path: String? = null
                try {
                    val applicationInfo: ApplicationInfo? = context.applicationInfo
                    if (applicationInfo != null) {
                        v1Path = applicationInfo.sourceDir
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                val v1Apk = File(v1Path)
                try {
                    // Any exception from the comment reader is logged and leaves v1Channel at its
                    // initial empty string.
                    v1Channel = ZipCommentReader.readChannel(v1Apk)
                } catch (e: Exception) {
                    System.out.println("APK : " + v1Apk.absolutePath + " not have channel info from Zip Comment")
                }
                Log.i("ChannelReaderUtil", "getChannelByV1 , channel = $v1Channel")
                channel = v1Channel
            }
            // The result is cached even when empty. A null result leaves the cache null, so the
            // next call reads the APK again.
            ViewUtils.cachedChannel = channel
        }
        val channel: String? = ViewUtils.cachedChannel
        // Blank covers both empty and whitespace-only values, so an APK with no channel in either
        // place reports 001.
        return if (channel == null || channel.isBlank()) {
            "001"
        } else {
            channel
        }
    }

    override fun getType(): String = resolveChannel()

    fun resolveChannel(): String {
        ChannelFlags.load()
        // The checks run in a fixed order. A non-empty extraChannel gives 003 even when other
        // flags are set. After it come 001, 002 and 004, and the APK is read only when none
        // applies.
        return if (!TextUtils.isEmpty(ChannelFlags.extraChannel)) {
            "003"
        } else if (ChannelFlags.useChannel001.value) {
            "001"
        } else if (ChannelFlags.useChannel002.value) {
            "002"
        } else if (ChannelFlags.useChannel004.value) {
            "004"
        } else {
            readChannel()
        }
    }

}
