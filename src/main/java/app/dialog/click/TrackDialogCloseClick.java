/*
 * Relays a debounced click on a track dialog view to TrackDialog.onClick; the binding and dialog
 * are set once and never reassigned.
 */
package app.dialog.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.dialog.TrackDialog;
import com.dorvoro.gps.ui.dialog.TrackDialog_ViewBinding;

/**
 * Same forwarding as TrackDialogStartTimeClick; TrackDialog.onClick must recognise the view passed from
 * this handler too.
 */
public class TrackDialogCloseClick extends  DebouncingOnClickListener {
  public final TrackDialog_ViewBinding binding;
  public final TrackDialog dialog;

  /**
   * References are stored as passed with no checks, so a null dialog only fails when doClick runs.
   */
  public TrackDialogCloseClick(TrackDialog_ViewBinding binding, TrackDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * Only delegation happens here; any per-view branching belongs in TrackDialog.onClick.
   */
  @Override
  public void doClick(View view) {
    dialog.onClick(view);
  }
}
