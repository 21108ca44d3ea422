package app.web.listener;

import android.view.View;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.dorvoro.gps.ui.web.SMSWebActivity;

/**
 * Shows the SMS page's load progress in the activity's bar, hidden once the page is loaded.
 */
public class SmsWebChromeClient extends WebChromeClient {

    public final SMSWebActivity activity;

    public SmsWebChromeClient(SMSWebActivity activity) {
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
