@file:JvmName("a_2")

package f6

import java.io.EOFException
import okio.Buffer

@JvmField
val a = "0123456789abcdef".toByteArray()

/**
 * Reads a line delimited by an `LF` (`\n`) or `CRLF` (`\r\n`).
 */
@Throws(EOFException::class)
fun Buffer.readUtf8Line(
    limit: Long
): String {
    // When the byte just before the newline is a carriage return, the line ends in CRLF. For
    // example, with limit 5 and the bytes "abcd\r\n", four bytes are read and two are skipped.
    if (limit > 0 && this[limit - 1] == '\r'.code.toByte()) {
        // Read everything until '\r\n', then skip the '\r\n'.
        val result: String = this.readUtf8(limit - 1)
        this.skip(2)
        return result
    } else {
        // Read everything until '\n', then skip the '\n'.
        val result: String = this.readUtf8(limit)
        // Here limit is taken to be the index of the newline, so exactly that one byte is skipped.
        this.skip(1)
        return result
    }
}
