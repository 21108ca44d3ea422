/*
 * Lists saved servers, marks the selected one, and returns the tapped server's host as the
 * "SERVER" result. The list is read from Prefs under "server_list", with one built-in entry when
 * none is saved. Entries added through the title bar action come back through onActivityResult,
 * where they are appended and saved.
 */
package com.dorvoro.gps.ui.server;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.abeanman.fk.widget.titlebar.TitleBar;
import com.dorvoro.gps.base.BaseActivity;
import com.dorvoro.gps.entity.ServerEntity;
import com.dorvoro.gps.ui.adapter.ServerAdapter;
import com.dorvoro.pp.R;

import app.mvp.presenter.PresenterLifecycle;
import app.util.Prefs;
import app.server.TitleBarAddClickListener;
import app.common.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class ServerActivity extends BaseActivity {
  public List<ServerEntity> serverList;
  public ServerAdapter adapter;
  public TitleBar mTitleBar;
  public RecyclerView mRv;

  @Override
  public int getLayoutId(Bundle savedInstanceState) {
    return R.layout.activity_server;
  }

  @Override
  public void initViews(Bundle savedInstanceState) {
    // The currently selected host, passed to the adapter so it can mark that entry.
    String host = Prefs.getString(this, "SERVER");
    serverList = (List<ServerEntity>) Prefs.getObject(this, "server_list");
    if (ListUtils.isEmpty(serverList)) {
      serverList = new ArrayList<>();
      // This default is not saved on its own. It is stored with the list only when a server is
      // added, so a first add of X saves [default, X].
      serverList.add(new ServerEntity("203.0.113.52", "203.0.113.52"));
    }
    mRv.setLayoutManager(new LinearLayoutManager(this));
    adapter = new ServerAdapter(serverList, host);
    mRv.setAdapter(adapter);
    adapter.setOnItemClickListener((baseAdapter, view, position) -> {
      ServerEntity entity = adapter.getData().get(position);
      adapter.setSelectedHost(entity.host);
      // The screen stays open, and each tap replaces the result, so the caller receives the host
      // tapped last.
      setResult(RESULT_OK, new Intent().putExtra("SERVER", entity.host));
    });
    mTitleBar.addAction(new TitleBarAddClickListener(this, R.drawable.add_white));
  }

  @Override
  public PresenterLifecycle createPresenter() {
    // No presenter is used on this screen.
    return null;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only OK results for request 2001 that carry data are accepted.
    if (resultCode == RESULT_OK && requestCode == 2001 && data != null) {
      ServerEntity serverEntity = (ServerEntity) data.getSerializableExtra("SERVER");
      if (serverEntity != null) {
        serverList.add(serverEntity);
        adapter.notifyDataSetChanged();
        // The whole list is written back each time, so the saved list matches what is shown.
        Prefs.putObject(this, "server_list", serverList);
      }
    }
  }
}
