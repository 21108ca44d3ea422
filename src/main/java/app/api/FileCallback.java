/*
 * Adapts the network library's file-download callback to the update framework's DownloadCallback.
 * It forwards start, progress, errors and the finished file, and hands the target directory and
 * file name to the parent class.
 */
package app.api;

import app.net.callback.FileDownloadCallback;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import okhttp3.Call;
import okhttp3.Request;

import java.io.File;

public class FileCallback extends FileDownloadCallback {
    public final HttpRequestClient client;
    public final IUpdateHttpService.DownloadCallback callback;

    public FileCallback(HttpRequestClient client, String destFileDir, String destFileName, IUpdateHttpService.DownloadCallback callback) {
        super(destFileDir, destFileName);
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void onProgress(float progress, long total, int id) {
        // The request id is dropped; only progress and total reach the framework.
        callback.onProgress(progress, total);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        callback.onError(e);
    }

    @Override
    public void onResponse(File response, int id) {
        callback.onSuccess(response);
    }

    @Override
    public void onBefore(Request response, int id) {
        // The parent's onBefore runs first, and only then is the framework told the download has
        // started.
        super.onBefore(response, id);
        callback.onStart();
    }
}
