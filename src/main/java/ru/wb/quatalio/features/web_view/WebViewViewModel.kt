/*
 * Holds the URL and toolbar state for the web view screen, filled from the arguments bundle in
 * initWithBundle, while the fragment observes url to load the page.
 */
package ru.wb.quatalio.features.web_view

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.wb.quatalio._base.BaseViewModel
import ru.wb.quatalio._base.navigation.BottomBarBuilder
import ru.wb.quatalio._base.toolbar.ToolbarBuilder

class WebViewViewModel(application: Application) : BaseViewModel(application) {
    private val _url = MutableLiveData<String>()
    val url: LiveData<String> = _url

    override fun initWithBundle(value: Bundle) {
        super.initWithBundle(value)
        // A missing key becomes an empty string, which the fragment skips.
        _url.value = value.getString("WEB_VIEW_URL") ?: ""
        stateToolbar.value = ToolbarBuilder.newBuilder()
            .setTitle(value.getString("WEB_VIEW_TITLE") ?: "")
            .hasNavigationIcon(true)
            .build()
        // The bottom bar is hidden while this screen is shown.
        stateBottomBar.value = BottomBarBuilder.newBuilder()
            .isShown(false)
            .build()
    }
}
