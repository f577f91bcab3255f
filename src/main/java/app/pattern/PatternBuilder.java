/*
 * Packs the 12-bit values of a list of pattern entries into a BitArray. The first entry gives only
 * its second code, and each later entry gives its first code and then its second code if that is
 * present. The array holds 2n-1 codes, or one fewer when the last entry has no second code.
 */
package app.pattern;

import java.util.List;

import com.google.zxing.common.BitArray;

final class PatternBuilder {

    // Each code contributes 12 bits, written most significant bit first.
    static BitArray buildBits(List<PatternEntry> patternState) {
        // For example, three entries give 5 codes (60 bits), or 4 codes (48 bits) if the last
        // entry lacks a second code; an empty list throws on get(-1).
        int size = ((patternState.size() << 1) - 1);
        int bitArraySize;

        if (patternState.get(patternState.size() - 1).getSecond() == null) {
            // the last entry has no second code
            bitArraySize = size - 1;
        } else {
            bitArraySize = size;
        }

        BitArray output = new BitArray(bitArraySize * 12);
        // The running bit index is shared across all loops, so codes follow each other with no
        // gaps.
        int global = 0;
        // The first entry's first code is never written, and a null second code here throws
        // NullPointerException.
        int simplifiedValue = patternState.get(0).getSecond().getValue();

        for (int i = 11; i >= 0; i--) {
            int bitMask = 1 << i;

            if ((simplifiedValue & bitMask) != 0) {
                output.set(global);
            }

            global++;
        }

        for (int i = 1; i < patternState.size(); i++) {
            PatternEntry item = patternState.get(i);
            int valueFirst = item.getFirst().getValue();

            for (int j = 11; j >= 0; j--) {
                int bitMask = 1 << j;

                if ((valueFirst & bitMask) != 0) {
                    output.set(global);
                }

                global++;
            }

            if (item.getSecond() != null) {
                int valueSecond = item.getSecond().getValue();

                for (int j = 11; j >= 0; j--) {
                    int bitMask = 1 << j;

                    if ((valueSecond & bitMask) != 0) {
                        output.set(global);
                    }

                    global++;
                }
            }
        }

        return output;
    }
}
