package app.common;

import android.widget.TextView;

/**
 * Text of a TextView or EditText as a trimmed String ("" when it has none).
 */
public class TextViewUtil {

    public static String getText(TextView view) {
        CharSequence text = view.getText();
        // Trimmed, so a field of only spaces reads as empty.
        return text == null ? "" : text.toString().trim();
    }
}
