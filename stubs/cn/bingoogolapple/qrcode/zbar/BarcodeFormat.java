// Plain stand-in for BGAQRCode-ZBar's cn.bingoogolapple.qrcode.zbar.BarcodeFormat (ZBar is a native decoder); only the type is needed.
package cn.bingoogolapple.qrcode.zbar;

/**
 * Empty here; the library's class defines format constants such as QRCODE.
 */
public class BarcodeFormat {
}
