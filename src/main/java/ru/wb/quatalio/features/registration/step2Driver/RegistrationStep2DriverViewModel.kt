/*
 * Runs the driver's second registration step. The screen pushes name, passport and consent input
 * through the setters, and each setter calls checkFill to decide whether the submit button is
 * enabled. doAction then sends the assembled full name and passport number to the customers
 * interactor. On creation the view model reads the stored phone number to choose the toolbar
 * style, and it builds a footer text with a clickable span that opens a PDF. Button state and
 * footer text are exposed as LiveData, and toolbar and bottom bar state go through the base class.
 */
package ru.wb.quatalio.features.registration.step2Driver

import android.app.Application
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.wb.quatalio.AppConst
import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseViewModel
import ru.wb.quatalio._base.dialogs.AlertDialogBuilder
import ru.wb.quatalio._base.interactors.contract.ICustomersInteractor
import ru.wb.quatalio._base.interactors.entity.InfoDriverModel
import ru.wb.quatalio._base.interactors.entity.InfoShortPassportModel
import ru.wb.quatalio._base.navigation.BottomBarBuilder
import ru.wb.quatalio._base.toolbar.ToolbarBuilder
import ru.wb.quatalio._base.views.ProgressButton
import ru.wb.quatalio._utils.ISharePrefs
import ru.wb.quatalio._utils.getColorCompat
import ru.wb.quatalio.features.auth.enterPhonePassword.entity.phoneCodes

class RegistrationStep2DriverViewModel(
    application: Application,
    val sharePrefs: ISharePrefs,
    val interactorCustomers: ICustomersInteractor
) : BaseViewModel(application) {

    /**
     * Form values stay null until their setters run, and checkFill treats null and empty alike.
     */
    private var lastName: String? = null
    private var firstName: String? = null
    private var middleName: String? = null
    private var passportNumber: String? = null
    private var isAcceptRules: Boolean = false

    /**
     * Init sets this to Disable. checkFill then switches it between Disable and Enable, and
     * doAction's callbacks switch it to Progress and back.
     */
    private val _stateAction: MutableLiveData<ProgressButton.State> = MutableLiveData()
    val stateAction: LiveData<ProgressButton.State> get() = _stateAction

    private val _setLinkFooter: MutableLiveData<SpannableString> = MutableLiveData()
    val setLinkFooter: LiveData<SpannableString> get() = _setLinkFooter

    init {
        // The back icon is shown unless exactly one phoneCodes entry is a case-insensitive prefix
        // of the number and that entry is not phoneCodes[0]. A number that matches none, several,
        // or only the first entry gets the back icon. A failed read builds the toolbar without the
        // icon.
        doQuery(
            sharePrefs.getString(ISharePrefs.Keys.PHONE_NUMBER),
            ExceptionStrategy.ErrorSnackBar,
            onSuccess = {
                val codes = phoneCodes.filter { p -> it.startsWith(p.clearCode, true) }
                if (codes.size == 1 && codes[0] != phoneCodes[0]) {
                    createToolbar(false)
                } else {
                    createToolbar(true)
                }
            },
            onError = { _, _ ->
                createToolbar(false)
            })
        _stateAction.value = ProgressButton.State.Disable

        val textFooter = "Согласен с Политикой Ромашкасофт в отношении организации обработки и обеспечения безопасности персональных данных"
        val ssbFooter = SpannableString(textFooter)
        // The span covers characters 11 up to, but not including, 32, which is the policy name in
        // textFooter. Any change to the text needs these offsets moved.
        ssbFooter.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                //вызов Pdf для открытия
                stateBase.value = StateBase.OpenPdfByUrl("https://docs.example/OfferContractDriverSupplier.pdf")
            }

            // The base implementation is not called, so the link takes the text_link color without
            // the default underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = getColorCompat(R.color.text_link)
            }
        }, 11, 32, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        _setLinkFooter.value = ssbFooter


    }

    /**
     * Builds "last first", and adds " middle" only when a middle name was entered.
     * passportNumber!! throws if doAction runs before setPassportNumber has been called.
     */
    fun doAction() {
        val fio = StringBuilder().apply {
            append(lastName)
            append(" ")
            append(firstName)
            if (!middleName.isNullOrEmpty()) {
                append(" ")
                append(middleName)
            }
        }.toString()

        // The button shows progress while the upload runs and returns to Enable when it finishes,
        // whether it succeeded or failed. Only success moves the app to the splash activity.
        doQuery(
            interactorCustomers.uploadInfoByDriver(
                InfoDriverModel(
                    driverName = fio,
                    passport = InfoShortPassportModel(passportNumber!!)
                )
            ),
            ExceptionStrategy.ErrorSnackBar,
            false,
            onSuccess = {
                stateBase.value = StateBase.ToSplashActivity
            },
            onStart = {
                _stateAction.value = ProgressButton.State.Progress
            },
            onFinish = {
                _stateAction.value = ProgressButton.State.Enable
            })

    }

    fun setLastName(lastName: String) {
        this.lastName = lastName
        checkFill()
    }

    fun setFirstName(firstName: String) {
        this.firstName = firstName
        checkFill()
    }

    fun setMiddleName(middleName: String) {
        this.middleName = middleName
        checkFill()
    }

    fun setPassportNumber(passportNumber: String) {
        // Spaces are stripped before the length check, so "1234 567890" is stored as ten
        // characters.
        this.passportNumber = passportNumber.replace(" ", "")
        checkFill()
    }

    fun setAcceptRules(isAcceptRules: Boolean) {
        this.isAcceptRules = isAcceptRules
        checkFill()
    }

    fun tryLogout() {
        stateBase.value = StateBase.ShowAlertDialog(
            AlertDialogBuilder.newBuilder()
                .setMessage("Вы уверены, что хотите выйти из аккаунта?")
                .setPositiveButtonText("Да")
                .setNegativeButtonText("Отмена")
                .setPositiveButtonClickListener {
                    // Only the positive button acts. Cancel just closes the dialog.
                    logout()
                }
                .build()
        )
    }

    /**
     * The middle name is optional. A passport number shorter than RU_PASSPORT_NUMBER_LENGTH is
     * rejected, but a longer one passes.
     */
    private fun checkFill() {
        if (lastName.isNullOrEmpty() ||
            firstName.isNullOrEmpty() ||
            passportNumber.isNullOrEmpty() ||
            passportNumber!!.length < AppConst.RU_PASSPORT_NUMBER_LENGTH ||
            !isAcceptRules
        ) {
            _stateAction.value = ProgressButton.State.Disable
        } else {
            _stateAction.value = ProgressButton.State.Enable
        }
    }

    private fun createToolbar(showBackIcon: Boolean = true) {
        val builder = ToolbarBuilder.newBuilder()
            .isShown(true)
            .hasNavigationIcon(showBackIcon)
            .setTitle("Регистрация")
        // The step subtitle appears only together with the back icon. The bottom bar is hidden in
        // both cases.
        stateToolbar.value = if (showBackIcon) {
            builder.setSubtitle("Шаг 2 из 2").build()
        } else {
            builder.build()
        }

        stateBottomBar.value = BottomBarBuilder.newBuilder()
            .isShown(false)
            .build()
    }
}
