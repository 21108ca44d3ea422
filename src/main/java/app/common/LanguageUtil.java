package app.common;

import java.util.Locale;

/**
 * Language code of the device locale ("zh", "en" ...), sent as the "language" request parameter.
 */
public class LanguageUtil {

    public static String getLanguage() {
        // Only the language, without region: zh_CN and zh_TW both give "zh".
        return Locale.getDefault().getLanguage();
    }
}
