package app.http.body;

import i.B;
import i.C;

/**
 * 常用类型
 */

public class ContentTypes implements B {
    /**
     * True only when the content type subtype string contains "xml" in any case; null types give
     * false.
     */
    public static boolean isXmlType(C contentType) {
        if (contentType != null && contentType.b() != null) {
            return contentType.b().toLowerCase().contains("xml");
        }
        return false;
    }
}
