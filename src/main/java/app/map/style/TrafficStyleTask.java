package app.map.style;

public final class TrafficStyleTask implements Runnable {
    public final MapRenderer map;
    public final byte[] styleData;

    public TrafficStyleTask(MapRenderer map, byte[] styleData) {
        this.map = map;
        this.styleData = styleData;
    }

    @Override
    public final void run() {
        // Any failure, including errors, is printed and dropped, so the style is left unchanged
        // and nothing is thrown to the caller.
        try {
            map.mapEngine.setTrafficStyleWithTextureData(1, this.styleData);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
