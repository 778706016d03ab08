/*
 * Reads the provider and its start address from the arguments bundle. It exposes the address as
 * the url LiveData the fragment loads and the provider title as toolbar state. The bottom bar is
 * hidden.
 */
package ru.wb.quatalio.features.registration.authWithProvider

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.wb.quatalio._base.BaseViewModel
import ru.wb.quatalio._base.interactors.entity.AuthProvider
import ru.wb.quatalio._base.navigation.BottomBarBuilder
import ru.wb.quatalio._base.toolbar.ToolbarBuilder

class AuthWithProviderViewModel(
    application: Application
) : BaseViewModel(application) {
    private val _url = MutableLiveData<String>()
    val url: LiveData<String> = _url

    override fun initWithBundle(value: Bundle) {
        super.initWithBundle(value)
        // The as? cast gives null for a missing or wrongly typed entry instead of throwing, and
        // the title then falls back to an empty string.
        val provider = value.getSerializable("AUTH_PROVIDER") as? AuthProvider
        _url.value = value.getSerializable("AUTH_PROVIDER_URL") as? String

        stateToolbar.value = ToolbarBuilder.newBuilder()
            .isShown(true)
            .hasNavigationIcon(true)
            .setTitle(provider?.title ?: "")
            .build()
        stateBottomBar.value = BottomBarBuilder.newBuilder()
            .isShown(false)
            .build()
    }
}
