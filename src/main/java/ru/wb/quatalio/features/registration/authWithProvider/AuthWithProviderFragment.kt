/*
 * Shows the provider sign-in page in a WebView and turns its redirects into a fragment result. The
 * view model supplies the start address through its url LiveData, which initCustomObservers loads.
 * At every page start the address is checked for a status query parameter. On "success" or
 * "failed" the fragment publishes a result under the auth_provider_result_key string and asks the
 * view model to go back. Any other page loads as usual.
 */
package ru.wb.quatalio.features.registration.authWithProvider

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseFragment
import ru.wb.quatalio._utils.viewBinding
import ru.wb.quatalio.databinding.FragmentWebViewBinding
import ru.wb.quatalio.di.ScopeInfo

class AuthWithProviderFragment :
    BaseFragment<AuthWithProviderViewModel>(
        R.layout.fragment_web_view,
        AuthWithProviderViewModel::class.java,
        ScopeInfo.Registration
    ) {
    private val vb by viewBinding(FragmentWebViewBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vb.webView.apply {
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    // A null url becomes an empty Uri, so both parameters read as absent and the
                    // page falls through to the default branch.
                    val uri = Uri.parse(url ?: "")
                    val status = uri.getQueryParameter("status") ?: ""
                    val message = uri.getQueryParameter("message") ?: "Неизвестная ошибка"

                    if (status == "success") {
                        // The receiver of this key must treat an empty data string as success and
                        // a non-empty one as failure. A failed redirect without a message still
                        // carries the non-empty fallback text.
                        setFragmentResult(
                            getString(R.string.auth_provider_result_key),
                            bundleOf(getString(R.string.auth_provider_result_data) to "")
                        )
                        vm.handleOnBackPressed()
                    } else if (status == "failed") {
                        setFragmentResult(
                            getString(R.string.auth_provider_result_key),
                            bundleOf(getString(R.string.auth_provider_result_data) to message)
                        )
                        // Going back happens in the same callback as the result, so the listener
                        // gets the result as this screen closes and the failure page is never
                        // shown.
                        vm.handleOnBackPressed()
                    } else {
                        super.onPageStarted(view, url, favicon)
                    }
                }
            }
            settings.apply {
                setSupportZoom(true)
                builtInZoomControls = true
                loadWithOverviewMode = true
                allowFileAccess = true
                javaScriptEnabled = true
                domStorageEnabled = true
                useWideViewPort = true
            }
        }
    }

    override fun initCustomObservers() {
        vm.url.observe(viewLifecycleOwner) { url ->
            if (url.isNotEmpty()) {
                vb.webView.loadUrl(url)
            }
        }
    }
}
