package app.common;

import java.util.Collection;
import java.util.Map;

/**
 * Null-safe emptiness checks for lists, maps, strings, arrays and plain objects.
 */
public class ListUtils {

    /**
     * True for null, an empty collection, map, char sequence or array; any other object is not
     * empty.
     */
    public static boolean isEmpty(Object object) {
        if (object == null) {
            return true;
        }
        if (object instanceof Collection) {
            return ((Collection<?>) object).isEmpty();
        }
        if (object instanceof Map) {
            return ((Map<?, ?>) object).isEmpty();
        }
        // Text of only spaces is not empty.
        if (object instanceof CharSequence) {
            return ((CharSequence) object).length() == 0;
        }
        // Reflection covers primitive arrays such as int[], which are not Object[].
        if (object.getClass().isArray()) {
            return java.lang.reflect.Array.getLength(object) == 0;
        }
        // Numbers, zero included, and all other objects count as non-empty.
        return false;
    }

    public static boolean isNotEmpty(Object object) {
        return !isEmpty(object);
    }
}
