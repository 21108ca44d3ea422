/*
 * Handles the OCR licence plate response. It first hides the loading indicator that recognizePlate
 * showed, then reads words_result.number from the JSON result and sets it as the plate number. A
 * parse failure or an OCR error ends with a toast instead.
 */
package app.device.detail;

import android.content.Context;

import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.OcrResponseResult;

import app.ui.toast.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PlateRecognizeListener implements OnResultListener<OcrResponseResult> {
    public final DeviceDetailPresenter presenter;
    public final Context context;

    public PlateRecognizeListener(DeviceDetailPresenter presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onResult(OcrResponseResult ocrResponseResult) {
        DeviceDetailPresenter.getViewForPlateResult(presenter).hideLoading();
        try {
            JSONObject json = new JSONObject(ocrResponseResult.getJsonRes());
            // A missing words_result object or number field throws JSONException, which the catch
            // below handles.
            JSONObject result = json.getJSONObject("words_result");
            String number = result.getString("number");
            DeviceDetailPresenter.getViewForPlateSuccess(presenter).setPlateNumber(number);
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtils.showToast(context, "").show();
        }
    }

    @Override
    public void onError(OCRError ocrError) {
        // Loading is hidden on this path too, so the indicator does not stay up after a failed
        // recognition.
        DeviceDetailPresenter.getViewForPlateError(presenter).hideLoading();
        ToastUtils.showToast(context, "").show();
    }
}
