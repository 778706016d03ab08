/*
 * Works out which legal types the user may register as and records the chosen type. initWithBundle
 * reads the incoming registration data and sets one visibility flag per type from the keys
 * getLegalTypeRequired returns. Picking a type builds new registration data with the SUPPLIER
 * role, sends it through the registration interactor, and on success moves to the documents screen
 * carrying that data. initWithBundle has to run before a type is picked; otherwise citizenship is
 * sent as null.
 */
package ru.wb.quatalio.features.registration.selectLegalType

import android.app.Application
import android.os.Build
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseViewModel
import ru.wb.quatalio._base.interactors.contract.IRegistrationInteractor
import ru.wb.quatalio._base.interactors.entity.Role
import ru.wb.quatalio._base.interactors.entity.UserRegistrationData
import ru.wb.quatalio._base.interactors.entity.UserType
import ru.wb.quatalio._base.interactors.entity.getLegalTypeRequired
import ru.wb.quatalio._base.navigation.BottomBarBuilder
import ru.wb.quatalio._base.navigation.CustomBundle
import ru.wb.quatalio._base.navigation.KeyBundle
import ru.wb.quatalio._base.navigation.ScreenTransition
import ru.wb.quatalio._base.toolbar.ToolbarBuilder
import ru.wb.quatalio.features.registration.base.BaseRegistrationViewModel

class SelectLegalTypeViewModel(
    application: Application,
    private val interactorRegistration: IRegistrationInteractor
) : BaseRegistrationViewModel(application) {

    /**
     * Stays null until initWithBundle runs, and also stays null when the bundle holds no matching
     * parcel under the key.
     */
    private var userData: UserRegistrationData? = null

    private val _showOOO = MutableLiveData<Boolean>()
    val showOOO: LiveData<Boolean> = _showOOO

    private val _showIP = MutableLiveData<Boolean>()
    val showIP: LiveData<Boolean> = _showIP

    private val _showSelfEmployed = MutableLiveData<Boolean>()
    val showSelfEmployed: LiveData<Boolean> = _showSelfEmployed

    override fun initWithBundle(value: Bundle) {
        super.initWithBundle(value)

        // API 33 and later use the typed lookup, while older versions cast safely, so a parcel of
        // another type gives null instead of throwing.
        userData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            value.getParcelable(
                "REGISTRATION_DATA",
                UserRegistrationData::class.java
            )
        else
            @Suppress("DEPRECATION")
            value.getParcelable("REGISTRATION_DATA") as? UserRegistrationData

        // Only the keys of the returned map matter here. For example, keys "ooo" and "ip" show
        // those two cards and hide self-employed.
        val requiredData = getLegalTypeRequired(userData?.citizenship, userData?.userRole)

        // These key strings must match the legalType values sent by the toRegistration methods.
        _showOOO.value = requiredData.containsKey("ooo")
        _showIP.value = requiredData.containsKey("ip")
        _showSelfEmployed.value = requiredData.containsKey("self_employed")
    }

    fun toRegistrationOOO() {
        // The role is always SUPPLIER whatever role came in, and only citizenship is carried over
        // from the incoming data.
        val data = UserRegistrationData(
            userRole = Role.SUPPLIER,
            legalType = "ooo",
            citizenship = userData?.citizenship,
        )
        setUserType(data)
    }

    fun toRegistrationIP() {
        val data = UserRegistrationData(
            userRole = Role.SUPPLIER,
            legalType = "ip",
            citizenship = userData?.citizenship,
        )
        setUserType(data)
    }

    fun toRegistrationSelfEmployed() {
        val data = UserRegistrationData(
            userRole = Role.SUPPLIER,
            legalType = "self_employed",
            citizenship = userData?.citizenship,
        )
        setUserType(data)
    }

    /**
     * Shows request progress and reports errors in a snackbar, and navigation happens only in
     * onSuccess. The same data goes forward under REGISTRATION_DATA, so the next screen receives
     * the chosen legal type.
     */
    private fun setUserType(data: UserRegistrationData) {
        doQuery(
            query = interactorRegistration.setUserType(
                UserType(
                    workType = data.userRole,
                    citizenship = data.citizenship,
                    legalType = data.legalType
                )
            ),
            exceptionStrategy = BaseViewModel.ExceptionStrategy.ErrorSnackBar,
            isRequestProgress = true,
            onSuccess = {
                navigateToScreen.value = ScreenTransition(
                    screenId = R.id.ToRegistrationDocumentsFragment,
                    data = listOf(CustomBundle(key = KeyBundle.REGISTRATION_DATA, data))
                )
            }
        )
    }

    /**
     * Runs at construction, before initWithBundle, so the toolbar with its back icon shows and the
     * bottom bar hides even if no data arrives.
     */
    init {
        stateToolbar.value = ToolbarBuilder.newBuilder()
            .isShown(true)
            .hasNavigationIcon(true)
            .setTitle("\u0420\u0435\u0433\u0438\u0441\u0442\u0440\u0430\u0446\u0438\u044f")
            .setSubtitle("\u0428\u0430\u0433 2 \u0438\u0437 4")
            .build()

        stateBottomBar.value = BottomBarBuilder.newBuilder()
            .isShown(false)
            .build()
    }
}
