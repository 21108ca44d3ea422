// Plain stand-in for BGAQRCode-ZBar's cn.bingoogolapple.qrcode.zbar.ZBarView (a camera scanner view with the native ZBar decoder).
package cn.bingoogolapple.qrcode.zbar;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;

import java.util.List;

public class ZBarView extends QRCodeView {
    private BarcodeType barcodeType = BarcodeType.HIGH_FREQUENCY;

    public ZBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * This stub drops the format list; BGAQRCode's ZBarView keeps it to configure its decoder.
     */
    public void setType(BarcodeType barcodeType, List<BarcodeFormat> customBarcodeFormatList) {
        this.barcodeType = barcodeType;
    }

    public BarcodeType getBarcodeType() {
        return barcodeType;
    }
}
