/*
 * Responds to the navigation sliding panel. As the panel slides, the floating view and the top
 * navigation button fade, and the button hides once the panel is fully open. The first move away
 * from closed fills the guide text once from the chosen start and end points, and a return to
 * closed allows it again. State-change events are ignored, and any error is printed and swallowed.
 */
package app.map.style;

import android.view.View;
import android.widget.Button;

import com.amap.api.navi.model.NaviPoi;
import com.amap.api.navi.view.SlidingUpPanelLayout;

public final class NaviPanelListener implements SlidingUpPanelLayout.PanelSlideListener {
    public final NaviController controller;

    public NaviPanelListener(NaviController controller) {
        this.controller = controller;
    }

    @Override
    public final void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
    }

    @Override
    public final void onPanelSlide(View view, float slideOffset) {
        try {
            if (NaviController.getFloatingView(this.controller) != null && NaviController.getFloatingView(this.controller).isShown()) {
                // The floating view fades 4.8 times faster than the panel moves: at offset 0.1 its
                // alpha is 0.52, and it reaches 0 near 0.208.
                NaviController.getFloatingView(this.controller).setAlpha(1.0f - (4.8f * slideOffset));
            }
            Button viewById = NaviController.getNaviView(this.controller).getTopNaviButton();
            if (viewById != null) {
                // The button fades linearly, from opaque when closed to transparent when fully
                // open.
                viewById.setAlpha(1.0f - slideOffset);
                if (slideOffset == 1.0f) {
                    // A value of 4 is View.INVISIBLE; returning here skips the guide update and
                    // the later call that makes the button visible again.
                    viewById.setVisibility(4);
                    return;
                }
                // The guide-data flag ensures the start and end names are set only once per
                // opening.
                if (slideOffset > 0.0f && !NaviController.isGuideDataSet(this.controller)) {
                    NaviPoi start = NaviController.getStartSearchView(this.controller).getSearchResult().getStartPoi();
                    if (start == null) {
                        // When no start point was chosen, a fixed placeholder name is used, so
                        // only the end point is needed.
                        start = new NaviPoi("当前位置", null, null);
                    }
                    NaviPoi end = NaviController.getEndSearchView(this.controller).getSearchResult().getEndPoi();
                    if (end != null) {
                        NaviController.getNaviView(this.controller).setGuideData(start.getName(), end.getName(), NaviController.getGuideOption(this.controller));
                    }
                    // The flag is set even when no end point exists, so nothing is retried until
                    // the offset returns to 0.
                    NaviController.setGuideDataSet(this.controller, true);
                } else if (slideOffset == 0.0f) {
                    NaviController.setGuideDataSet(this.controller, false);
                }
                // A value of 0 is View.VISIBLE, which restores the button at any offset below
                // fully open.
                viewById.setVisibility(0);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
