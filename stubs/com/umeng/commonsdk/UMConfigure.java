// Stand-in for UMeng's common SDK set-up (analytics): a no-op; the analytics service is not rebuilt.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }

    public static void setLogEnabled(boolean enabled) {
    }

    public static void submitPolicyGrantResult(Context context, boolean granted) {
    }

    public static void setProcessEvent(boolean enabled) {
    }
}
