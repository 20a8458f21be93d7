package cc.topop.oqishang.common.ext

import android.annotation.SuppressLint
import android.webkit.WebView

/** The app's WebView settings: scripts and DOM storage on, pages fit the width. */
@SuppressLint("SetJavaScriptEnabled")
fun setGachaWebViewSetting(webView: WebView) {
    webView.settings.javaScriptEnabled = true
    webView.settings.domStorageEnabled = true
    webView.settings.useWideViewPort = true
    webView.settings.loadWithOverviewMode = true
}

/** Loads one of the app's pages. */
fun WebView.loadGachaUrl(url: String) {
    loadUrl(url)
}
