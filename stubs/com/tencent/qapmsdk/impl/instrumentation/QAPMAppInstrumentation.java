// Stand-in for Tencent QAPM's activity lifecycle hooks (performance monitoring SDK): no-ops.
package com.tencent.qapmsdk.impl.instrumentation;

public class QAPMAppInstrumentation {
    public static void activityCreateBeginIns(String activityName) {
    }

    public static void activityCreateEndIns() {
    }

    public static void activityRestartBeginIns(String activityName) {
    }

    public static void activityRestartEndIns() {
    }

    public static void activityResumeBeginIns(String activityName) {
    }

    public static void activityResumeEndIns() {
    }

    public static void activityStartEndIns() {
    }
}
