// Stands in for the maker framework class com.abeanman.fk.widget.edittext.SuperEditText (not served anywhere).
package com.abeanman.fk.widget.edittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The app's text field; the callers use it as a plain EditText.
 */
public class SuperEditText extends AppCompatEditText {
    public SuperEditText(Context context) {
        super(context);
    }

    public SuperEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
