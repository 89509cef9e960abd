/*
 * Each store loads its file into a Properties copy serving all decodes; values stay text, and a
 * number that will not parse gives the default. mmkvWithID needs initialize first and caches one
 * store per id.
 */
package com.tencent.mmkv

import android.content.Context
import java.io.File
import java.util.Properties

/**
 * Replacement for Tencent MMKV, whose native library cannot load on the JVM: each store is a
 * properties file under the app's files dir, written through on every change.
 */
class MMKV private constructor(private val file: File) {
    private val values = Properties().apply {
        if (file.exists()) file.inputStream().use { load(it) }
    }

    @Synchronized
    private fun put(key: String, value: String?): Boolean {
        if (value == null) values.remove(key) else values.setProperty(key, value)
        file.parentFile?.mkdirs()
        file.outputStream().use { values.store(it, null) }
        return true
    }

    fun encode(key: String, value: Boolean): Boolean = put(key, value.toString())
    fun encode(key: String, value: Int): Boolean = put(key, value.toString())
    fun encode(key: String, value: Long): Boolean = put(key, value.toString())
    fun encode(key: String, value: String?): Boolean = put(key, value)

    fun decodeBool(key: String, defaultValue: Boolean = false): Boolean =
        values.getProperty(key)?.toBoolean() ?: defaultValue

    fun decodeInt(key: String, defaultValue: Int = 0): Int =
        values.getProperty(key)?.toIntOrNull() ?: defaultValue

    fun decodeLong(key: String, defaultValue: Long = 0L): Long =
        values.getProperty(key)?.toLongOrNull() ?: defaultValue

    fun decodeString(key: String, defaultValue: String? = null): String? =
        values.getProperty(key) ?: defaultValue

    companion object {
        private var rootDir: File? = null
        private val stores = HashMap<String, MMKV>()

        @JvmStatic
        fun initialize(context: Context): String {
            val dir = File(context.filesDir, "mmkv")
            dir.mkdirs()
            synchronized(stores) {
                if (rootDir != dir) stores.clear()
                rootDir = dir
            }
            return dir.absolutePath
        }

        @JvmStatic
        fun mmkvWithID(id: String): MMKV = synchronized(stores) {
            val dir = checkNotNull(rootDir) { "You should Call MMKV.initialize() first." }
            stores.getOrPut(id) { MMKV(File(dir, id)) }
        }

        @JvmStatic
        fun defaultMMKV(): MMKV = mmkvWithID("mmkv.default")
    }
}
