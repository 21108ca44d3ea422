package app.web.listener;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.dorvoro.gps.ui.web.X5WebView;

/**
 * Default client of X5WebView: links open inside the same WebView instead of a browser.
 */
public class X5UrlLoadingClient extends WebViewClient {

    public final X5WebView webView;

    public X5UrlLoadingClient(X5WebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true marks the URL as handled, so no external browser is started.
        view.loadUrl(url);
        return true;
    }
}
