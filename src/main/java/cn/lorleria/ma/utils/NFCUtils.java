package cn.lorleria.ma.utils;

/**
 * Turns an NFC tag id into the hex form the card numbers are computed from.
 */
public class NFCUtils {

    /**
     * Bytes as upper-case hex, two digits each: {0x0A, 0x1B} gives "0A1B".
     */
    public static String bytesToHexString(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            builder.append(String.format("%02X", b & 0xFF));
        }
        return builder.toString();
    }

    /**
     * Reverses the byte order of a hex string, two digits at a time: "0A1B2C" gives "2C1B0A".
     */
    public static String reverseTwo(String hex) {
        StringBuilder builder = new StringBuilder();
        for (int i = hex.length(); i >= 2; i -= 2) {
            builder.append(hex, i - 2, i);
        }
        return builder.toString();
    }
}
