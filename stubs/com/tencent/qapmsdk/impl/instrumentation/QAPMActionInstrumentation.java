// Stand-in for Tencent QAPM's user-action hooks (performance monitoring SDK): no-ops.
package com.tencent.qapmsdk.impl.instrumentation;

import android.view.View;

public class QAPMActionInstrumentation {
    public static void onKeyDownAction(int keyCode, String className) {
    }

    public static void onPageSelectedEnter(int position, Object listener) {
    }

    public static void onPageSelectedExit() {
    }

    public static void onClickEventEnter(View view, Object listener) {
    }

    public static void onClickEventExit() {
    }
}
