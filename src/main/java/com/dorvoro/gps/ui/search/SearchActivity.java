/*
 * Shows a search screen with a history tag cloud, a search box and a result list. SearchPresenter
 * loads history and results and reports back through the SearchView methods below. initViews wires
 * the list, the text watcher and the Enter key, then asks for history. Picking a result records it
 * in history, returns it to the caller as a NodeEntity under the "SEARCH" extra, and closes the
 * screen.
 */
package com.dorvoro.gps.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvoro.gps.base.BaseActivity;
import com.dorvoro.gps.entity.NodeEntity;
import com.dorvoro.gps.entity.SearchEntity;
import com.dorvoro.gps.ui.adapter.SearchResultAdapter;
import com.dorvoro.gps.widget.treeview.MyDividerItemDecoration;
import com.dorvoro.pp.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.util.DimenUtils;
import app.util.StatusBarUtils;
import app.map.adapter.StringFlowAdapter;
import app.search.SearchPresenter;
import app.search.SearchTextWatcher;
import app.search.SearchView;

import java.util.List;

public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchView {
  /**
   * Stays null until showHistory runs. onClick checks it, so pressing clear before history has
   * loaded does nothing.
   */
  public StringFlowAdapter tagAdapter;
  public SearchResultAdapter resultAdapter;

  /**
   * SearchActivity_ViewBinding assigns these from the layout. They are null before that runs and
   * after unbind.
   */
  public EditText mSearchEdit;
  public TextView mSearchCancelTv;
  public ImageView mHistoryClearIv;
  public TagFlowLayout mTagFlowLayout;
  public RecyclerView mResultRecv;

  @Override
  public int getLayoutId(Bundle savedInstanceState) {
    return R.layout.activity_search_layout;
  }

  @Override
  public void setContentView(View contentView) {
    super.setContentView(contentView);
    StatusBarUtils.setLightMode(this);
  }

  @Override
  public void initViews(Bundle savedInstanceState) {
    mResultRecv.setLayoutManager(new LinearLayoutManager(this));
    // Rows are spaced 10 dp apart, converted to pixels for the screen density.
    mResultRecv.addItemDecoration(new MyDividerItemDecoration(context, LinearLayoutManager.VERTICAL, DimenUtils.dpToPx(this, 10.0F)));
    resultAdapter = new SearchResultAdapter();
    mResultRecv.setAdapter(resultAdapter);
    resultAdapter.setOnItemClickListener((adapter, view, position) -> {
      SearchEntity searchEntity = (SearchEntity) adapter.getData().get(position);
      presenter.addHistory(searchEntity);
      // Only id, parentHoldId and value are carried over into the returned node.
      NodeEntity nodeEntity = new NodeEntity(searchEntity.id, searchEntity.parentHoldId, searchEntity.value);
      Intent intent = new Intent();
      intent.putExtra("SEARCH", nodeEntity);
      setResult(RESULT_OK, intent);
      finish();
    });
    mSearchEdit.addTextChangedListener(new SearchTextWatcher(this));
    // Enter key starts the search
    mSearchEdit.setOnKeyListener((v, keyCode, event) -> {
      // Only ACTION_DOWN counts, so one Enter press (down then up) starts one search, not two.
      if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
        presenter.loadSearchResults();
      }
      // Returning false leaves the key event unconsumed, so the edit text still gets its default
      // handling.
      return false;
    });
    // Runs last, after the adapters and listeners exist.
    presenter.loadHistory();
  }

  @Override
  public SearchPresenter createPresenter() {
    return new SearchPresenter(this);
  }

  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.search_cancel:
        finish();
        break;
      case R.id.search_history_clear:
        if (tagAdapter != null) {
          tagAdapter.clearItems();
          presenter.clearHistory();
        }
        break;
    }
  }

  @Override
  public Context getContext() {
    return this;
  }

  @Override
  public String getKeyword() {
    return mSearchEdit.getText().toString();
  }

  @Override
  public void showResults(List<SearchEntity> resultList) {
    resultAdapter.setNewInstance(resultList);
  }

  @Override
  public void showEmpty() {
    // The old list is cleared in place and refreshed before the empty view is set, so stale
    // results disappear even though no new list is passed in.
    resultAdapter.getData().clear();
    resultAdapter.notifyDataSetChanged();
    resultAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.layout_empty, mResultRecv, false));
  }

  @Override
  public void showHistory(List<String> values) {
    // Each call builds a new adapter and replaces the tag click listener.
    tagAdapter = new StringFlowAdapter(this, values);
    mTagFlowLayout.setAdapter(tagAdapter);
    mTagFlowLayout.setOnTagClickListener((view, position, parent) -> {
      // Setting the text fires the SearchTextWatcher added in initViews, the same as typing would.
      // Returning true marks the tag click as handled.
      mSearchEdit.setText(tagAdapter.getItem(position));

      return true;
    });
  }
}
