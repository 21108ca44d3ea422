/*
 * Receives the result of OCR SDK initialization. On success it logs the obtained access token
 * under OCR_INIT. On failure it prints the stack trace and logs the error message under
 * OCR_INIT_ERROR.
 */
package app.api;

import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.dorvoro.gps.app.App;

import app.log.AppLog;

public class OcrInitListener implements OnResultListener<AccessToken> {
    public final App app;

    public OcrInitListener(App app) {
        this.app = app;
    }

    @Override
    public void onResult(AccessToken result) {
        String token = result.getAccessToken();
        AppLog.log("OCR_INIT", token);
    }

    @Override
    public void onError(OCRError error) {
        error.printStackTrace();
        AppLog.log("OCR_INIT_ERROR", error.getMessage());
    }
}
