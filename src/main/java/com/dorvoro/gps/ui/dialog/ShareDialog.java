/*
 * Shows a full-width bottom sheet listing users from a getShareUser request, which starts when the
 * dialog is built. The constructor binds the views, attaches a ShareLocationAdapter to the list
 * and starts the request on the io scheduler. While the request runs the list shows a loading
 * view, and ShareInfoObserver receives the result on the main thread. The error view's tap reruns
 * the same request. dismiss disposes the subscription held in disposable if one is set and still
 * live.
 */
package com.dorvoro.gps.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dorvoro.gps.ui.adapter.ShareLocationAdapter;
import com.dorvoro.pp.R;

import app.base.BaseDialog;
import app.dialog.click.ShareInfoObserver;
import app.common.UserSession;
import app.common.VehicleMarkerHelper;
import app.api.TokenCache;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 分享弹窗
 */
public class ShareDialog extends BaseDialog {
    /**
     * Not assigned in this class; dismiss disposes it when a live subscription has been stored
     * here.
     */
    public Disposable disposable;
    public Context context;
    public View.OnClickListener clickListener;

    public TextView mShareBreakTv;
    public RecyclerView mshareRv;
    public TextView mValidityTimeTv;

    public ShareLocationAdapter adapter;
    /**
     * Read through getShareId; this class never assigns it.
     */
    public String shareId;

    public ShareDialog(Context context) {
        super(context);
        this.context = context;
        setContentView(R.layout.dialog_share_location);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setWindowLayoutParams(params);
        setGravity(Gravity.BOTTOM);
        setPosition(BaseDialog.Position.BOTTOM);
        setCancelOutside(true);

        ButterKnife.bind(this);

        // Must run before loadShareData, because the request's doOnSubscribe calls
        // adapter.setEmptyView and the adapter must already exist.
        setupRecyclerView();
        loadShareData();
    }

    @Override
    public void dismiss() {
        // Disposing before super.dismiss stops a stored subscription from delivering results to
        // views of a closed dialog.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.dismiss();
    }

    public final void setupRecyclerView() {
        mshareRv.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ShareLocationAdapter();
        mshareRv.setAdapter(adapter);
    }

    public final void loadShareData() {
        Map<String, Object> map = new HashMap<>();
        // The user's key and the current device id are read on each call, so a retry from the
        // error view sends the values current at that moment.
        map.put("loginKey", UserSession.loadUser().LoginKey);
        map.put("ObjectID", VehicleMarkerHelper.getCurrentDevice().id);
        map.put("format", "json");
        // org.json serializes the map into a body such as
        // {"loginKey":…,"ObjectID":…,"format":"json"}; the key order in the output is not fixed,
        // since both maps are hash-based.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(map).toString());
        // doOnSubscribe sits after subscribeOn but is still called on the thread that subscribes,
        // which is the thread calling loadShareData, so the loading view is set there rather than
        // on an io thread.
        TokenCache.loadAccessToken()
                .getShareUser(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe((Consumer<Disposable>) disposable -> adapter.setEmptyView(createLoadingView()))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ShareInfoObserver(this));
    }

    /**
     * Each call inflates a fresh view using mshareRv's layout params without attaching it, so the
     * adapter's empty-view slot can take it.
     */
    public final View createLoadingView() {
        return getLayoutInflater().inflate(R.layout.layout_loading, mshareRv, false);
    }

    public final View createEmptyView() {
        return getLayoutInflater().inflate(R.layout.layout_empty, mshareRv, false);
    }

    /**
     * Tapping ll_error calls loadShareData again, which swaps the loading view back in and resends
     * the request.
     */
    public final View createErrorView() {
        View view = getLayoutInflater().inflate(R.layout.layout_error, mshareRv, false);
        view.findViewById(R.id.ll_error).setOnClickListener(view1 -> loadShareData());
        return view;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public String getShareId() {
        return shareId;
    }

    /**
     * Only passes the tap on; unlike SetDeleteDialog, this does not dismiss.
     */
    public void onClick(View view) {
        if (clickListener != null) {
            clickListener.onClick(view);
        }
    }

}
