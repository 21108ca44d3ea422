/*
 * Connects TopUpActivity's public view fields to the views in its inflated layout and attaches
 * click listeners to the back and top-up buttons. It keeps both buttons so that unbind can detach
 * them. The constructor fills everything, and unbind reverses it exactly once by nulling the
 * activity's fields and this object's references.
 */
package com.dorvoro.gps.ui.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvoro.pp.R;

import app.wallet.pay.TopUpBackClickListener;
import app.wallet.pay.TopUpClickListener;

public class TopUpActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, and that is how a second unbind is
     * detected.
     */
    public TopUpActivity target;
    public View mBackView;
    public View mTopUpBtn;

    @UiThread
    public TopUpActivity_ViewBinding(TopUpActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the given description if the id is missing from the layout,
        // so every id here must exist in activity_top_up.
        view = Utils.findRequiredView(source, R.id.back, "field 'mBackIBtn' and method 'onClick'");
        target.mBackIBtn = Utils.castView(view, R.id.back, "field 'mBackIBtn'", ImageButton.class);
        mBackView = view;
        // The back button's listener is built from this binding and the target activity.
        mBackView.setOnClickListener(new TopUpClickListener(this, target));
        target.mBalanceTv = Utils.findRequiredViewAsType(source, R.id.topup_balance_tv,
            "field 'mBalanceTv'", TextView.class);
        target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.topup_vip_time_tv,
            "field 'mTimeTv'", TextView.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.top_up_rv,
            "field 'mRv'", RecyclerView.class);
        target.mEt = Utils.findRequiredViewAsType(source, R.id.top_up_edit,
            "field 'mEt'", EditText.class);
        // The top-up button is looked up but not stored on the activity; only this binding keeps
        // it, so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.topup_btn, "method 'onClick'");
        mTopUpBtn = view;
        mTopUpBtn.setOnClickListener(new TopUpBackClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        TopUpActivity target = this.target;
        // A second call throws because the first call already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mBackIBtn = null;
        target.mBalanceTv = null;
        target.mTimeTv = null;
        target.mRv = null;
        target.mEt = null;

        // Listeners are detached before the references are dropped, so the views stop holding
        // listeners tied to this binding and the activity.
        mBackView.setOnClickListener(null);
        mBackView = null;
        mTopUpBtn.setOnClickListener(null);
        mTopUpBtn = null;
    }
}
