// Stand-in for XUpdate 1.x (com.xuexiang.xupdate, not served here): an update-check error with its code.
package com.xuexiang.xupdate.entity;

public class UpdateError extends Throwable {
    /** Codes of the update check, as in XUpdate. */
    public static final class ERROR {
        public static final int CHECK_NET_REQUEST = 2000;
        public static final int CHECK_NO_WIFI = 2001;
        public static final int CHECK_NO_NETWORK = 2002;
        public static final int CHECK_UPDATING = 2003;
        public static final int CHECK_NO_NEW_VERSION = 2004;
        public static final int CHECK_JSON_EMPTY = 2005;
        public static final int CHECK_PARSE = 2006;
    }

    private final int mCode;

    public UpdateError(int code) {
        this(code, null);
    }

    public UpdateError(int code, String message) {
        super(message);
        mCode = code;
    }

    public int getCode() {
        return mCode;
    }

    @Override
    public String toString() {
        return "XUpdate错误码:" + mCode + (getMessage() == null ? "" : ", 错误信息:" + getMessage());
    }
}
