/*
 * Shows a web page in a WebView. The fragment configures the view's settings once the view is
 * created, then loads whatever URL its view model publishes.
 */
package ru.wb.quatalio.features.web_view

import android.os.Bundle
import android.view.View
import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseFragment
import ru.wb.quatalio._utils.viewBinding
import ru.wb.quatalio.databinding.FragmentWebViewBinding
import ru.wb.quatalio.di.ScopeInfo

class WebViewFragment : BaseFragment<WebViewViewModel>(
    R.layout.fragment_web_view,
    WebViewViewModel::class.java,
    ScopeInfo.Profile
) {
    private val vb by viewBinding(FragmentWebViewBinding::bind)

    override fun initCustomObservers() {
        vm.url.observe(viewLifecycleOwner) {
            // The view model publishes an empty string when no URL was passed in, so nothing is
            // loaded in that case.
            if (it.isNotEmpty()) {
                vb.webView.loadUrl(it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pinch zoom stays enabled without on-screen zoom buttons, while JavaScript, DOM storage
        // and file access are turned on for loaded pages.
        vb.webView.apply {
            settings.setSupportZoom(true)
            settings.builtInZoomControls = false
            settings.loadWithOverviewMode = false
            settings.allowFileAccess = true
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.useWideViewPort = true
        }
    }
}
