/*
 * Turns a MaxiCode bit grid into decoded content: BitMatrixParser reads the codewords,
 * Reed-Solomon correction repairs them in place, and DecodedBitStreamParser interprets the data.
 * The primary block is corrected first because its first codeword carries the mode that fixes the
 * secondary block's sizes.
 */
package decoder.maxicode;

import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import java.util.Map;

import common.BitMatrix;
import common.DecoderResult;
import reedsolomon.GenericGF;
import reedsolomon.ReedSolomonDecoder;

public final class MaxiCodeDecoder {

    private final ReedSolomonDecoder rsDecoder;

    public MaxiCodeDecoder() {
        this.rsDecoder = new ReedSolomonDecoder(GenericGF.MAXICODE_FIELD_64);
    }

    // Corrects a block in place: mode 0 covers every codeword, mode 1 the even-indexed and mode 2 the odd-indexed ones.
    private void correctBlocks(byte[] dataBytes, int startOffset, int numDataCodeWords, int numECCodeWords, int mode) throws ChecksumException {
        int divisor;
        if (mode == 0) {
            divisor = 1;
        } else {
            divisor = 2;
        }
        // Example: 84 data and 40 EC codewords in mode 1 give an array of 62, with index i/2
        // packing the even positions 0, 2, up to 122.
        int[] codewordInts = new int[((numDataCodeWords + numECCodeWords) / divisor)];
        for (int i = 0; i < numDataCodeWords + numECCodeWords; i++) {
            if (mode == 0 || i % 2 == mode - 1) {
                codewordInts[i / divisor] = dataBytes[i + startOffset] & 255;
            }
        }
        try {
            // Each interleaved half carries half the EC codewords, e.g. 40 / 2 = 20.
            this.rsDecoder.decode(codewordInts, numECCodeWords / divisor);
            // Only data positions are written back; EC codewords stay as read.
            for (int i = 0; i < numDataCodeWords; i++) {
                if (mode == 0 || i % 2 == mode - 1) {
                    dataBytes[i + startOffset] = (byte) codewordInts[i / divisor];
                }
            }
        } catch (ReedSolomonException rse) {
            throw ChecksumException.getChecksumInstance();
        }
    }

    public DecoderResult decode(BitMatrix bits) throws ChecksumException, FormatException {
        return decode(bits, null);
    }

    public DecoderResult decode(BitMatrix bits, Map<DecodeHintType, ?> hints) throws ChecksumException, FormatException {
        byte[] codewords = new BitMatrixParser(bits).readCodewords();
        correctBlocks(codewords, 0, 10, 10, 0);
        // Low four bits of the corrected first codeword: 37 & 15 gives mode 5.
        int mode = codewords[0] & 15;
        byte[] datawords;
        switch (mode) {
            case 2:
            case 3:
            case 4:
                correctBlocks(codewords, 20, 84, 40, 1);
                correctBlocks(codewords, 20, 84, 40, 2);
                datawords = new byte[94];
                break;
            case 5:
                correctBlocks(codewords, 20, 68, 56, 1);
                correctBlocks(codewords, 20, 68, 56, 2);
                datawords = new byte[78];
                break;
            default:
                throw FormatException.getFormatInstance();
        }
        System.arraycopy(codewords, 0, datawords, 0, 10);
        // Skips codewords 10 to 19, the primary EC, so modes 2 to 4 pack 10 + 84 = 94 bytes.
        System.arraycopy(codewords, 20, datawords, 10, datawords.length - 10);
        return DecodedBitStreamParser.decode(datawords, mode);
    }
}
