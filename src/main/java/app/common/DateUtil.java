package app.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Date strings of the app. Fields and requests use "yyyy-MM-dd HH:mm:ss"; the server also sends
 * "yyyy/MM/dd HH:mm:ss" (and ISO "T" times), which are read as well.
 */
public class DateUtil {

    public static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE = "yyyy-MM-dd";

    /**
     * Patterns tried in turn when reading a date string.
     */
    public static final String[] PATTERNS = {DATE_TIME, "yyyy/MM/dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd HH:mm", "yyyy/MM/dd HH:mm", DATE, "yyyy/MM/dd"};

    public static String format(Date date, String pattern) {
        // A new SimpleDateFormat per call, since the class is not thread-safe; the fixed locale
        // keeps output independent of the device locale.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * Reads the text with the first pattern that fits it, or null.
     */
    public static Date parse(String text) {
        if (text == null) {
            return null;
        }
        String value = text.trim();
        // Order matters: parse(String) accepts trailing text, so "yyyy-MM-dd" or "HH:mm" tried
        // first would read a full date-time and silently drop its time or seconds; longer patterns
        // come first.
        for (String pattern : PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            // Non-lenient, so out-of-range fields such as month 13 fail and the next pattern is
            // tried instead of rolling over.
            format.setLenient(false);
            try {
                return format.parse(value);
            } catch (ParseException ignored) {
                // next pattern
            }
        }
        return null;
    }

    /**
     * Now, as "yyyy-MM-dd HH:mm:ss".
     */
    public static String nowDateTime() {
        return format(new Date(), DATE_TIME);
    }

    /**
     * Today, as "yyyy-MM-dd".
     */
    public static String currentDateString() {
        return format(new Date(), DATE);
    }

    /**
     * The day only, as "yyyy-MM-dd".
     */
    public static String formatDateOnly(Date date) {
        return format(date, DATE);
    }

    /**
     * Today 00:00:00.
     */
    public static String todayStart() {
        return dateDaysAgo(0);
    }

    /**
     * 00:00:00 of the day the given number of days back (0 = today).
     */
    public static String dateDaysAgo(int days) {
        // The time part is literal text in the pattern, not the current time.
        return format(dayOffset(days).getTime(), "yyyy-MM-dd 00:00:00");
    }

    /**
     * 23:59:59 of the day the given number of days back (0 = today).
     */
    public static String endOfDayDaysAgo(int days) {
        return format(dayOffset(days).getTime(), "yyyy-MM-dd 23:59:59");
    }

    public static Calendar dayOffset(int days) {
        Calendar calendar = Calendar.getInstance();
        // Positive days go back, negative days forward; the current clock time is kept, and
        // callers here use only the day.
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return calendar;
    }

    /**
     * The server's time text shown as "yyyy-MM-dd HH:mm:ss"; text that is no date stays as it is.
     */
    public static String normalizeDateTime(String text) {
        Date date = parse(text);
        return date == null ? text : format(date, DATE_TIME);
    }

    /**
     * The date in the text, or now when the text holds none (pickers then open at the current
     * time).
     */
    public static Date parseDefault(String text) {
        Date date = parse(text);
        return date == null ? new Date() : date;
    }

    /**
     * Milliseconds of the date in the text, 0 when the text holds none.
     */
    public static long parseDateTimeMillis(String text) {
        Date date = parse(text);
        return date == null ? 0L : date.getTime();
    }

    /**
     * Milliseconds of the text read with the pattern, 0 when it does not fit.
     */
    public static long parseWithPattern(String text, String pattern) {
        if (text == null) {
            return 0L;
        }
        try {
            // Unlike parse, this one is lenient and tries only the given pattern.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    /**
     * (end - start) in whole units of unitMillis, e.g. 86400000 for days.
     */
    public static long diffInUnits(String end, String start, long unitMillis) {
        // Integer division truncates toward zero; text without a date counts as epoch 0.
        return (parseDateTimeMillis(end) - parseDateTimeMillis(start)) / unitMillis;
    }

    /**
     * Whether the text holds a date after now; false when it holds none.
     */
    public static boolean isFuture(String text) {
        Date date = parse(text);
        return date != null && date.getTime() > System.currentTimeMillis();
    }

    /**
     * Whole days between now and the date in the text (the days left for a future date).
     */
    public static int daysSince(String text) {
        Date date = parse(text);
        if (date == null) {
            return 0;
        }
        // Truncates toward zero and drops the sign, so 36 hours before or after now both give 1.
        return (int) Math.abs((date.getTime() - System.currentTimeMillis()) / 86400000L);
    }

    /**
     * The date in the text plus the years, written with the given format.
     */
    public static String addYears(String text, int years, SimpleDateFormat format) {
        Calendar calendar = Calendar.getInstance();
        // Unreadable text starts from now.
        calendar.setTime(parseDefault(text));
        calendar.add(Calendar.YEAR, years);
        return format.format(calendar.getTime());
    }

    /**
     * Of the day's schedule times ("HH:mm"), the first one not before now; after the last one of
     * the day, the first of the list (tomorrow's). Null for an empty list.
     */
    public static String nextTimeSlot(List<String> times) {
        if (times == null || times.isEmpty()) {
            return null;
        }
        String now = format(new Date(), "HH:mm");
        String next = null;
        for (String time : times) {
            // String comparison works because "HH:mm" is zero-padded; a time equal to now counts
            // as the next one.
            if (time.compareTo(now) >= 0 && (next == null || time.compareTo(next) < 0)) {
                next = time;
            }
        }
        return next != null ? next : times.get(0);
    }
}
