/*
 * Bottom-sheet callback for the vehicle detail panel. Every slide hides mContorlLl and shows mFab,
 * whatever the offset. Settling expanded, collapsed or hidden resets the before and next buttons'
 * Y translation and calls updateDeviceInfo.
 */
package app.monitor;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dorvoro.gps.ui.monitor.MonitorFragment;

import app.util.DimenUtils;

import java.util.Objects;

public class MonitorSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
	public final MonitorFragment fragment;

	public MonitorSheetCallback(MonitorFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSlide(@NonNull View bottomSheet, float slideOffset) {
		fragment.mContorlLl.setVisibility(slideOffset > 0 ? View.GONE : slideOffset == 0 ? View.GONE : View.GONE);
		if (slideOffset < 0) {
			fragment.mFab.setVisibility(View.VISIBLE);
		} else {
			fragment.mFab.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onStateChanged(@NonNull View bottomSheet, int newState) {
		// Only the expanded, collapsed and hidden states act; dragging and settling do nothing.
		// Collapsed or hidden also sets scrollOffset to zero, the extra camera scroll
		// MarkerUpdater applies, while expanded keeps it.
		if (newState == BottomSheetBehavior.STATE_EXPANDED) {
			// requireNonNull throws if the fragment has no context when the sheet expands.
			int wayHeight = bottomSheet.getHeight() - DimenUtils.dpToPx(Objects.requireNonNull(fragment.getContext()), 30);
			int dis = fragment.mMapView.getHeight() - wayHeight;
			int offset = dis / 2;
			fragment.mBeforeBtn.setTranslationY(0);
			fragment.mNextBtn.setTranslationY(0);
			fragment.updateDeviceInfo();
		} else if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) {
			//车辆详情收起
			fragment.scrollOffset = 0;
			fragment.mBeforeBtn.setTranslationY(0);
			fragment.mNextBtn.setTranslationY(0);
			fragment.updateDeviceInfo();
		}
	}
}
