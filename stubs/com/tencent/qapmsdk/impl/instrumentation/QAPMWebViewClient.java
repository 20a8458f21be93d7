// Stand-in for Tencent QAPM's monitored WebViewClient (performance monitoring SDK): a plain WebViewClient.
package com.tencent.qapmsdk.impl.instrumentation;

import android.webkit.WebViewClient;

public class QAPMWebViewClient extends WebViewClient {
}
