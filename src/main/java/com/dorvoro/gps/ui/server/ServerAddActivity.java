package com.dorvoro.gps.ui.server;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import com.dorvoro.gps.base.BaseActivity;
import com.dorvoro.gps.entity.ServerEntity;
import com.dorvoro.pp.R;

import app.mvp.presenter.PresenterLifecycle;
import app.ui.toast.ToastUtils;

/**
 * Form for one more server (name and host[:port]); the new entry goes back to ServerActivity under
 * "SERVER" (request 2001), which adds it to the list and saves the list.
 */
public class ServerAddActivity extends BaseActivity {
  public EditText mNameEt;
  public EditText mAddressEt;
  public Button mSubmitBtn;

  @Override
  public int getLayoutId(Bundle savedInstanceState) {
    return R.layout.activity_server_add;
  }

  @Override
  public void initViews(Bundle savedInstanceState) {
    mSubmitBtn.setOnClickListener(v -> submit());
  }

  @Override
  public PresenterLifecycle createPresenter() {
    // No presenter: this screen only checks its two fields and returns a result.
    return null;
  }

  public final void submit() {
    // Both fields are trimmed, so a field holding only spaces counts as empty and is refused.
    String name = mNameEt.getText().toString().trim();
    String host = mAddressEt.getText().toString().trim();
    if (TextUtils.isEmpty(name)) {
      ToastUtils.showToastRes(this, R.string.server_name_hint).show();
      return;
    }
    if (TextUtils.isEmpty(host)) {
      ToastUtils.showToastRes(this, R.string.server_address_hint).show();
      return;
    }
    // The host is passed on as typed, with no check of its format or port. Leaving by Back keeps
    // the default cancelled result, so nothing is added.
    setResult(RESULT_OK, new Intent().putExtra("SERVER", new ServerEntity(name, host)));
    finish();
  }
}
