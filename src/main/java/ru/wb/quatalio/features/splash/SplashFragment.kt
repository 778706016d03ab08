/*
 * Splash screen fragment that reacts to two view-model events: it opens this app's store page or
 * shows the titular supplier dialog. Layout, view model class and scope are handed to
 * BaseFragment.
 */
package ru.wb.quatalio.features.splash

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseFragment
import ru.wb.quatalio.di.ScopeInfo
import ru.wb.quatalio.features.splash.dialog.TitularSupplierDialog

class SplashFragment : BaseFragment<SplashViewModel>(
    resId = R.layout.fragment_splash,
    viewModel = SplashViewModel::class.java,
    scopeName = ScopeInfo.Splash
) {

    override fun initCustomObservers() {
        vm.toPlayMarket.observe(viewLifecycleOwner) {
            toPlayMarket()
        }

        vm.titularSupplierWarning.observe(viewLifecycleOwner) {
            TitularSupplierDialog.openDialog(this)
        }
    }

    private fun toPlayMarket() {
        try {
            // The link is the Play base URL resource followed by "?id=ru.wb.quatalio".
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("${getString(R.string.base_url_google_play)}?id=ru.wb.quatalio")
                )
            )
        } catch (e: ActivityNotFoundException) {
            // Reached when no installed app can handle the view intent; the view model then shows
            // an error.
            vm.showErrorNotFoundApp()
        }
    }

    override fun resIdsRequestKey(): List<Int> = listOf(
        R.string.dialog_titular_supplier_key
    )
}
