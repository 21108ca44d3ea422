package app.dialog.click;

import com.dorvoro.gps.entity.WxShareEntity;
import com.dorvoro.gps.ui.dialog.ShareDialog;
import com.dorvoro.pp.R;

import app.rx.SimpleObserver;
import app.common.DateUtil;
import app.gps.tracker.common.ListUtil;

import e.p.a.f_2;

import f.a.b.b_2;

public class ShareInfoObserver extends SimpleObserver<WxShareEntity> {

    public final ShareDialog dialog;

    public ShareInfoObserver(ShareDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Any load failure replaces the adapter content with the error view.
     */
    @Override
    public void onError(Throwable e) {
        ShareDialog.getAdapter(dialog).b(ShareDialog.getErrorView(dialog));
    }

    /**
     * Sets the share link, then shows the validity days, with TimeRange index 1 as the end and
     * index 0 as the start.
     */
    @Override
    public void onSuccess(WxShareEntity entity) {
        if (entity != null && entity.share != null) {
            ShareDialog.setShareId(dialog, entity.share.Link);
            try {
                //顯示有效天数
                long diff = DateUtil.diffInUnits(entity.share.TimeRange.get(1), entity.share.TimeRange.get(0), 86400000);
                dialog.mValidityTimeTv.setText(ShareDialog.getContext(dialog).getString(R.string.share_validity_time, diff));
            } catch (Exception e) {
                f_2.b(e.toString());
            }
        }
        // Shows the list when it is non-empty and the empty view otherwise, including when entity
        // is null.
        if (entity != null && ListUtil.isNotEmpty(entity.list)) {
            ShareDialog.getAdapter(dialog).a(entity.list);
        } else {
            ShareDialog.getAdapter(dialog).b(ShareDialog.getEmptyView(dialog));
        }
    }

    /**
     * Keeps the subscription on the dialog so it can be disposed later.
     */
    @Override
    public void onSubscribed(b_2 disposable) {
        ShareDialog.setDisposable(dialog, disposable);
    }

}
