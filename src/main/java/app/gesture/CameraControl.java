/*
 * Camera controller contract: pause and resume, an int flash mode, and callbacks for JPEG bytes
 * and for saving a frame with its rotation.
 */
package app.gesture;

public interface CameraControl {
    int getFlashMode();

    void pause();

    void resume();

    void setFlashMode(int i);

    public interface JpegCallback {
        void onJpeg(byte[] bArr);
    }

    public interface PictureSaver {
        int save(byte[] bArr, int i);
    }
}
