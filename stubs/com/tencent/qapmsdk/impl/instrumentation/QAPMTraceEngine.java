// Stand-in for Tencent QAPM's trace engine (performance monitoring SDK): a no-op.
package com.tencent.qapmsdk.impl.instrumentation;

public class QAPMTraceEngine {
    public static void startTracing(String name) {
    }
}
