/*
 * Backs the first registration step: it sets up the toolbar, hides the bottom bar and exposes one
 * row per Country except GEORGIA. Tapping a row calls onSelectItem. For some countries it
 * navigates straight to role selection with the chosen country. For the rest it first records the
 * user type through the interactor and navigates to the documents screen only after that query
 * succeeds.
 */
package ru.wb.quatalio.features.registration.selectCountry

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseViewModel
import ru.wb.quatalio._base.adapter.BaseRowHolder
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

class SelectCountryViewModel(
    application: Application,
    private val interactorRegistration: IRegistrationInteractor,
) : BaseRegistrationViewModel(application) {

    /**
     * Shows the toolbar without a navigation icon, titled as the first of four steps, and hides
     * the bottom bar.
     */
    init {
        stateToolbar.value = ToolbarBuilder.newBuilder()
            .isShown(true)
            .hasNavigationIcon(false)
            .setTitle("Регистрация")
            .setSubtitle("Шаг 1 из 4")
            .build()

        stateBottomBar.value = BottomBarBuilder.newBuilder()
            .isShown(false)
            .build()
    }

    private val _countries: MutableLiveData<List<BaseRowHolder>> = MutableLiveData()
    val countries: LiveData<List<BaseRowHolder>> get() = _countries

    /**
     * This block must stay below the _countries declaration, because initializers run in source
     * order and an earlier block would use the property before it is set.
     */
    init {
        _countries.value = Country.values()
            .filter { it != Country.GEORGIA }
            .map {
                // Each row's lambda captures its own Country, so a tap reports the matching enum
                // constant without looking up a row index.
                SelectCountryHolder(it.title, it.iconResId) {
                    onSelectItem(it)
                }
            }
    }

    private fun onSelectItem(country: Country) {
        // RUSSIA, BELARUS and ARMENIA go on to choose a role; the country is passed under
        // CITIZENSHIP_CODE.
        if (country in listOf(Country.RUSSIA, Country.BELARUS, Country.ARMENIA)) {
            navigateToScreen.value = ScreenTransition(
                R.id.ToRegistrationSelectRoleFragment,
                listOf(
                    CustomBundle(KeyBundle.CITIZENSHIP_CODE, country)
                )
            )
        } else {
            // Any other country skips role selection. The role is fixed to DRIVER with legal type
            // personal and sent through setUserType, and errors use the ErrorSnackBar strategy.
            // Navigation is set only in onSuccess, which passes the same citizenship, role and
            // legal type to the documents screen with isRegistration true.
            doQuery(
                query = interactorRegistration.setUserType(
                    UserType(
                        workType = Role.DRIVER,
                        citizenship = country,
                        legalType = "personal"
                    )
                ),
                exceptionStrategy = BaseViewModel.ExceptionStrategy.ErrorSnackBar,
                onSuccess = {
                    navigateToScreen.value = ScreenTransition(
                        R.id.ToRegistrationDocumentsFragment,
                        listOf(
                            CustomBundle(
                                KeyBundle.REGISTRATION_DATA,
                                UserRegistrationData(
                                    citizenship = country,
                                    userRole = Role.DRIVER,
                                    isRegistration = true,
                                    legalType = "personal"
                                )
                            )
                        )
                    )
                }

            )
        }
    }
}
