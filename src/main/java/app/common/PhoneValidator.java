package app.common;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Mainland China mobile number check: 11 digits starting with 13-19.
 */
public class PhoneValidator {

    /**
     * Digits only: "+86", spaces and dashes do not match.
     */
    public static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobile(String number) {
        return !TextUtils.isEmpty(number) && MOBILE.matcher(number).matches();
    }
}
