// Plain stand-in for iFlytek MSC's com.iflytek.cloud.SynthesizerListener (the iFlytek speech engine is native libmsc and cannot run here;
// nothing is ever spoken, so no callback is declared).
package com.iflytek.cloud;

public interface SynthesizerListener {
}
