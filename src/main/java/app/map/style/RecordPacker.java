/*
 * Writes one 13-slot record into a RecordBuffer from event, map-mode and network values and
 * returns the result of endRecord. Slots 0 to 12 are each filled once: the long comes first, then
 * the ints, then the two bytes.
 */
package app.map.style;

public final class RecordPacker extends CharsetCache {
    public static int packRecord(RecordBuffer builder,
                  byte event, int anchor, int policy, byte mode,
                  int content, int rawEnabled, int highDefinition,
                  int time, long timeReal, int ip, int port, int networkType, int netOperator) {
        // The slot count 13 covers indices 0 to 12, the highest of which is used below.
        builder.startRecord(13);
        builder.putLong(8, timeReal);
        builder.putInt(12, netOperator);
        builder.putInt(11, networkType);
        builder.putInt(10, port);
        builder.putInt(9, ip);
        builder.putInt(7, time);
        builder.putInt(6, highDefinition);
        builder.putInt(5, rawEnabled);
        builder.putInt(4, content);
        builder.putInt(2, policy);
        builder.putInt(1, anchor);
        // The two byte-sized values take slots 3 and 0, placed among the int slots by number
        // rather than by call order.
        builder.putByte(3, mode);
        builder.putByte(0, event);
        return builder.endRecord();
    }
}
