package app.apk

import app.util.AndroidUtils
import java.io.File
import java.io.RandomAccessFile

/**
 * Reads a channel written into the zip comment of an APK: the channel's UTF-8 bytes, their
 * length as two little-endian bytes, then the magic "ltlovezh".
 */
object ZipCommentReader {
    private val MAGIC = "ltlovezh".toByteArray()

    @JvmStatic
    fun readChannel(apk: File): String? = RandomAccessFile(apk, "r").use { file ->
        val eocd = AndroidUtils.findEndOfCentralDirectoryRecord(file, 65535)?.first ?: return null
        // The comment length sits at EOCD byte 20, read as unsigned 16-bit.
        val commentLength = eocd.getShort(20).toInt() and 0xffff
        // The comment must hold at least the magic plus the two length bytes.
        if (commentLength < MAGIC.size + 2) return null
        val comment = ByteArray(commentLength)
        eocd.position(22)
        eocd.get(comment)
        val magicStart = commentLength - MAGIC.size
        if (!comment.copyOfRange(magicStart, commentLength).contentEquals(MAGIC)) return null
        // For example, the bytes 0x05 0x01 give a length of 261.
        val length = (comment[magicStart - 2].toInt() and 0xff) or ((comment[magicStart - 1].toInt() and 0xff) shl 8)
        // A length that would start before the comment returns null.
        if (length > magicStart - 2) return null
        String(comment, magicStart - 2 - length, length, Charsets.UTF_8)
    }
}
