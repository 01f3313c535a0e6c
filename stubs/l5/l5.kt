// Stand-in for the measurement library's flag values and UTF-8 helper.
package l5

import s5.w1_2

// The flag values.
class r9_2 {

    fun zza(): r9_2 {
        return this
    }

    fun H(): Long {
        return w1_2.b.a()
    }

    companion object {

        @JvmField
        val q = r9_2()
    }
}

object b9_2 {

    // Answers the state of a UTF-8 sequence that limit cuts short, its lead byte at index - 1: -1
    // when the bytes are already malformed, else the bytes packed into an Int, lead byte lowest.
    // The lead byte is never 0 there, so neither is the state.
    fun a(bytes: ByteArray, index: Int, limit: Int): Int {
        val lead = bytes[index - 1].toInt()
        // Leads above -12 (0xF4) start no sequence.
        if (lead > -12) {
            return -1
        }
        var state = lead and 0xFF
        for (pos in index until limit) {
            val byte = bytes[pos].toInt()
            // A continuation byte is at most -65 (0xBF). The second byte also rejects the overlong
            // forms after 0xE0 and 0xF0, the surrogates after 0xED and the code points above
            // U+10FFFF after 0xF4.
            if (byte > -65 || pos == index && (lead == -32 && byte < -96 || lead == -19 && byte >= -96 ||
                        lead == -16 && byte < -112 || lead == -12 && byte >= -112)
            ) {
                return -1
            }
            state = state or ((byte and 0xFF) shl (8 * (pos - index + 1)))
        }
        return state
    }
}
