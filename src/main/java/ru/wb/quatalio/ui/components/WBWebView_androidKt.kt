/*
 * Embeds an Android WebView in Compose that loads a URL, optionally after replacing all stored
 * cookies with one given cookie. Links containing "mobile-refresh" also trigger a callback. The
 * page's file-upload requests are sent through shared state on MainActivity.INSTANCE. The chrome
 * client stores the chooser params and callback there before showFileChooser reads them back, so
 * that order must hold. The factory builds and configures the view once; the update block
 * reapplies cookies and reloads the URL.
 */
package ru.wb.quatalio.ui.components

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import io.github.aakira.napier.Napier
import ru.wb.quatalio.MainActivity

@Composable
fun WBWebView(
  modifier: Modifier,
  url: String,
  onRefresh: () -> Unit,
  cookie: String,
  cookieUrl: String
) {
  // AndroidView runs update right after factory and again on recomposition, so the URL is loaded
  // by both blocks.
  AndroidView(
    factory = { context ->
      WebView(context).apply webView@{
        settings.javaScriptEnabled = true
        layoutParams = ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT
        )
        settings.apply {
          setSupportZoom(true)
          builtInZoomControls = false
          loadWithOverviewMode = false
          allowFileAccess = true
          javaScriptEnabled = true
          domStorageEnabled = true
          javaScriptCanOpenWindowsAutomatically = true
        }
        webViewClient = object : WebViewClient() {
          override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // Any URL whose text contains "mobile-refresh" fires onRefresh; returning false still
            // lets the WebView load that URL itself.
            return if (request?.url?.toString()?.contains("mobile-refresh") == true) {
              onRefresh.invoke()
              false
            } else {
              super.shouldOverrideUrlLoading(view, request)
            }
          }
        }
        webChromeClient = object : WebChromeClient() {
          override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
          ): Boolean {
            // Params go to MainActivity before the chooser is shown, because showFileChooser reads
            // them from there rather than from its arguments.
            if (fileChooserParams != null) {
              MainActivity.INSTANCE.fileChooserVarParams = fileChooserParams
              MainActivity.INSTANCE.setFragmentFilePathCallback(filePathCallback)
              showFileChooser(filePathCallback)
            }
            // True tells the WebView the request is handled even when params are null and no
            // chooser is opened.
            return true
          }
        }
        if (cookie.isEmpty()) {
          loadUrl(url)
        } else {
          val cookieManager = CookieManager.getInstance().apply {
            setAcceptCookie(true)
            // для cookies от сторонних доменов
            setAcceptThirdPartyCookies(this@webView, true)
            // Clears every stored cookie so the one set for cookieUrl replaces the previous
            // session.
            removeAllCookies {}
          }
          cookieManager.setCookie(cookieUrl, cookie)
          loadUrl(url)
        }
      }
    },
    update = { webView ->
      if (cookie.isEmpty()) {
        webView.loadUrl(url)
      } else {
        // Repeats the factory's cookie reset so a changed cookie or URL on recomposition replaces
        // the old one before reloading.
        CookieManager.getInstance().apply {
          setAcceptCookie(true)
          // для cookies от сторонних доменов
          setAcceptThirdPartyCookies(webView, true)
          removeAllCookies {}
          setCookie(cookieUrl, cookie)
        }
        webView.loadUrl(url)
      }
    },
    modifier = modifier.fillMaxSize()
  )
}

/**
 * Logs and hands the callback no files if the result launcher is missing or building or launching
 * the intent fails, so a later chooser can open; logs and does nothing if params are missing.
 */
private fun showFileChooser(callback: ValueCallback<Array<Uri>>?) {
  if (MainActivity.INSTANCE.fileChooserVarParams != null) {
    try {
      val intent = MainActivity.INSTANCE.fileChooserVarParams!!.createIntent()
      intent.addCategory(Intent.CATEGORY_OPENABLE)
      intent.type = "*/*"
      if (MainActivity.INSTANCE.fileChooserResultLauncher != null) {
        // The callback stored by onShowFileChooser stays set on MainActivity while the launched
        // chooser is open.
        MainActivity.INSTANCE.fileChooserResultLauncher!!.launch(intent)
      } else {
        Napier.e("ServiceDescFragment showFileChooser(): error=fileChooserVarParams is null")
        MainActivity.INSTANCE.setFragmentFilePathCallback(null)
        callback?.onReceiveValue(null)
      }
    } catch (e: Throwable) {
      Napier.e("ServiceDescFragment showFileChooser(): error=" + e.message)
      MainActivity.INSTANCE.setFragmentFilePathCallback(null)
      callback?.onReceiveValue(null)
    }
  } else {
    Napier.e("ServiceDescFragment showFileChooser(): error=fileChooserVarParams is null")
  }
}
