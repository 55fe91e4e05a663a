/*
 * encode stores its argument in the static input field and xor reads from that field, so xor sees
 * the intended text only after encode. Each UTF-8 byte is XORed with 4, so 'a' (0x61) becomes 'e'
 * (0x65), and applying it twice gives back the original bytes. The result is decoded with the
 * platform default charset.
 */
package com.lanredor.alert.flashlightoncall.lib.utility;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

// XORs every UTF-8 byte of the stored input with a fixed key.
public class XorCipher {
    private static String input;
    private static ByteArrayInputStream inBuffer;
    private static ByteArrayOutputStream outBuffer;
    private static String output;
    private static int xorKey = 4;

    public static String encode(String text) {
        input = text;
        return xor(text);
    }

    public static String xor(String text) {
        output = null;
        outBuffer = new ByteArrayOutputStream();
        try {
            inBuffer = new ByteArrayInputStream(input.getBytes("UTF-8"));
            int ch;
            while ((ch = inBuffer.read()) != -1) {
                ch ^= xorKey;
                outBuffer.write(ch);
            }
            outBuffer.flush();
            outBuffer.close();
            output = new String(outBuffer.toByteArray());
            return output;
        } catch (Exception e) {
            // Any failure, a null input included, returns null.
            return null;
        }
    }
}
