/*
 * Converts between raw bytes and Base64 using the ExceptionCollector-free helper types
 * Base64Decoder and Base64Encoder. The decoder sizes its buffer to three quarters of the input and
 * trims the result to what it actually wrote. The encoder computes the exact output size first,
 * from its padding and line-break settings, so its buffer needs no trimming.
 */
package com.tencent.wxop.stat.b;

import unnamed.Base64Decoder;
import unnamed.Base64Encoder;

public class h {
  // Decodes Base64 data, throwing IllegalArgumentException on malformed input
  public static byte[] d(byte[] in) {
    // Every 4 input characters give at most 3 bytes, so 8 characters give a 6-byte buffer. Padding
    // or skipped characters can make the real output shorter, which is why it is trimmed below.
    Base64Decoder decoder = new Base64Decoder(new byte[3 * in.length / 4]);
    if (decoder.process(in, in.length)) {
        byte[] output = decoder.output;
        if (decoder.outputLength != output.length) {
            byte[] temp = new byte[decoder.outputLength];
            System.arraycopy(output, 0, temp, 0, decoder.outputLength);
            return temp;
        } else {
            return output;
        }
    }
    throw new IllegalArgumentException("bad base-64");
  }

    // Encodes data as Base64
    public static byte[] e(byte[] input) {
        int len = input.length;
        Base64Encoder encoder = new Base64Encoder();
        // For a 5-byte input: 5/3*4 = 4 characters. The remainder is 2, so padding adds a full 4
        // (8 in total), while no padding adds 3 (7 in total).
        int output_len = (len / 3) * 4;
        if (encoder.padding) {
            if (len % 3 > 0) {
                output_len += 4;
            }
        } else {
            switch (len % 3) {
                case 1:
                    output_len += 2;
                    break;
                case 2:
                    output_len += 3;
                    break;
                default:
                    break;
            }
        }
        if (encoder.lineBreaks && len > 0) {
            // Adds one line terminator per started 57-byte input line. For 58 bytes that is 2
            // lines: 2 bytes, or 4 with CRLF.
            output_len += ((((len - 1) / 57) + 1) * (encoder.crlf ? 2 : 1));
        }
        encoder.output = new byte[output_len];
        encoder.process(input, len);
        assert encoder.outputLength == output_len;

        return encoder.output;
    }

    private h() {
    }
}
