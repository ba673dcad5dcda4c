package MITI.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

/**
 * Simple string hashing and byte array obfuscation helpers.
 */
public class Encryption {

    private static final byte[] MASK = "ENCRYPTION_MASK_PLACEHOLDER".getBytes();

    /** Single pattern used for xoring. */
    private static byte pattern = 'c';

    /** Encryption algorithm to use. */
    private static String encryptionAlgorithm = "MD5";

    /**
     * Encrypt a string. Encryption consists of xoring with the pattern first,
     * and then the string is encrypted using MD5.
     * @param stringToEncrypt the string to encrypt.
     * @return the string encoded.
     */
    public static String encrypt(String stringToEncrypt) {

        /**
         * Convert to UTF-8.
         */
        byte[] xorString = null;
        try {
        	xorString = stringToEncrypt.getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
        	throw new IllegalStateException("Failed to convert to UTF-8.");
        }

        // Each UTF-8 byte is XORed with the pattern before hashing, so the result differs from a
        // plain MD5 of the same text.
        for (int i = 0; i < xorString.length; i++)
            xorString[i] = (byte) ( (xorString[i] ^ pattern) & 0xFF);

        MessageDigest md = null;
        StringBuffer encryptedString = new StringBuffer();
        try {
            md = MessageDigest.getInstance(encryptionAlgorithm);
            byte[] digest = md.digest(xorString);

            // An MD5 digest is 16 bytes, giving 32 lowercase hex characters. Single-digit bytes
            // are zero-padded, e.g. 0x0a becomes "0a".
            for (int i = 0; i < 16; i++) {
                String hexString = Integer.toHexString(digest[i] & 0xFF);
                if (hexString.length() == 1)
                    encryptedString.append("0" + hexString);
                else
                    encryptedString.append(hexString);
            }
        }
        catch (Exception e) {
            encryptedString.append(xorString);
        }

        return encryptedString.toString();
    }

    /**
     * Convert a long value to bytes (in little endian format).
     *
     * @param n the long value
     * @param buf the byte array
     * @param startPos the starting position in array
     */
    public static void convertLongToBytes(long n, byte[] buf, int startPos) {
        int i = 0;
        // Byte i holds bits 8i to 8i+7, so 0x0102 writes 02 01 followed by six zeros. Needs 8 free
        // bytes from startPos.
        buf[startPos + i] = (byte) ( (n & ((long) 0xff) << (i * 8)) >> (i * 8));
        i++;
        buf[startPos + i] = (byte) ( (n & ((long) 0xff) << (i * 8)) >> (i * 8));
        i++;
        buf[startPos + i] = (byte) ( (n & ((long) 0xff) << (i * 8)) >> (i * 8));
        i++;
        buf[startPos + i] = (byte) ( (n & ((long) 0xff) << (i * 8)) >> (i * 8));
        i++;
        buf[startPos + i] = (byte) ( (n & ((long) 0xff) << (i * 8)) >> (i * 8));
        i++;
        buf[startPos + i] = (byte) ( (n & ((long) 0xff) << (i * 8)) >> (i * 8));
        i++;
        buf[startPos + i] = (byte) ( (n & ((long) 0xff) << (i * 8)) >> (i * 8));
        i++;
        buf[startPos + i] = (byte) ( (n & ((long) 0xff) << (i * 8)) >> (i * 8));
        i++;
    }

    /**
     * Converts 8 consecutive bytes (in little endian format) and
     * return the corresponding long value.
     *
     * @param buf the byte array
     * @param startPos the starting position
     * @return The resulting long value
     */
    public static long convertBytesToLong(byte[] buf, int startPos) {
        long n = 0;
        int i = 0;
        // Masking with 0xff before the shift stops sign extension, so byte -1 adds 0xff rather
        // than -1. This reverses convertLongToBytes.
        n += (buf[startPos + i] & ((long) 0xff)) << (i * 8);
        i++;
        n += (buf[startPos + i] & ((long) 0xff)) << (i * 8);
        i++;
        n += (buf[startPos + i] & ((long) 0xff)) << (i * 8);
        i++;
        n += (buf[startPos + i] & ((long) 0xff)) << (i * 8);
        i++;
        n += (buf[startPos + i] & ((long) 0xff)) << (i * 8);
        i++;
        n += (buf[startPos + i] & ((long) 0xff)) << (i * 8);
        i++;
        n += (buf[startPos + i] & ((long) 0xff)) << (i * 8);
        i++;
        n += (buf[startPos + i] & ((long) 0xff)) << (i * 8);
        i++;
        return n;
    }

