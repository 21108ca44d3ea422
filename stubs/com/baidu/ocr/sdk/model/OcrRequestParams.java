// Plain stand-in for Baidu OCR SDK's com.baidu.ocr.sdk.model.OcrRequestParams (the Baidu OCR SDK is native and needs Baidu's service).
package com.baidu.ocr.sdk.model;

import java.io.File;

public class OcrRequestParams {
    private File imageFile;

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    public File getImageFile() {
        return imageFile;
    }
}
