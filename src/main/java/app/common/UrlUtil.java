package app.common;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class UrlUtil {

    /**
     * URL-decodes UTF-8 text (nick names arrive encoded); text that does not decode is returned
     * as it is.
     */
    public static String decodeUrl(String text) {
        if (text == null) {
            return "";
        }
        try {
            // URLDecoder turns "+" into a space; a stray "%" throws IllegalArgumentException and
            // the text comes back unchanged.
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }
}
