/*
 * Connects MultipleChoiceDialog's layout to the dialog's fields and click handlers through
 * ButterKnife, and undoes this on unbind. The constructor looks up four required views in the
 * source view. It attaches a listener object, built from this binding and the dialog, to each of
 * the three clickable views and keeps those views here so their listeners can be removed later.
 * unbind may run only once, and a second call throws IllegalStateException.
 */
package com.dorvoro.gps.ui.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dorvoro.pp.R;

import app.dialog.click.MultipleChoiceDialogCheckAllClick;
import app.dialog.click.MultipleChoiceDialogCompleteClick;
import app.dialog.click.MultipleChoiceDialogDismissClick;

public class MultipleChoiceDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields are filled. unbind sets it to null, which marks the binding as
   * cleared.
   */
  public MultipleChoiceDialog target;

  /**
   * The same view as target.check_multiple_all, kept here because unbind nulls the dialog's field
   * before it clears listeners.
   */
  public View checkAllView;

  public View completeView;

  /**
   * The close icon is not stored on the dialog, so this field is the only handle used to clear its
   * listener.
   */
  public View dismissView;

  @UiThread
  public MultipleChoiceDialog_ViewBinding(MultipleChoiceDialog target, View source) {
    this.target = target;

    View view;
    // Utils.b looks up a view that is required by id; the string is the description used when the
    // lookup fails.
    target.rv_multiple_list = Utils.findRequiredViewAsType(source, R.id.rv_multiple_list, "field 'rv_multiple_list'", RecyclerView.class);
    // The view is looked up once as a plain View and then cast, so the same object serves as both
    // the dialog field and the click target.
    view = Utils.findRequiredView(source, R.id.check_multiple_all, "field 'check_multiple_all' and method 'onClick'");
    target.check_multiple_all = Utils.castView(view, R.id.check_multiple_all, "field 'check_multiple_all'", CheckBox.class);
    checkAllView = view;
    view.setOnClickListener(new MultipleChoiceDialogCheckAllClick(this, target));
    target.tv_group_null = Utils.findRequiredViewAsType(source, R.id.tv_group_null, "field 'tv_group_null'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_multiple_complete, "field 'tv_multiple_complete' and method 'onClick'");
    target.tv_multiple_complete = Utils.castView(view, R.id.tv_multiple_complete, "field 'tv_multiple_complete'", TextView.class);
    completeView = view;
    view.setOnClickListener(new MultipleChoiceDialogCompleteClick(this, target));
    view = Utils.findRequiredView(source, R.id.iv_multiple_device_dimiss, "method 'onClick'");
    dismissView = view;
    view.setOnClickListener(new MultipleChoiceDialogDismissClick(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read into a local and then cleared, so any later unbind call hits the null check
    // and throws.
    MultipleChoiceDialog target = this.target;
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rv_multiple_list = null;
    target.check_multiple_all = null;
    target.tv_group_null = null;
    target.tv_multiple_complete = null;

    // Detaches the listener objects that were built from this binding and the dialog, then drops
    // each view reference.
    checkAllView.setOnClickListener((View.OnClickListener) null);
    checkAllView = null;
    completeView.setOnClickListener((View.OnClickListener) null);
    completeView = null;
    dismissView.setOnClickListener((View.OnClickListener) null);
    dismissView = null;
  }
}
