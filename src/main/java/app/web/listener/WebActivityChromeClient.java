package app.web.listener;

import android.view.View;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.dorvoro.gps.ui.web.WebActivity;

/**
 * Shows the page's load progress in the activity's bar, hidden once the page is loaded.
 */
public class WebActivityChromeClient extends WebChromeClient {

    public final WebActivity activity;

    public WebActivityChromeClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (newProgress == 100) {
            activity.mProgress.setVisibility(View.GONE);
        } else {
            activity.mProgress.setVisibility(View.VISIBLE);
            activity.mProgress.setProgress(newProgress);
        }
    }
}
