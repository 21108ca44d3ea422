// Plain stand-in for Baidu OCR SDK's com.baidu.ocr.sdk.exception.OCRError (the Baidu OCR SDK is native and needs Baidu's service).
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {
    private final int errorCode;

    public OCRError(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
