/*
 * Delivers the ModifyInfoEntity returned by ModifyNickPresenter.modifyNickName to the
 * ModifyInfoView through onModifyInfo.
 */
package app.gps.presenter;

import app.alarm.contract.ModifyInfoView;
import app.rx.SimpleObserver;

import com.dorvoro.gps.entity.ModifyInfoEntity;

public class ModifyInfoObserver extends SimpleObserver<ModifyInfoEntity>{

    public final ModifyNickPresenter presenter;

    public ModifyInfoObserver(ModifyNickPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Only onNext is overridden, so request failures are handled by SimpleObserver alone.
     */
    @Override
    public void onNext(ModifyInfoEntity modifyInfoEntity) {
        ((ModifyInfoView) ModifyNickPresenter.getView(presenter)).onModifyInfo(modifyInfoEntity);

    }
}
