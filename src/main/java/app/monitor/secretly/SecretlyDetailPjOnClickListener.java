/*
 * Links one view of SecretlyDetailAddActivity to its shared click handler. The ButterKnife base
 * class filters out rapid repeat clicks and calls doClick only for the clicks it lets through, so
 * a double tap reaches the activity once.
 */
package app.monitor.secretly;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.monitor.secretly.SecretlyDetailAddActivity;
import com.dorvoro.gps.ui.monitor.secretly.SecretlyDetailAddActivity_ViewBinding;

/**
 * Click binding that forwards every click to the activity's onClick, which tells views apart by
 * the clicked view.
 */
public class SecretlyDetailPjOnClickListener extends DebouncingOnClickListener {
    public final SecretlyDetailAddActivity_ViewBinding binding;
    /**
     * The only target of doClick. It is dereferenced without a null check, so the constructor must
     * receive a non-null activity.
     */
    public final SecretlyDetailAddActivity activity;

    public SecretlyDetailPjOnClickListener(SecretlyDetailAddActivity_ViewBinding secretlyDetailAddActivity_ViewBinding, SecretlyDetailAddActivity secretlyDetailAddActivity) {
        this.binding = secretlyDetailAddActivity_ViewBinding;
        this.activity = secretlyDetailAddActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
