/*
 * Tells whether a media type's subtype contains xml in any case, such as text/xml or
 * application/atom+xml; null gives false.
 */
package app.http.body;

import okhttp3.MediaType;

/**
 * 常用类型
 */

public class ContentTypes {
    public static boolean isXmlType(MediaType contentType) {
        if (contentType != null && contentType.subtype() != null) {
            return contentType.subtype().toLowerCase().contains("xml");
        }
        return false;
    }
}
