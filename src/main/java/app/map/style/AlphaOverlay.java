/*
 * Holds a full-screen quad and a colour for a translucent overlay. At construction the vertex and
 * index arrays are copied into direct, native-order buffers that are ready for OpenGL and rewound
 * to position 0. The colour channels and an alpha animation live in public fields. setColor turns
 * 0–255 channels into 0–1 floats, and startAnimation cancels an unfinished animation before
 * starting the new one.
 */
package app.map.style;

import com.autonavi.amap.mapcore.animation.GLAlphaAnimation;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public final class AlphaOverlay {
    public float alpha;
    public GLAlphaAnimation animation;
    public float blue;
    public float green;
    public short[] indices;
    public ShortBuffer indexBuffer;
    public float red;
    public float[] vertices;
    public FloatBuffer vertexBuffer;

    public AlphaOverlay() {
        // The default colour is black at 0.7 alpha until setColor replaces it.
        this.alpha = 0.7f;
        this.red = 0.0f;
        this.green = 0.0f;
        this.blue = 0.0f;
        // Four corners with three components each, all at z = 1, span -1..1 on both axes; indices
        // 0,1,3 and 0,3,2 form two triangles covering that square.
        this.vertices = new float[]{-1.0f, -1.0f, 1.0f, 1.0f, -1.0f, 1.0f, -1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f};
        this.indices = new short[]{0, 1, 3, 0, 3, 2};
        // Each short takes 2 bytes, so 6 indices need 12 bytes; native order is needed so the GL
        // side reads the values correctly.
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(this.indices.length * 2);
        byteBuffer.order(ByteOrder.nativeOrder());
        this.indexBuffer = byteBuffer.asShortBuffer();
        this.indexBuffer.put(this.indices);
        ((Buffer) this.indexBuffer).position(0);
        // Each float takes 4 bytes, so 12 vertex components need 48 bytes.
        ByteBuffer byteBuffer2 = ByteBuffer.allocateDirect(this.vertices.length * 4);
        byteBuffer2.order(ByteOrder.nativeOrder());
        this.vertexBuffer = byteBuffer2.asFloatBuffer();
        this.vertexBuffer.put(this.vertices);
        ((Buffer) this.vertexBuffer).position(0);
    }

    public final void setColor(int r, int g, int b, int a) {
        // Each channel is divided by 255, so 255 gives 1.0 and 128 gives about 0.502.
        this.red = ((float) r) / 255.0f;
        this.green = ((float) g) / 255.0f;
        this.blue = ((float) b) / 255.0f;
        this.alpha = ((float) a) / 255.0f;
    }

    public final void startAnimation(GLAlphaAnimation animation) {
        // Only an animation that is still running is cancelled; an ended one is simply replaced.
        if (this.animation != null && !this.animation.hasEnded()) {
            this.animation.cancel();
        }
        // The argument must be non-null, because start() is called on it right away.
        this.animation = animation;
        this.animation.start();
    }
}
