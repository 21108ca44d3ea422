package app.common;

import android.content.Context;

import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechSynthesizer;

/**
 * Reads a text aloud with the iFlytek synthesizer; App.initServices creates the SpeechUtility it
 * needs, and without it nothing is spoken.
 */
public class SpeechHelper {

    public static void speak(Context context, String text) {
        // Reuses the synthesizer already created, if there is one, instead of making a new one
        // each call.
        SpeechSynthesizer synthesizer = SpeechSynthesizer.getSynthesizer();
        if (synthesizer == null) {
            synthesizer = SpeechSynthesizer.createSynthesizer(context.getApplicationContext(), null);
        }
        if (synthesizer == null) {
            return;
        }
        // Parameters are set again on every call, so a change made elsewhere is overwritten before
        // speaking.
        synthesizer.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD);
        synthesizer.setParameter(SpeechConstant.VOICE_NAME, "xiaoyan");
        synthesizer.setParameter(SpeechConstant.SPEED, "50");
        synthesizer.setParameter(SpeechConstant.VOLUME, "80");
        synthesizer.startSpeaking(text, null);
    }
}
