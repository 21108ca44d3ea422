// Plain stand-in for iFlytek MSC's com.iflytek.cloud.SpeechConstant (the iFlytek speech engine is native libmsc and cannot run here).
package com.iflytek.cloud;

public class SpeechConstant {
    public static final String ENGINE_TYPE = "engine_type";
    public static final String TYPE_CLOUD = "cloud";
    public static final String VOICE_NAME = "voice_name";
    public static final String SPEED = "speed";
    public static final String PITCH = "pitch";
    public static final String VOLUME = "volume";
}
