/*
 * Holds the screen state and actions for the first registration step. At construction it shows a
 * toolbar titled as step 1 of 2 with no navigation icon, and it hides the bottom bar. Each public
 * method only writes a value that the fragment acts on, either a dialog or a screen transition
 * carrying a navigation action id.
 */
package ru.wb.quatalio.features.registration.step1

import android.app.Application

import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseViewModel
import ru.wb.quatalio._base.dialogs.AlertDialogBuilder
import ru.wb.quatalio._base.navigation.BottomBarBuilder
import ru.wb.quatalio._base.navigation.ScreenTransition
import ru.wb.quatalio._base.toolbar.ToolbarBuilder

class RegistrationStep1ViewModel(application: Application) : BaseViewModel(application) {

    init {
        stateToolbar.value = ToolbarBuilder.newBuilder()
            .isShown(true)
            .hasNavigationIcon(false)
            .setTitle("Регистрация")
            .setSubtitle("Шаг 1 из 2")
            .build()

        stateBottomBar.value = BottomBarBuilder.newBuilder()
            .isShown(false)
            .build()
    }

    /**
     * Does not log out directly: it publishes a confirmation dialog, and logout runs only when the
     * positive button is pressed. Pressing the negative button leaves the session unchanged.
     */
    fun tryLogout() {
        stateBase.value = StateBase.ShowAlertDialog(
            AlertDialogBuilder.newBuilder()
                .setMessage("Вы уверены, что хотите выйти из аккаунта?")
                .setPositiveButtonText("Да")
                .setNegativeButtonText("Отмена")
                .setPositiveButtonClickListener { logout() }
                .build()
        )
    }

    fun toRegistrationSupplier() {
        navigateToScreen.value = ScreenTransition(R.id.ToRegistrationStep2SupplierFragment)
    }

    fun toRegistrationDriver() {
        navigateToScreen.value = ScreenTransition(R.id.ToRegistrationStep2DriverFragment)
    }

    fun toSelfEmployed() {
        navigateToScreen.value = ScreenTransition(R.id.ToAuthProvidersFragment)
    }
}
