// Stand-in for Tencent QAPM (performance monitoring SDK): a no-op; the service is not rebuilt.
package com.tencent.qapmsdk;

public class QAPM {
    public static final int LevelWarn = 2;

    public static final long ModeStable = 1L;
    public static final long ModeWebView = 1L << 1;
    public static final long ModeJsError = 1L << 2;
    public static final long ModeHTTPInWeb = 1L << 3;

    public static boolean setProperty(int key, Object value) {
        return true;
    }

    public static boolean beginScene(String sceneName, long mode) {
        return true;
    }
}
