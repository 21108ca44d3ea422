/*
 * Tests whether a touch falls outside an EditText's on-screen bounds.
 */
package app.util;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import java.util.HashMap;

public class EditTextFocusListener {

    static public boolean isTouchOutside(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            // Bounds come from window coordinates and the test is strict, so with left 100 and
            // width 200 an x of 100 or 300 is outside and 150 is inside.
            int left = l[0], top = l[1], bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }

        return false; // If focus is not EditText returns false
    }

    public static HashMap<Object, EditTextFocusListener> observers = new HashMap<>();

}
