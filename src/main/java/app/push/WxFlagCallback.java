/*
 * Decodes a PushEntity from loadPushFlags into the two lists that PushView shows. WXPushFlag is
 * expanded to a binary string and bit 0 is skipped. Bit 1 joins MainPushFlag in the first list,
 * and each later bit becomes one entry of the second list. savePushFlags rebuilds the string in
 * the same layout.
 */
package app.push;

import android.text.TextUtils;

import com.dorvoro.gps.entity.PushEntity;

import app.common.SimCardUtil;
import app.rx.SimpleObserver;

import java.util.ArrayList;
import java.util.List;

public class WxFlagCallback extends SimpleObserver<PushEntity> {

    public final PushPresenter presenter;

    public WxFlagCallback(PushPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(PushEntity pushEntity) {
        // If either field is empty, nothing reaches the view, so the screen keeps what it showed
        // before.
        if (TextUtils.isEmpty(pushEntity.WXPushFlag) || TextUtils.isEmpty(pushEntity.MainPushFlag)) {
            return;
        }

        // one character per bit; bit 1 joins the main group, bits from 2 on form the second group
        String value = SimCardUtil.hexToBinary(pushEntity.WXPushFlag);
        List<String> secondPushList = new ArrayList<>();
        // For a 32-character binary string this yields 30 entries, covering indexes 2 to 31.
        for (int i = 2, len = value.length(); i < len; i++) {
            secondPushList.add(value.substring(i, i + 1));
        }

        List<String> firstPushList = new ArrayList<>();
        firstPushList.add(pushEntity.MainPushFlag);
        // Bit 0 is never read; savePushFlags always writes "1" in that position.
        firstPushList.add(value.substring(1, 2));

        ((PushView) PushPresenter.getView(presenter)).onPushFlagsLoaded(firstPushList, secondPushList);
    }
}
