/*
 * Relays each NMEA sentence from Android's location service to the listener held by the owning
 * dispatcher, passing the timestamp first.
 */
package app.map.style;

import android.location.OnNmeaMessageListener;

public final class NmeaForwarder implements OnNmeaMessageListener {
    public final GnssDispatcher owner;

    public NmeaForwarder(GnssDispatcher owner) {
        this.owner = owner;
    }

    @Override
    public final void onNmeaMessage(String message, long timestamp) {
        // If no listener is set, the sentence is dropped.
        if (GnssDispatcher.getNmeaListener(owner) != null) {
            GnssDispatcher.getNmeaListener(owner).onMessage(timestamp, message);
        }
    }
}