    /**
     * Encrypts a byte array using the MIR mask.
     * Simple, and weak encryption algorithm but aimed
     * to not be decrypted by a unix 'strings' command.
     *
     * @param buf the byte array to encrypt
     * @return The encrypted byte array.
     */
    public static byte[] encrypt(byte[] buf) {
        // Requires at least one byte, since the last index is always written.
        byte[] result = new byte[buf.length];
        int maskPos = 0;
        // Each output byte combines a byte, its successor and the next mask byte, with the mask
        // cycling. The last byte is masked alone.
        for (int i = 1; i < buf.length; i++) {
            int b1 = buf[i - 1];
            int b2 = buf[i];
            int b = b1 ^ b2;
            int m = MASK[maskPos++];
            b ^= m;
            result[i - 1] = (byte) (b & 0xFF);
            if (maskPos >= MASK.length)
                maskPos = 0;
        }
        result[buf.length - 1] = (byte) ( (buf[buf.length - 1] ^ MASK[maskPos]) & 0xFF);
        return result;
    }

    /**
     * Decrypts a previously encrypted byte array.
     *
     * @param buf the byte array to decrypt.
     * @return The decrypted byte array.
     */
    public static byte[] decrypt(byte[] buf) {
        byte[] result = new byte[buf.length];
        // Starts at the mask index encrypt ended on, which is (length-1) mod MASK.length. With a
        // 10-byte mask and 23 input bytes, that is index 2.
        int maskPos = MASK.length > buf.length ? buf.length - 1 : buf.length % MASK.length - 1;
        if (maskPos < 0)
            maskPos = MASK.length - 1;

        result[buf.length - 1] = (byte) ( (buf[buf.length - 1] ^ MASK[maskPos--]) & 0xFF);

        // Works backwards because each byte needs its already decoded successor.
        for (int pos = buf.length - 2; pos >= 0; pos--) {
            if (maskPos < 0)
                maskPos = MASK.length - 1;
            int b1 = buf[pos];
            int b2 = result[pos + 1];
            int m = MASK[maskPos--];
            int b = b1 ^ m;
            b ^= b2;
            result[pos] = (byte) (b & 0xFF);
        }
        return result;
    }

    /**
     * Transform an array of bytes into an hexadecimal text string.
     *
     * @param buf the byte array.
     * @return the text string.
     */
    public static String bytesToHex(byte[] buf) {
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < buf.length; i++) {
            // Treats the byte as unsigned, so -1 becomes "ff".
            int b = buf[i] & 0xFF;
            String h = Integer.toHexString(b);
            if (h.length() < 2)
                text.append('0');
            text.append(h);
        }
        return text.toString();
    }

    /**
     * Converts a hexadecimal text string into the corresponding
     * byte array.
     *
     * @param text the string of hexa characters.
     * @return the corresponding byte array.
     */
    public static byte[] hexToBytes(String text) {
        if (text.length() % 2 != 0)
            throw new IllegalArgumentException("Odd count of characters.");
        int size = text.length() / 2;
        byte[] buf = new byte[size];
        for (int i = 0; i < buf.length; i++) {
            String h = text.substring(i * 2, (i + 1) * 2);
            // Either letter case is accepted, and a non-hex pair throws NumberFormatException.
            // Values above 0x7f become negative bytes.
            int b = Integer.parseInt(h, 16);
            buf[i] = (byte) b;
        }
        return buf;
    }

}
