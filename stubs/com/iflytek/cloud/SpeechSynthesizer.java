// Plain stand-in for iFlytek MSC's com.iflytek.cloud.SpeechSynthesizer (the iFlytek speech engine is native libmsc and cannot run here):
// it keeps the parameters and the texts asked for and plays no sound.
package com.iflytek.cloud;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpeechSynthesizer {
    private static SpeechSynthesizer synthesizer;

    private final Map<String, String> parameters = new HashMap<>();
    private final List<String> spokenTexts = new ArrayList<>();

    private SpeechSynthesizer() {
    }

    /** As with the SDK, null until SpeechUtility.createUtility has run. */
    public static synchronized SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        if (SpeechUtility.getUtility() == null) {
            return null;
        }
        if (synthesizer == null) {
            synthesizer = new SpeechSynthesizer();
        }
        if (listener != null) {
            listener.onInit(0);
        }
        return synthesizer;
    }

    public static synchronized SpeechSynthesizer getSynthesizer() {
        return synthesizer;
    }

    public boolean setParameter(String key, String value) {
        parameters.put(key, value);
        return true;
    }

    public String getParameter(String key) {
        return parameters.get(key);
    }

    /** Returns 0 (ErrorCode.SUCCESS); nothing is played. */
    public int startSpeaking(String text, SynthesizerListener listener) {
        spokenTexts.add(text);
        return 0;
    }

    public void stopSpeaking() {
    }

    /**
     * Always false in this stub, because nothing is played. The SDK's isSpeaking is true while
     * speech is playing.
     */
    public boolean isSpeaking() {
        return false;
    }

    /** Stand-in accessor: the texts asked for so far, oldest first. */
    public List<String> getSpokenTexts() {
        return new ArrayList<>(spokenTexts);
    }

    public boolean destroy() {
        synchronized (SpeechSynthesizer.class) {
            synthesizer = null;
        }
        return true;
    }
}
