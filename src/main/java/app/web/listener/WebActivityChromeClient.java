package app.web.listener;

import android.view.View;
import android.widget.ProgressBar;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * Shows a web screen's load progress in its bar, hidden once the page is loaded (the page,
 * command and SMS screens).
 */
public class WebActivityChromeClient extends WebChromeClient {

    public final ProgressBar progress;

    public WebActivityChromeClient(ProgressBar progress) {
        this.progress = progress;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Only 100 hides the bar. Any lower value, including the start of a later load, shows it
        // again.
        if (newProgress == 100) {
            progress.setVisibility(View.GONE);
        } else {
            progress.setVisibility(View.VISIBLE);
            progress.setProgress(newProgress);
        }
    }
}
