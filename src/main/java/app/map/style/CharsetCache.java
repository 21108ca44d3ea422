/*
 * Gives each thread its own charset decoder, charset and char buffer, so no locking is needed. The
 * factories supply the decoder and charset, while the buffer stays unset on each thread until
 * stored.
 */
package app.map.style;

import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;

public class CharsetCache {
    public static final ThreadLocal<CharsetDecoder> decoderLocal = new DecoderFactory();
    public static final ThreadLocal<Charset> charsetLocal = new CharsetFactory();
    public static final ThreadLocal<CharBuffer> charBufferLocal = new ThreadLocal<>();
}
