/*
 * Title-bar text action that saves the edited nickname. Empty input is rejected with a toast.
 * Otherwise the field's text is passed to the nickname presenter.
 */
package app.alarm.callback;

import android.text.TextUtils;
import android.view.View;

import com.abeanman.fk.widget.titlebar.TitleBar;
import com.luck.picture.lib.tools.ToastUtils;
import com.dorvoro.gps.ui.me.acvitity.ModifyInformationActivity;

import app.common.TextViewUtil;
import app.gps.presenter.ModifyNickPresenter;

public class ModifyInformationSaveListener extends TitleBar.TextAction {

  public final ModifyInformationActivity activity;

  /**
   * The name is handed to the text action as the label shown in the title bar.
   */
  public ModifyInformationSaveListener(ModifyInformationActivity activity, String name) {
    super(name);
    this.activity = activity;
  }

  @Override public void performAction(View v) {
    // An empty field shows a toast saying the name can't be empty and returns before any request
    // is made.
    if (TextUtils.isEmpty(TextViewUtil.getText(activity.edit_modify))) {
      ToastUtils.s(activity, "名字不能为空");
      return;
    }
    ((ModifyNickPresenter) ModifyInformationActivity.getPresenter(activity))
        .modifyNickName(TextViewUtil.getText(activity.edit_modify));
  }
}
