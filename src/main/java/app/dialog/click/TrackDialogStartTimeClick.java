/*
 * Relays a debounced click on a track dialog view to TrackDialog.onClick, keeping the binding and
 * dialog given at construction.
 */
package app.dialog.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.dialog.TrackDialog;
import com.dorvoro.gps.ui.dialog.TrackDialog_ViewBinding;

/**
 * Routes clicks to TrackDialog.onClick, so that method must recognise every view this handler is
 * attached to.
 */
public class TrackDialogStartTimeClick extends  DebouncingOnClickListener {
  public final TrackDialog_ViewBinding binding;
  public final TrackDialog dialog;

  /**
   * Both arguments are stored without a null check; a null dialog surfaces only when doClick
   * forwards a click.
   */
  public TrackDialogStartTimeClick(TrackDialog_ViewBinding binding, TrackDialog dialog) {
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
