// Stand-in for NewbieGuide 2.4.x (com.app.hubert.guide, not served here): shows the guide pages over the activity.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;

import java.util.List;

/**
 * Shows the pages one after another on top of the window's decor view, unless the guide has
 * already been shown showCounts times (counted per label in the "NewbieGuide" preferences).
 */
public class Controller {
    private final Activity activity;
    private final String label;
    private final boolean alwaysShow;
    private final int showCounts;
    private final List<GuidePage> guidePages;
    private final FrameLayout mParentView;
    private final SharedPreferences sp;
    private int current;
    private GuideLayout currentLayout;
    private boolean isShowing;

    public Controller(Builder builder) {
        this.activity = builder.activity;
        this.label = builder.label;
        this.alwaysShow = builder.alwaysShow;
        this.showCounts = builder.showCounts;
        this.guidePages = builder.guidePages;
        this.mParentView = (FrameLayout) activity.getWindow().getDecorView();
        this.sp = activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
    }

    public void show() {
        final int showed = sp.getInt(label, 0);
        if (!alwaysShow && showed >= showCounts) {
            return;
        }
        if (isShowing || guidePages.isEmpty()) {
            return;
        }
        isShowing = true;
        mParentView.post(() -> {
            current = 0;
            showGuidePage();
            sp.edit().putInt(label, showed + 1).apply();
        });
    }

    private void showGuidePage() {
        GuideLayout guideLayout = new GuideLayout(activity, guidePages.get(current), this);
        mParentView.addView(guideLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        currentLayout = guideLayout;
    }

    /** Goes to the next page, or ends the guide after the last one. */
    void showNextOrRemove() {
        if (currentLayout != null) {
            mParentView.removeView(currentLayout);
            currentLayout = null;
        }
        if (current < guidePages.size() - 1) {
            current++;
            showGuidePage();
        } else {
            isShowing = false;
        }
    }

    public void remove() {
        if (currentLayout != null) {
            mParentView.removeView(currentLayout);
            currentLayout = null;
        }
        isShowing = false;
    }

    public void resetLabel() {
        sp.edit().putInt(label, 0).apply();
    }
}
