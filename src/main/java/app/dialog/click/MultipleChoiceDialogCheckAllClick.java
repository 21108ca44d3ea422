/*
 * Binds a MultipleChoiceDialog view to the dialog's onClick through ButterKnife's debouncing
 * listener: the superclass's onClick drops quick repeat taps and calls doClick for the ones it
 * accepts.
 */
package app.dialog.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.dialog.MultipleChoiceDialog;
import com.dorvoro.gps.ui.dialog.MultipleChoiceDialog_ViewBinding;

/**
 * Routes clicks to MultipleChoiceDialog.onClick; three handler classes share it, so it must tell
 * their views apart.
 */
public class MultipleChoiceDialogCheckAllClick extends  DebouncingOnClickListener {
  public final MultipleChoiceDialog_ViewBinding binding;
  public final MultipleChoiceDialog dialog;

  public MultipleChoiceDialogCheckAllClick(MultipleChoiceDialog_ViewBinding binding,
      MultipleChoiceDialog dialog) {
    // Both references are stored without checks; a null dialog shows up as a NullPointerException
    // only when the first accepted click reaches doClick.
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * Passes the view straight through; nothing is filtered or transformed before the dialog sees
   * it.
   */
  @Override
  public void doClick(View view) {
    dialog.onClick(view);
  }
}
