/*
 * Shared mutable switches and bracketed tag prefixes for map log lines, grouped as lifecycle,
 * network, overlay, resource and other functions.
 */
package app.map.style;

public final class LogTags {
    public static boolean debug = false;
    public static boolean enabled = true;
    public static String lifecycleTag = "[map][lifecycle]";
    public static String networkTag = "[map][network]";
    public static String overlayTag = "[map][overlay]";
    public static String otherTag = "[map][function][other]";
    public static String resourceTag = "[map][function][res]";
}
