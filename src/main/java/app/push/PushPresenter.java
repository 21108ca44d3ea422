/*
 * Presents push-notification flags. loadPushFlags sends the stored user's login key and hands the
 * reply to WxFlagCallback, which splits it into two lists for the view. savePushFlags packs those
 * lists back into one hex string plus a separate main flag and sends them. Both methods
 * dereference UserSession.loadUser(), so a user must be stored before either is called.
 */
package app.push;

import app.mvp.presenter.BasePresenter;
import app.mvp.view.BaseView;
import app.common.SimCardUtil;
import app.common.UserSession;
import app.util.Transformers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PushPresenter extends BasePresenter<PushApi, PushView> {

    public PushPresenter(PushView view) {
        super(new PushApiImpl(), view);
    }

    /**
     * Static accessor that lets WxFlagCallback reach the view and cast it to PushView.
     */
    public static BaseView getView(PushPresenter presenter) {
        return presenter.view;
    }

    public void loadPushFlags() {
        Map<String, Object> request = new HashMap<>();
        request.put("loginKey", UserSession.loadUser().LoginKey);

        model.fetchPushFlags(request)
                .compose(Transformers.applyLoading(view))
                .subscribe(new WxFlagCallback(this));
    }

    /**
     * Reverses WxFlagCallback's split. Bit 0 is fixed to "1", bit 1 comes from firstGroup[1] and
     * the following bits come from secondGroup. firstGroup[0] is sent on its own as mainPushFlag,
     * so firstGroup needs at least two entries.
     */
    public void savePushFlags(List<String> firstGroup, List<String> secondGroup) {
        String mainFlag = firstGroup.get(0);
        List<String> items = new ArrayList<>();
        items.add(0, "1");
        items.add(1, firstGroup.get(1));
        items.addAll(secondGroup);
        // fill up to 32 bits, missing ones are "1"
        StringBuilder value = new StringBuilder();
        // Pads the string to exactly 32 characters. For example, firstGroup ["1","0"] with 5
        // entries in secondGroup gives 7 items, so positions 7 to 31 become "1"; any items past
        // index 31 are dropped.
        for (int i = 0; i < 32; i++) {
            if (i < items.size()) {
                value.append(items.get(i));
            } else {
                value.append("1");
            }

        }
        // The 32-character binary string is converted to hex by SimCardUtil and sent as
        // wxPushFlag.
        String pushValue = SimCardUtil.binaryToHex(value.toString().toUpperCase());

        Map<String, Object> request = new HashMap<>();
        request.put("loginKey", UserSession.loadUser().LoginKey);
        request.put("wxPushFlag", pushValue);
        request.put("mainPushFlag", mainFlag);

        // The reply goes to MainFlagCallback, whose onNext leaves the view untouched.
        model.updatePushFlags(request)
                .compose(Transformers.applyLifecycle(view))
                .subscribe(new MainFlagCallback(this));

    }

}
