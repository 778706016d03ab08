/*
 * The onboarding view model hides the toolbar and the bottom bar. It turns screen actions into
 * navigation by writing to the base class's LiveData. The conditions dialog's positive result is
 * sent to toRequest, so confirming in the dialog behaves like the request button.
 */
package ru.wb.quatalio.features.lead.onboard

import android.app.Application
import android.os.Bundle
import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseViewModel
import ru.wb.quatalio._base.navigation.BottomBarBuilder
import ru.wb.quatalio._base.navigation.CustomBundle
import ru.wb.quatalio._base.navigation.KeyBundle
import ru.wb.quatalio._base.navigation.ScreenTransition
import ru.wb.quatalio._base.toolbar.ToolbarBuilder
import ru.wb.quatalio._utils.getString

class LeadOnboardViewModel(application: Application) :
	BaseViewModel(application) {


	init {
		stateToolbar.value = ToolbarBuilder.newBuilder()
			.isShown(false)
			.build()
		stateBottomBar.value = BottomBarBuilder.newBuilder()
			.isShown(false)
			.build()
	}


	fun toRequest() {
		navigateToScreen.value = ScreenTransition(R.id.ToLeadRequestFragment)
	}

	fun toCancel() {
		stateBase.value = StateBase.ToSplashActivity
	}

	/**
	 * The web view gets its URL and its title as two bundle entries.
	 */
	fun toPolicy() {
		navigateToScreen.value = ScreenTransition(
			R.id.ToWebViewFragment,
			listOf(
				CustomBundle(KeyBundle.WEB_VIEW_URL, "https://docs.example/files/public/privacy-policy.txt"),
				CustomBundle(KeyBundle.WEB_VIEW_TITLE, "Политика конфиденциальности")
			)
		)
	}


	/**
	 * The key and the data name are read from the same resources the dialog uses, so both sides
	 * match. getBoolean returns false when the entry is missing, so a result without the flag, or
	 * with any other key, is ignored.
	 */
	override fun onFragmentResult(requestKey: String, result: Bundle) {
		val yes = getString(R.string.dialog_lead_conditions_key)
		val yesRes = getString(R.string.dialog_lead_conditions_data)
		if (requestKey == yes && result.getBoolean(yesRes))
			toRequest()
	}

}
