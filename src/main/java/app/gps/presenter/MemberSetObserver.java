/*
 * Forwards a list of MemberSetEntity items unchanged, with no empty check, to the MemberSetView
 * from MemberSetPresenter.getListView through onMemberSets.
 */
package app.gps.presenter;

import app.alarm.contract.MemberSetView;
import app.rx.SimpleObserver;

import com.dorvoro.gps.entity.MemberSetEntity;

import java.util.List;

public class MemberSetObserver extends SimpleObserver<List<MemberSetEntity>> {
    public final MemberSetPresenter presenter;

    public MemberSetObserver(MemberSetPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Only onNext is overridden, so errors go to SimpleObserver's own handling.
     */
    @Override
    public void onNext(List<MemberSetEntity> o) {
        ((MemberSetView) MemberSetPresenter.getListView(presenter)).onMemberSets(o);
    }
}
