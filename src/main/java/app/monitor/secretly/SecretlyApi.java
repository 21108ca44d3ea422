package app.monitor.secretly;

import com.dorvoro.gps.entity.BaseData;

import app.mvp.model.Model;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import java.io.File;
import java.util.Map;

/**
 * Image upload and record save, used together by the upload chain.
 */
public interface SecretlyApi extends Model{
    /**
     * 上传图片
     * @param url 上传地址
     * @param file 上传的文件
     * @return 服务器响应
     */
    Observable<ResponseBody> uploadImage(String url, File file);

    /**
     * 保存密情
     * @return 保存结果
     */
    Observable<BaseData> saveSecretly(Map<String, Object> params);
}
