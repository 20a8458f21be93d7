// Stand-in for the Sobot chat SDK's screen helper: gives the real screen width from the display metrics.
package com.sobot.chat.camera.util;

import android.content.Context;

public class ScreenUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
