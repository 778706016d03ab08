/*
 * Holds the state of the role-choice step and turns each role choice into a navigation event
 * carrying UserRegistrationData. Citizenship starts as Country.RUSSIA and initWithBundle may
 * replace it from the incoming bundle, so the navigation data uses whichever value was set last.
 * The supplier path navigates at once. The driver path first saves the user type through the
 * registration interactor and navigates only if that call succeeds.
 */
package ru.wb.quatalio.features.registration.selectRole

import android.app.Application
import android.os.Build
import android.os.Bundle

import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseViewModel
import ru.wb.quatalio._base.interactors.contract.IRegistrationInteractor
import ru.wb.quatalio._base.interactors.entity.Country
import ru.wb.quatalio._base.interactors.entity.Role
import ru.wb.quatalio._base.interactors.entity.UserRegistrationData
import ru.wb.quatalio._base.interactors.entity.UserType
import ru.wb.quatalio._base.navigation.BottomBarBuilder
import ru.wb.quatalio._base.navigation.CustomBundle
import ru.wb.quatalio._base.navigation.KeyBundle
import ru.wb.quatalio._base.navigation.ScreenTransition
import ru.wb.quatalio._base.toolbar.ToolbarBuilder
import ru.wb.quatalio.features.registration.base.BaseRegistrationViewModel

class RegistrationSelectRoleViewModel(
    application: Application,
    private val interactorRegistration: IRegistrationInteractor,
) : BaseRegistrationViewModel(application) {


    private var citizenship = Country.RUSSIA

    /**
     * The toolbar is shown with a navigation icon and the bottom bar is hidden for this whole
     * screen.
     */
    init {
        stateToolbar.value = ToolbarBuilder.newBuilder()
            .isShown(true)
            .hasNavigationIcon(true)
            .setTitle("Регистрация")
            .setSubtitle("Шаг 2 из 4")
            .build()

        stateBottomBar.value = BottomBarBuilder.newBuilder()
            .isShown(false)
            .build()
    }

    override fun initWithBundle(value: Bundle) {
        super.initWithBundle(value)
        // Both branches yield null when the key is absent or holds something other than a Country,
        // and null falls back to RUSSIA. For example, an empty bundle leaves citizenship as
        // RUSSIA. The typed overload is used from API 33 onward.
        citizenship =
            (if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                (value.getSerializable("CITIZENSHIP_CODE") as? Country)
            } else {
                value.getSerializable(
                    "CITIZENSHIP_CODE",
                    Country::class.java
                )
            }) ?: Country.RUSSIA
    }


    /**
     * No server call is made here: the legal type is not chosen yet, so only citizenship and the
     * SUPPLIER role are passed on to the legal-type screen.
     */
    fun toRegistrationSupplier() {
        navigateToScreen.value = ScreenTransition(
            screenId = R.id.ToRegistrationSelectLegalTypeFragment,
            listOf(
                CustomBundle(
                    key = KeyBundle.REGISTRATION_DATA,
                    value = UserRegistrationData(
                        citizenship = citizenship,
                        userRole = Role.SUPPLIER
                    )
                )
            )
        )
    }

    fun toRegistrationDriver() {

        // The "personal" legal type sent to the server must match the one placed in the navigation
        // data below. On failure the error is shown as a snackbar and no navigation happens.
        doQuery(
            query = interactorRegistration.setUserType(
                UserType(
                    Role.DRIVER, citizenship, "personal",
                )
            ),
            exceptionStrategy = BaseViewModel.ExceptionStrategy.ErrorSnackBar,
            onSuccess = {
                navigateToScreen.value = ScreenTransition(
                    screenId = R.id.ToRegistrationDocumentsFragment,
                    listOf(
                        CustomBundle(
                            key = KeyBundle.REGISTRATION_DATA,
                            value = UserRegistrationData(
                                citizenship = citizenship,
                                userRole = Role.DRIVER,
                                legalType = "personal",
                                isRegistration = true
                            )
                        )
                    )
                )
            }
        )
    }

    fun toSelfEmployed() {
    }
}
