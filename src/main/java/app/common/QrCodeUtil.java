package app.common;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * QR code bitmaps (ZXing core).
 */
public class QrCodeUtil {

    /**
     * @param charset      text encoding, e.g. "utf-8" (may be empty)
     * @param errorLevel   error correction "L", "M", "Q" or "H" (may be empty)
     * @param margin       quiet zone in modules, e.g. "0" (may be empty)
     * @param blackColor   colour of the dark modules
     * @param whiteColor   colour of the light modules
     * @return the code as a width x height bitmap, or null for empty text or a failed encoding
     */
    public static Bitmap createQrCode(String content, int width, int height, String charset, String errorLevel,
                                      String margin, int blackColor, int whiteColor) {
        // A zero or negative size returns null before ZXing is reached.
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            if (!TextUtils.isEmpty(charset)) {
                hints.put(EncodeHintType.CHARACTER_SET, charset);
            }
            if (!TextUtils.isEmpty(errorLevel)) {
                hints.put(EncodeHintType.ERROR_CORRECTION, errorLevel);
            }
            if (!TextUtils.isEmpty(margin)) {
                // Error level and margin go in as text; ZXing reads both hints by their string
                // form, so a value such as "X" or "a" throws IllegalArgumentException, caught
                // below.
                hints.put(EncodeHintType.MARGIN, margin);
            }
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // matrix.get takes column then row while the array is row-major: pixel (x, y)
                    // sits at y * width + x.
                    pixels[y * width + x] = matrix.get(x, y) ? blackColor : whiteColor;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
    }
}
