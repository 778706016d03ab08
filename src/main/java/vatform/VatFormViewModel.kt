package vatform

import androidx.lifecycle.ViewModel
import app.launchmode.Navigator

/** The VAT form screen's view model (app.di2.ServiceFactory kind 2 builds it). */
class VatFormViewModel(
    val navigator: Navigator,
) : ViewModel()
