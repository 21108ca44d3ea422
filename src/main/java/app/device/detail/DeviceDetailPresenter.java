/*
 * Drives the device detail screen: camera permission, loading a device, saving edits with an
 * optional photo upload first, and reading a licence plate with OCR. Results return through
 * separate callback classes, which reach the view through the static accessors below. A save with
 * a photo chains three steps: upload, then set the returned text as PhotoName, then save. A save
 * without a photo goes straight to the save call. Both paths end in DeviceSaveCallback.
 */
package app.device.detail;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.dorvoro.gps.entity.DeviceDetailEntity;

import app.common.LanguageUtil;
import app.common.UserSession;
import app.mvp.presenter.BasePresenter;
import app.util.PermissionHelper;
import app.util.Transformers;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.Observable;

import okhttp3.ResponseBody;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class DeviceDetailPresenter extends BasePresenter<DeviceDetailApi, DeviceDetailView> {

    public DeviceDetailPresenter(DeviceDetailView view) {
        super(new DeviceDetailModel(), view);
    }

    public void requestCameraPermission(int requestCode) {
        // The request code is carried into DevicePermissionCallback, which uses it after a grant
        // to choose the photo camera, code scanner or plate camera.
        PermissionHelper.requestPermissions(new DevicePermissionCallback(this, requestCode), view.getPermissionRequester(), Manifest.permission.CAMERA);
    }

    public void loadDeviceDetail(int objectId) {
        Map<String, Object> params = new HashMap<>();
        // The query holds the ObjectID, the session login key and the current language, and the
        // fetch runs through the lifecycle transformer.
        params.put("ObjectID", objectId);
        params.put("loginKey", UserSession.loadUser().LoginKey);
        params.put("language", LanguageUtil.getLanguage());
        model.fetchDeviceDetail(params)
                .compose(Transformers.applyLifecycle(view))
                .subscribe(new DeviceDetailCallback(this));
    }

    public void saveDeviceInfo(DeviceDetailEntity.DeviceInfo updateParam, String photoUri) {
        // The Observable is left raw because the photo branch and the direct branch produce
        // different element types, yet both feed the same save callback.
        Observable flowable;
        if (!TextUtils.isEmpty(photoUri)) {
            flowable = uploadPhoto(photoUri).map(response -> {
                // The upload response body is read fully as text, and that text becomes the photo
                // name sent with the save.
                if (response.contentLength() == 0) {
                    return null;
                } else {
                    return new String(response.bytes());
                }
            }).filter((Predicate<String>) response -> !TextUtils.isEmpty(response)).flatMap((Function<String, Observable<?>>) response -> {
                // updateParam is changed in place: a response of a.jpg sets the caller's PhotoName
                // to a.jpg before the save map is built.
                updateParam.PhotoName = response;
                Map<String, Object> params = new HashMap<>();
                params.put("loginKey", UserSession.loadUser().LoginKey);
                params.put("newItem", updateParam);
                return model.saveDeviceDetail(params);
            });
        }else {
            Map<String, Object> params = new HashMap<>();
            params.put("loginKey", UserSession.loadUser().LoginKey);
            params.put("newItem", updateParam);
            flowable = model.saveDeviceDetail(params);
        }
        flowable.compose(Transformers.applyLoading(view))
                .subscribe(new DeviceSaveCallback(this));
    }

    public void recognizePlate(Context context, String filePath) {
        OcrRequestParams param = new OcrRequestParams();
        param.setImageFile(new File(filePath));
        // Loading is shown before the OCR call, and PlateRecognizeListener hides it on both result
        // and error.
        view.showLoading();
        OCR.getInstance(context).recognizeLicensePlate(param,
                new PlateRecognizeListener(this, context));
    }

    public final Observable<ResponseBody> uploadPhoto(String path) {
        // The relative URL carries the session user's ObjectID. For ObjectID 7 the query holds
        // userId=7 and type=image.
        String url = "/api/posts/posts.ashx?userId=" + UserSession.loadUser().ObjectID + "&type=image";
        File file = new File(path);
        return model.uploadPhoto(url, file);
    }

    /**
     * Each of these accessors returns the same view field. Callback classes in this package use
     * them to reach the view.
     */
    public static DeviceDetailView getViewForPermission(DeviceDetailPresenter presenter) {
        return presenter.view;
    }

    public static DeviceDetailView getViewForDetail(DeviceDetailPresenter presenter) {
        return presenter.view;
    }

    public static DeviceDetailView getViewForPlate(DeviceDetailPresenter presenter) {
        return presenter.view;
    }

    public static DeviceDetailView getViewForPhoto(DeviceDetailPresenter presenter) {
        return presenter.view;
    }

    public static DeviceDetailView getViewForPhotoUpload(DeviceDetailPresenter presenter) {
        return presenter.view;
    }

    public static DeviceDetailView getViewForDeviceLoad(DeviceDetailPresenter presenter) {
        return presenter.view;
    }

    public static DeviceDetailView getViewForSave(DeviceDetailPresenter presenter) {
        return presenter.view;
    }

    public static DeviceDetailView getViewForPlateResult(DeviceDetailPresenter presenter) {
        return presenter.view;
    }

    public static DeviceDetailView getViewForPlateSuccess(DeviceDetailPresenter presenter) {
        return presenter.view;
    }

    public static DeviceDetailView getViewForPlateError(DeviceDetailPresenter presenter) {
        return presenter.view;
    }

}
