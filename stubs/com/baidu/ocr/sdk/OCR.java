// Plain stand-in for Baidu OCR SDK's com.baidu.ocr.sdk.OCR (the Baidu OCR SDK is native and needs Baidu's service):
// no access token can be had, so initialisation and every recognition report an error, on the main looper
// (unless a test hands in the service's answer).
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

public class OCR {
    public static final int ERROR_NO_TOKEN = 110;

    private static OCR instance;

    /** For tests only: the JSON the plate recognitions answer with, as the service would; null = not available. */
    public static String plateAnswerForTest;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private OCR(Context context) {
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR(context);
        }
        return instance;
    }

    public void initAccessTokenWithAkSk(final OnResultListener<AccessToken> listener, Context context, String ak, String sk) {
        fail(listener, "OCR service not available: no access token");
    }

    /**
     * params and its image file are never read here, while Baidu's SDK uploads the image for
     * recognition.
     */
    public void recognizeLicensePlate(OcrRequestParams params, final OnResultListener<OcrResponseResult> listener) {
        if (plateAnswerForTest != null && listener != null) {
            OcrResponseResult result = new OcrResponseResult();
            result.setJsonRes(plateAnswerForTest);
            handler.post(() -> listener.onResult(result));
            return;
        }
        fail(listener, "OCR service not available: no access token");
    }

    private void fail(final OnResultListener<?> listener, final String message) {
        if (listener == null) return;
        handler.post(() -> listener.onError(new OCRError(ERROR_NO_TOKEN, message)));
    }
}
