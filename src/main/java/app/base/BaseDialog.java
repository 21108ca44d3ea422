package app.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Base of the app's own dialogs: a title-less dialog on a transparent window whose layout brings
 * its own background. Subclasses set the content, then the window size, gravity, placement and
 * whether a touch outside closes it.
 */
public class BaseDialog extends Dialog {

    /**
     * Where the dialog shows; chooses the window animation.
     */
    public enum Position {
        CENTER, BOTTOM, RIGHT
    }

    public BaseDialog(Context context) {
        super(context);
        // A window feature must be requested before any content is set, so this stays in the
        // constructor, ahead of a subclass's setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            // Transparent, so only the layout's own background and corners show instead of the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Window width and height (MATCH_PARENT / WRAP_CONTENT or pixels).
     */
    public void setWindowLayoutParams(ViewGroup.LayoutParams params) {
        Window window = getWindow();
        if (window != null) {
            // Only width and height of the params are read; margins are ignored.
            window.setLayout(params.width, params.height);
        }
    }

    /**
     * Gravity of the window on the screen ({@link android.view.Gravity} flags).
     */
    public void setGravity(int gravity) {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(gravity);
        }
    }

    public void setPosition(Position position) {
        Window window = getWindow();
        if (window != null) {
            // BOTTOM slides in like the soft keyboard; CENTER and RIGHT both get the ordinary
            // dialog animation.
            window.setWindowAnimations(position == Position.BOTTOM
                    ? android.R.style.Animation_InputMethod : android.R.style.Animation_Dialog);
        }
    }

    public void setCancelOutside(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
    }
}
