/*
 * Checks whether bytes[0] to bytes[limit - 1] form well-formed UTF-8; limit must not exceed
 * bytes.length. It first skips the leading run of ASCII bytes, then reads each lead byte by its
 * signed range and checks the continuation bytes that follow. Overlong forms, surrogates and code
 * points above U+10FFFF are rejected. A limit of 0 returns true.
 */
package app.core;

public abstract class Utf8Validator {
    public final boolean isValidUtf8(byte[] bytes, int limit) {
        int index = 0;
        // Skip the leading ASCII run.
        while (index < limit && bytes[index] >= 0) {
            index++;
        }
        int state;
        result:
        {
            if (index < limit) {
                while (index < limit) {
                    int next = index + 1;
                    state = bytes[index];
                    valid:
                    {
                        // A non-negative byte is ASCII, so it skips the block and advances the
                        // index by one.
                        if (state < 0) {
                            // Leads below -32 (0x80..0xDF): only -62 and up (0xC2..0xDF) start a
                            // two-byte sequence. Stray continuation bytes and the overlong leads
                            // C0 and C1 fall through to -1.
                            if (state < -32) {
                                // A two-byte sequence cut short leaves the negative lead byte in
                                // state, so the result is false.
                                if (next >= limit) {
                                    break result;
                                }
                                if (state >= -62) {
                                    index = next + 1;
                                    if (bytes[next] <= -65) {
                                        continue;
                                    }
                                }
                            } else if (state < -16) {
                                // Fewer than two bytes remain after the lead, so the verdict is
                                // Utf8Utils.malformedLength's value and is true only if that value
                                // is 0.
                                if (next >= limit - 1) {
                                    state = Utf8Utils.malformedLength(bytes, next, limit);
                                    break result;
                                }
                                int third = next + 1;
                                byte second = bytes[next];
                                // The second byte must be a continuation byte (at most -65, 0xBF).
                                // After lead -32 (0xE0) it must be at least -96 (0xA0) to rule out
                                // overlong forms. After lead -19 (0xED) it must be below -96 to
                                // rule out surrogates.
                                if (second <= -65 && ((state != -32 || second >= -96) && (state != -19 || second < -96))) {
                                    index = third + 1;
                                    if (bytes[third] <= -65) {
                                        continue;
                                    }
                                }
                            } else {
                                if (next >= limit - 2) {
                                    state = Utf8Utils.malformedLength(bytes, next, limit);
                                    break result;
                                }
                                int third = next + 1;
                                int second = bytes[next];
                                // The low nibble of the lead goes into the top bits and is added
                                // to second + 112. Lead -16 (0xF0) with second -113 (0x8F) gives
                                // -1, which shifts to -1 and is rejected as overlong. Lead -12
                                // (0xF4) with second -112 (0x90) gives 0x40000000, which shifts to
                                // 1 and is rejected as above U+10FFFF. Leads 0xF5 and up also
                                // fail.
                                if (second <= -65 && ((state << 28) + (second + 112)) >> 30 == 0) {
                                    int fourth = third + 1;
                                    if (bytes[third] <= -65) {
                                        next = fourth + 1;
                                        if (bytes[fourth] <= -65) {
                                            break valid;
                                        }
                                    }
                                }
                            }
                            // Every failed lead or continuation check ends here, so the method
                            // returns false.
                            state = -1;
                            break result;
                        }
                    }
                    index = next;
                }
            }
            // Reached once the scan has consumed all limit bytes, which counts as valid.
            state = 0;
        }
        return state == 0;
    }
}
