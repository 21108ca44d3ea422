// Plain stand-in for BGAQRCode's cn.bingoogolapple.qrcode.core.BarcodeType (the ZBar scanner is a camera device with a native decoder).
package cn.bingoogolapple.qrcode.core;

/**
 * Only two of BGAQRCode's types; the library has more, such as CUSTOM.
 */
public enum BarcodeType {
    ALL, HIGH_FREQUENCY
}
