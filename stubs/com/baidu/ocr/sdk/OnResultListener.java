// Plain stand-in for Baidu OCR SDK's com.baidu.ocr.sdk.OnResultListener (the Baidu OCR SDK is native and needs Baidu's service).
package com.baidu.ocr.sdk;

import com.baidu.ocr.sdk.exception.OCRError;

public interface OnResultListener<T> {
    void onResult(T result);

    void onError(OCRError error);
}
