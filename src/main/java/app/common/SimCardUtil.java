package app.common;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * SIM card check, and the bit-string / hex conversion of the push flags.
 */
public class SimCardUtil {

    /**
     * Whether a usable SIM card is in the phone.
     */
    public static boolean hasSimCard(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (manager == null) {
            return false;
        }
        int state = manager.getSimState();
        // Any other state, such as PIN required or locked, counts as having a card.
        return state != TelephonyManager.SIM_STATE_ABSENT && state != TelephonyManager.SIM_STATE_UNKNOWN;
    }

    /**
     * "0"/"1" string to upper-case hex, four bits per digit (left-padded with "0" to a multiple
     * of four); 32 bits give 8 digits.
     */
    public static String binaryToHex(String binary) {
        StringBuilder bits = new StringBuilder(binary);
        // Padding on the left keeps the value: "101" becomes "0101", i.e. "5".
        while (bits.length() % 4 != 0) {
            bits.insert(0, '0');
        }
        StringBuilder hex = new StringBuilder();
        for (int i = 0; i < bits.length(); i += 4) {
            // Integer.parseInt throws NumberFormatException for a character other than 0 or 1.
            hex.append(Integer.toHexString(Integer.parseInt(bits.substring(i, i + 4), 2)));
        }
        return hex.toString().toUpperCase();
    }

    /**
     * Hex string to its "0"/"1" string, four characters per hex digit; 8 digits give 32.
     */
    public static String hexToBinary(String hex) {
        StringBuilder binary = new StringBuilder();
        for (int i = 0; i < hex.length(); i++) {
            String bits = Integer.toBinaryString(Integer.parseInt(hex.substring(i, i + 1), 16));
            // toBinaryString drops leading zeros, so "5" gives "101", which is padded here to
            // "0101".
            for (int pad = bits.length(); pad < 4; pad++) {
                binary.append('0');
            }
            binary.append(bits);
        }
        return binary.toString();
    }
}
