/*
 * A Runnable that switches all map content on or off for one engine id on the renderer's GL
 * engine, then turns simplified 3D off for that id. It does nothing while the renderer has no
 * engine.
 */
package app.map.style;

import com.autonavi.base.ae.gmap.GLMapEngine;

public final class ContentToggleTask implements Runnable {
    public final boolean enable;
    public final MapRenderer renderer;
    public final int engineId;

    public ContentToggleTask(MapRenderer renderer, boolean z, int i) {
        this.renderer = renderer;
        this.enable = z;
        this.engineId = i;
    }

    @Override
    public final void run() {
        GLMapEngine glEngine = this.renderer.glEngine;
        if (glEngine != null) {
            if (this.enable) {
                glEngine.setAllContentEnable(this.engineId, true);
            } else {
                glEngine.setAllContentEnable(this.engineId, false);
            }
            // Simplified 3D is disabled whichever way content was toggled.
            this.renderer.glEngine.setSimple3DEnable(this.engineId, false);
        }
    }
}
