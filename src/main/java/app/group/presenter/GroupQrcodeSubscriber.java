/*
 * Forwards the GroupQcodeEntity from GroupQrcodePresenter.loadQrcode, with no null check, to the
 * view's onGroupQrcode via getView; errors are left to SimpleObserver's inherited handling.
 */
package app.group.presenter;

import app.rx.SimpleObserver;
import app.remote.api.GroupQrView;
import com.dorvoro.gps.entity.GroupQcodeEntity;

/**
 * Description: 获取群组二维码的回调处理
 */
public class GroupQrcodeSubscriber extends SimpleObserver<GroupQcodeEntity> {
    public final GroupQrcodePresenter presenter;

    public GroupQrcodeSubscriber(GroupQrcodePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(GroupQcodeEntity entity) {
        ((GroupQrView) GroupQrcodePresenter.getView(presenter)).onGroupQrcode(entity);
    }
}
