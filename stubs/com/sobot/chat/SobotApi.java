// Stand-in for the Sobot customer-service chat SDK: a no-op; the chat service is not rebuilt.
package com.sobot.chat;

import android.content.Context;

public class SobotApi {
    public static void exitSobotChat(Context context) {
    }

    public static void initSobotSDK(Context context, String appKey, String partnerId) {
    }

    /** Would open the SDK's chat screen; the stand-in opens nothing. */
    public static void startSobotChat(Context context, String partnerId) {
    }
}
