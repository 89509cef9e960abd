package app.apk

import app.signature.SignatureNotFoundException
import app.util.AndroidUtils
import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** Reads the id-value pairs of an APK's Signing Block, where the channel is written. */
object ApkSigningBlock {
    private const val MAGIC_LO = 0x20676953206b7041L // "APK Sig "
    private const val MAGIC_HI = 0x3234206b636f6c42L // "Block 42"

    /** The pairs area of the signing block of [apk]. */
    @JvmStatic
    fun read(apk: File): ByteBuffer = RandomAccessFile(apk, "r").use { file ->
        val eocd = AndroidUtils.findEndOfCentralDirectoryRecord(file, 65535)
            ?: throw SignatureNotFoundException("no end of central directory")
        // The offset at EOCD byte 16 is read unsigned: 0xFFFFFFF0 becomes 4294967280, not a
        // negative number.
        val centralDirOffset = eocd.first.getInt(16).toLong() and 0xffffffffL
        // Below 32 bytes there is no room for the 24-byte footer and the 8-byte leading size
        // field.
        if (centralDirOffset < 32) throw SignatureNotFoundException("no room for a signing block")
        val footer = ByteBuffer.allocate(24).order(ByteOrder.LITTLE_ENDIAN)
        file.seek(centralDirOffset - 24)
        file.readFully(footer.array())
        // The footer holds the size, then the two 8-byte halves of the magic.
        if (footer.getLong(8) != MAGIC_LO || footer.getLong(16) != MAGIC_HI) {
            throw SignatureNotFoundException("no APK Signing Block before the central directory")
        }
        val blockSize = footer.getLong(0)
        // The size excludes its own 8-byte leading field, so both must fit before the central
        // directory.
        if (blockSize < 24 || blockSize > centralDirOffset - 8) throw SignatureNotFoundException("bad block size $blockSize")
        // The pairs lie between the leading size field and the footer.
        val pairs = ByteBuffer.allocate((blockSize - 24).toInt()).order(ByteOrder.LITTLE_ENDIAN)
        // For example, with offset 1000 and size 100, 76 pair bytes are read starting at 900.
        file.seek(centralDirOffset - blockSize)
        file.readFully(pairs.array())
        pairs
    }

    /** The pairs of [block] by id; each value is a buffer over its bytes. */
    @JvmStatic
    fun pairs(block: ByteBuffer): Map<Int, ByteBuffer> {
        val map = LinkedHashMap<Int, ByteBuffer>()
        val buffer = block.duplicate().order(ByteOrder.LITTLE_ENDIAN)
        // Each pair needs an 8-byte length and a 4-byte id; fewer bytes left ends the loop.
        while (buffer.remaining() >= 12) {
            val length = buffer.getLong()
            if (length < 4 || length > buffer.remaining()) throw SignatureNotFoundException("bad pair length $length")
            val id = buffer.getInt()
            val value = ByteArray((length - 4).toInt())
            buffer.get(value)
            // A repeated id keeps the later value.
            map[id] = ByteBuffer.wrap(value)
        }
        return map
    }
}
