package app.web.listener;

import android.view.View;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.dorvoro.gps.ui.web.CMDWebActivity;

/**
 * Keeps links of the command page inside the WebView and shows the toolbar buttons, which call
 * the page's JavaScript, once a page has loaded.
 */
public class CmdWebViewClient extends WebViewClient {

    public final CMDWebActivity activity;

    public CmdWebViewClient(CMDWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loading the URL here and returning true keeps navigation inside this WebView instead of
        // opening a browser.
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Runs after every finished page, because the buttons call the loaded page's JavaScript.
        // Does nothing when mWebGp is not set.
        if (activity.mWebGp != null) {
            activity.mWebGp.setVisibility(View.VISIBLE);
        }
    }
}
