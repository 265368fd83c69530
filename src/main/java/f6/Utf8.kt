@file:JvmName("a_2")

package f6

import java.io.EOFException
import okio.Buffer
import okio.Options
import okio.Segment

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

/**
 * Walks the options trie over the buffer's segments without consuming any bytes, and returns the
 * index of the matching option. It returns -1 when nothing matches, and -2 when selectTruncated is
 * set and the input runs out before a full match.
 */
fun Buffer.selectPrefix(options: Options, selectTruncated: Boolean): Int {
    val head = this.head
    if (head == null) return if (selectTruncated) -2 else -1

    var s : Segment? = head
    var data = head.data
    var pos = head.pos
    var limit = head.limit

    val trie = options.trie
    var triePos = 0

    var prefixIndex = -1

    scanTrie@ while (true) {
        // Each node starts with two ints: a signed count, then the option index that ends at this
        // node, or -1 if none does.
        val trieChar = trie[triePos++]

        val possiblePrefixIndex = trie[triePos++]

        if (possiblePrefixIndex != -1) {
            prefixIndex = possiblePrefixIndex
        }

        // The previous step used up the last segment.
        if (s == null) break

        // A negative count -n means that n bytes must match in sequence.
        if (trieChar < 0) { // Scan: every following byte must match the trie in order.
            val scanStopIndex = triePos + trieChar * -1

            while (true) {
                val selectChar = data[pos++].toInt() and 0xff
                if (selectChar != trie[triePos++]) return prefixIndex
                val scanComplete = triePos == scanStopIndex

                // Move on to the next segment once this one is used up.
                if (pos == limit) {
                    s = s!!.next!!
                    pos = s.pos
                    data = s.data
                    limit = s.limit
                    if (s === head) {
                        // If the segments wrap around before the scan completes, the input is too
                        // short to decide, so the loop exits and the final return handles it.
                        if (!scanComplete) break@scanTrie
                        s = null // No more segments! The next trie node will be our last.
                    }
                }

                if (scanComplete) {
                    // A jump value of zero or more is a matched option index, while a negative one
                    // is the negated position of the next trie node.
                    val jmp = trie[triePos]
                    if (jmp >= 0) return jmp
                    triePos = -jmp
                    continue@scanTrie
                }
            }
        } else { // Select: the next byte picks one of the choices.
            val selectChar = data[pos++].toInt() and 0xff
            // A non-negative count n is followed by n sorted choice bytes, then n jump values in
            // the same order.
            val lastChoice = triePos + trieChar

            while (true) {
                // Running out of choices with no match returns the longest prefix seen so far.
                if (triePos == lastChoice) return prefixIndex
                if (selectChar == trie[triePos]) {
                    val jmp = trie[triePos + trieChar]

                    // Move on to the next segment once this one is used up.
                    if (pos == limit) {
                        s = s!!.next!!
                        pos = s.pos
                        data = s.data
                        limit = s.limit
                        if (s === head) {
                            s = null // No more segments! The next trie node will be our last.
                        }
                    }
                    if (jmp >= 0) return jmp
                    triePos = -jmp
                    continue@scanTrie
                }
                triePos++
            }
        }
    }

    // Reached only when the input ran out mid-trie.
    return if (selectTruncated) -2 else prefixIndex
}
