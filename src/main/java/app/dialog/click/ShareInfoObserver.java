/*
 * Fills ShareDialog from a share-info response. It records the share link, shows the validity
 * period in days, and loads the share list or an empty view. A stream error shows the dialog's
 * error view instead. The subscription is stored on the dialog so the dialog can dispose it.
 */
package app.dialog.click;

import com.dorvoro.gps.entity.WxShareEntity;
import com.dorvoro.gps.ui.dialog.ShareDialog;
import com.dorvoro.pp.R;

import app.rx.SimpleObserver;
import app.common.DateUtil;
import app.common.ListUtils;

import com.orhanobut.logger.Logger;

import io.reactivex.disposables.Disposable;

public class ShareInfoObserver extends SimpleObserver<WxShareEntity> {

    public final ShareDialog dialog;

    public ShareInfoObserver(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onError(Throwable e) {
        dialog.adapter.setEmptyView(dialog.createErrorView());
    }

    @Override
    public void onNext(WxShareEntity entity) {
        if (entity != null && entity.share != null) {
            dialog.shareId = entity.share.Link;
            // A failure while reading TimeRange or formatting the text is only logged. The
            // validity text then stays as it was, and the list below still loads.
            try {
                //顯示有效天数
                long diff = DateUtil.diffInUnits(entity.share.TimeRange.get(1), entity.share.TimeRange.get(0), 86400000);
                dialog.mValidityTimeTv.setText(dialog.context.getString(R.string.share_validity_time, diff));
            } catch (Exception e) {
                Logger.e(e.toString());
            }
        }
        // This check does not depend on share, so a response that has a list but no share still
        // fills the rows.
        if (entity != null && ListUtils.isNotEmpty(entity.list)) {
            dialog.adapter.setNewInstance(entity.list);
        } else {
            dialog.adapter.setEmptyView(dialog.createEmptyView());
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        dialog.disposable = disposable;
    }

}
