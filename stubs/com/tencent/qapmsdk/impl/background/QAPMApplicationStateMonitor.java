// Stand-in for Tencent QAPM's application state monitor (performance monitoring SDK): a no-op.
package com.tencent.qapmsdk.impl.background;

public class QAPMApplicationStateMonitor {
    private static final QAPMApplicationStateMonitor INSTANCE = new QAPMApplicationStateMonitor();

    public static QAPMApplicationStateMonitor getInstance() {
        return INSTANCE;
    }

    public void activityStarted(String activityName) {
    }

    public void activityStopped(String activityName) {
    }
}
