// Plain stand-in for Baidu OCR SDK's com.baidu.ocr.sdk.model.OcrResponseResult (the Baidu OCR SDK is native and needs Baidu's service).
package com.baidu.ocr.sdk.model;

public class OcrResponseResult {
    private String jsonRes;

    public String getJsonRes() {
        return jsonRes;
    }

    public void setJsonRes(String jsonRes) {
        this.jsonRes = jsonRes;
    }
}
