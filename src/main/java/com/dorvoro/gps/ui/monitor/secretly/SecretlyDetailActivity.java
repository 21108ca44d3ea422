/*
 * Displays one record read-only. initViews takes the SecretlyEntity passed under "secretrly" and
 * copies its fields into the text views. When ImageName is non-empty, it is turned into a list of
 * image URLs shown in a four-column grid, and tapping a grid image opens a full-screen preview
 * starting at that image. The screen has no presenter, since createPresenter returns null.
 */
package com.dorvoro.gps.ui.monitor.secretly;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AvatarUtils;
import app.common.GlidePictureLoader;
import app.mvp.presenter.PresenterLifecycle;
import app.util.DimenUtils;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.dorvoro.gps.base.BaseActivity;
import com.dorvoro.gps.entity.SecretlyEntity;
import com.dorvoro.gps.ui.adapter.GridImageAdapter;
import com.dorvoro.pp.R;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录详情页。
 */
public class SecretlyDetailActivity extends BaseActivity {

    public TextView mVehicleTv;
    public TextView mNameTv;
    public TextView mObTv;
    public TextView mTypeTv;
    public TextView mTimeTv;
    public TextView mPjTv;
    public TextView mRemarkTv;
    public RecyclerView mPhotoRecv;
    public Group mPhotoGp;


    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_secretly_detail;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        SecretlyEntity secretlyEntity = (SecretlyEntity) getIntent().getSerializableExtra("secretrly");
        // Without the extra, every view keeps its layout default.
        if (secretlyEntity == null) return;

        mVehicleTv.setText(secretlyEntity.VehicleName);
        mNameTv.setText(secretlyEntity.PeopleName);
        mObTv.setText(secretlyEntity.EventPeopleName);
        mTypeTv.setText(secretlyEntity.EventType);
        mTimeTv.setText(secretlyEntity.EventTime);
        mPjTv.setText(secretlyEntity.getEventScoreTypeValue());
        // A null or empty EventContent shows as a blank remark.
        mRemarkTv.setText(TextUtils.isEmpty(secretlyEntity.EventContent) ? "" : secretlyEntity.EventContent);

        List<LocalMedia> selectList = new ArrayList<>();
        if (!TextUtils.isEmpty(secretlyEntity.ImageName)) {
            // 图片名以 | 分隔
            for (String s : secretlyEntity.ImageName.split("\\|")) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(AvatarUtils.fullUrl("upload/image/" + s));
                selectList.add(localMedia);
            }
        } else {
            // Hiding the Group hides every view it references, and the early return leaves the
            // grid without an adapter.
            mPhotoGp.setVisibility(View.GONE);
            return;
        }

        mPhotoRecv.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        // The 8 dp spacing is converted to pixels for the current screen density.
        mPhotoRecv.addItemDecoration(new GridSpacingItemDecoration(4, DimenUtils.dpToPx(this, 8.0F), false));
        GridImageAdapter adapter = new GridImageAdapter(this, false, null);
        mPhotoRecv.setAdapter(adapter);
        adapter.setMediaList(selectList);

        adapter.setOnItemClickListener((position, v) -> {
            List<LocalMedia> medias = adapter.getMediaList();
            // 预览图片
            if (medias.size() > 0) {
                PictureSelectionModel selectionModel = PictureSelector.create(this).themeStyle(R.style.picture_default_style);
                selectionModel.isNotPreviewDownload(true);
                selectionModel.imageEngine(GlidePictureLoader.getInstance());
                // position indexes into medias, which holds every image of the record.
                selectionModel.openExternalPreview(position, medias);
            }
        });
    }

    @Override
    public PresenterLifecycle createPresenter() {
        return null;
    }

}
