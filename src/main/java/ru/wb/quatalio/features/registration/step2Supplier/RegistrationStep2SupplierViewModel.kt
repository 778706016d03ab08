/*
 * Runs the second registration step for a supplier. The view sends each field through a setter,
 * which writes it into one shared InfoSupplierModel and calls checkFill to recompute the action
 * button state for the chosen legal type. The legal-type and VAT choices are row-holder lists
 * whose click lambdas change the same model and rebuild the lists. When the INN reaches the exact
 * length for a company or an individual entrepreneur, a company lookup fills the KPP, OKPO, OGRN
 * and OKOPF LiveData. doAction resolves the bank by BIK, copies its details into the model,
 * uploads it and moves to the splash screen on success.
 */
package ru.wb.quatalio.features.registration.step2Supplier

import android.app.Application
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.Observable

import okhttp3.ResponseBody

import ru.wb.quatalio.AppConst
import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseViewModel
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.dialogs.AlertDialogBuilder
import ru.wb.quatalio._base.interactors.contract.ICustomersInteractor
import ru.wb.quatalio._base.interactors.contract.IOlBackendInteractor
import ru.wb.quatalio._base.interactors.entity.FindCompaniesModel
import ru.wb.quatalio._base.interactors.entity.InfoSupplierModel
import ru.wb.quatalio._base.navigation.BottomBarBuilder
import ru.wb.quatalio._base.toolbar.ToolbarBuilder
import ru.wb.quatalio._base.views.ProgressButton
import ru.wb.quatalio._utils.age
import ru.wb.quatalio._utils.clearMask
import ru.wb.quatalio._utils.createHttpException
import ru.wb.quatalio._utils.getColorCompat
import ru.wb.quatalio.features.registration.documents.adapter.RegistrationMultiSelectRegular1Holder
import ru.wb.quatalio.features.registration.documents.adapter.RegistrationMultiSelectRegular2Holder
import ru.wb.quatalio.features.registration.documents.adapter.RegistrationMultiSelectRegular3Holder
import ru.wb.quatalio.features.registration.step2Supplier.entity.TypeLegal
import ru.wb.quatalio.features.registration.step2Supplier.entity.TypeNDS

import java.util.ArrayList
import java.util.Date

class RegistrationStep2SupplierViewModel(
    application: Application,
    val interactorOlBackend: IOlBackendInteractor,
    val interactorCustomers: ICustomersInteractor
) : BaseViewModel(application) {

    /**
     * Action button state, recomputed by checkFill after every change and driven directly by
     * doAction while its request runs.
     */
    private val _setStateAction = MutableLiveData<ProgressButton.State>()
    val setStateAction: LiveData<ProgressButton.State> get() = _setStateAction

    private val _setTypesLegal = MutableLiveData<List<BaseRowHolder>>()
    val setTypesLegal: LiveData<List<BaseRowHolder>> get() = _setTypesLegal

    private val _setTypesNDS = MutableLiveData<List<BaseRowHolder>>()
    val setTypesNDS: LiveData<List<BaseRowHolder>> get() = _setTypesNDS

    private val _setPassportDate = MutableLiveData<Date>()
    val setPassportDate: LiveData<Date> get() = _setPassportDate

    private val _setBirthDate = MutableLiveData<Date>()
    val setBirthDate: LiveData<Date> get() = _setBirthDate

    /**
     * Carries the birth-date error text; an empty string means the last date was accepted.
     */
    private val _setBirthDateValid = MutableLiveData<String>()
    val setBirthDateValid: LiveData<String> get() = _setBirthDateValid

    private val _setLinkFooter = MutableLiveData<SpannableString>()
    val setLinkFooter: LiveData<SpannableString> get() = _setLinkFooter

    private val _setFIO = MutableLiveData<String>()
    val setFIO: LiveData<String> get() = _setFIO

    private val _setCompanyName = MutableLiveData<String>()
    val setCompanyName: LiveData<String> get() = _setCompanyName

    private val _setKPP = MutableLiveData<String>()
    val setKPP: LiveData<String> get() = _setKPP

    private val _setOGRN = MutableLiveData<String>()
    val setOGRN: LiveData<String> get() = _setOGRN

    private val _setOKPO = MutableLiveData<String>()
    val setOKPO: LiveData<String> get() = _setOKPO

    private val _setOKOPF = MutableLiveData<String>()
    val setOKOPF: LiveData<String> get() = _setOKOPF

    /**
     * Emits the current legal type each time the legal-type list is rebuilt, so the view can
     * switch which field set it shows.
     */
    private val _initUI = MutableLiveData<TypeLegal>()
    val initUI: LiveData<TypeLegal> get() = _initUI

    /**
     * Consent checkbox state; every typed branch of checkFill requires it before enabling the
     * button.
     */
    private var isAcceptRules = false

    /**
     * Single mutable model shared by all setters, the list click lambdas, the footer link and
     * doAction, so whatever it holds when doAction runs is what gets uploaded.
     */
    private val request = InfoSupplierModel()

    init {
        stateToolbar.value = ToolbarBuilder
            .newBuilder()
            .isShown(true)
            .hasNavigationIcon(true)
            .setTitle("Регистрация")
            .setSubtitle("Шаг 2 из 2")
            .build()

        stateBottomBar.value =
            BottomBarBuilder
                .newBuilder()
                .isShown(false)
                .build()

        // Besides building the list, this also clears the company name and FIO, which reset
        // request.name and call checkFill.
        updateAdapterTypesLegal()

        updateAdapterTypesNDS()

        // The string is fixed, so the span offsets below depend on its exact wording.
        val spannable = SpannableString("Согласен с Политикой Северлайнер в отношении организации обработки и обеспечения безопасности персональных данных")
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The URL is chosen at click time, so it follows the legal type selected at that
                // moment rather than the one at init.
                val url = if (request.typeLegal == TypeLegal.SELF_EMPLOYED) {
                    "https://files.example/contracts/OfferContractSelfEmployed_v15.pdf"
                } else {
                    "https://files.example/contracts/OfferContractDriverSupplier.pdf"
                }

                stateBase.value = StateBase.OpenPdfByUrl(url)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = getColorCompat(R.color.text_link)
            }
        }
        // Offsets are end-exclusive, so characters 11 through 31 of the text become the link;
        // changing the text requires moving these offsets too.
        spannable.setSpan(clickableSpan, 11, 32, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        _setLinkFooter.value = spannable
        // Publishes the initial button state once the model and lists are in place.
        checkFill()
    }

    fun setBirthDt(value: Date) {
        val age = value.age()

        // An out-of-range date only reports the error; request.birthday keeps its previous value
        // and the birth date LiveData is not updated.
        if (age < 18) {
            _setBirthDateValid.value = "Возраст менее 18 лет"
        } else if (age > 100) {
            _setBirthDateValid.value = "Возраст более 100 лет"
        } else {
            request.birthday = value
            checkFill()
            _setBirthDate.value = value
            _setBirthDateValid.value = ""
        }
    }

    fun setINN(value: String) {
        request.inn = value
        checkFill()

        // The lookup runs only when the length exactly matches the one for the current type, so
        // every edit that brings the INN to that length sends a new request, and a self-employed
        // INN is never looked up.
        if (request.typeLegal == TypeLegal.OOO && request.inn?.length == AppConst.RU_INN_COMPANY_LENGTH) {
            getInfoCompanyByINN()
        } else if (request.typeLegal == TypeLegal.INDIVIDUAL && request.inn?.length == AppConst.RU_INN_INDIVIDUAL_LENGTH) {
            getInfoCompanyByINN()
        }
    }

    fun setOKPO(value: String) {
        request.okpo = value
        checkFill()
    }

    fun setOGRN(value: String) {
        request.ogrn = value
        checkFill()
    }

    fun setOKOPF(value: String) {
        request.okopf = value
        checkFill()
    }

    fun setKPP(value: String) {
        request.kpp = value
        checkFill()
    }

    fun setBIK(value: String) {
        request.bankAccount.bik = value
        checkFill()
    }

    fun setAccount(value: String) {
        // The mask is stripped so the model holds only the raw input, which the length checks in
        // checkFill rely on for the passport number and subdivision.
        request.bankAccount.account = value.clearMask()
        checkFill()
    }

    fun setSNILS(value: String) {
        request.snils = value.clearMask()
        checkFill()
    }

    fun setPassportNumber(value: String) {
        request.passport.number = value.clearMask()
        checkFill()
    }

    fun setPassportDt(value: Date) {
        request.passport.passportDt = value
        checkFill()
        _setPassportDate.value = value
    }

    fun setPassportIssueInstitution(value: String) {
        request.passport.passportIssueInstitution = value
        checkFill()
    }

    fun setPassportIssueSubdivision(value: String) {
        request.passport.passportIssueSubdivision = value.clearMask()
        checkFill()
    }

    fun setPassportRegistration(value: String) {
        request.passport.registration = value
        checkFill()
    }

    /**
     * Shares request.name with setFIO; the field shown for the current legal type decides which of
     * the two writes it.
     */
    fun setCompanyName(value: String) {
        request.name = value
        checkFill()
    }

    fun setFIO(value: String) {
        request.name = value
        checkFill()
    }

    fun setAcceptRules(value: Boolean) {
        isAcceptRules = value
        checkFill()
    }

    fun tryLogout() {
        stateBase.value = StateBase.ShowAlertDialog(
            dialogData = AlertDialogBuilder
                .newBuilder()
                .setMessage(message = "Вы уверены, что хотите выйти из аккаунта?")
                .setPositiveButtonText(text = "Да")
                .setNegativeButtonText(text = "Отмена")
                .setPositiveButtonClickListener {
                    logout()
                }
                .build()
        )
    }

    /**
     * Relies on bik being set; each typed branch of checkFill enables the button only once bik is
     * non-empty, and the else branch enables it without that check.
     */
    fun doAction() {

        val observableCreateRequest = interactorOlBackend
            .getInfoByBic(request.bankAccount.bik!!)
            .flatMap {
                // An empty BIC result becomes an HTTP-style error, so the upload is skipped and
                // the error goes through the same snackbar path as network failures.
                if (it.isEmpty()) {
                    Observable.error<ResponseBody>(createHttpException("Неверный бик банка"))
                } else {
                    // Only the first matching bank is used; its correspondent account, id and name
                    // are written into the model before the upload so they are sent with it.
                    val item = it.first()
                    request.bankAccount.corrAccount = item.correspondentAccount
                    request.bankAccount.bankId = item.id
                    request.bankAccount.bankName = item.name

                    interactorCustomers.uploadInfoBySupplier(request)
                }
            }

        // onStart shows progress, and onFinish always sets the button back to Enable rather than
        // re-running checkFill.
        doQuery(
            observableCreateRequest,
            ExceptionStrategy.ErrorSnackBar,
            false,
            onSuccess = {
                stateBase.value = StateBase.ToSplashActivity
            },
            onStart = {
                _setStateAction.value = ProgressButton.State.Progress
            },
            onFinish = {
                _setStateAction.value = ProgressButton.State.Enable
            }
        )
    }

    private fun getInfoCompanyByINN() {

        // inn is non-null here, since setINN calls this only after its length matched.
        val observableCreateRequest = interactorOlBackend
            .findCompanies(FindCompaniesModel(request.inn!!))

        doQuery(
            observableCreateRequest,
            ExceptionStrategy.ErrorSnackBar,
            false,
            onSuccess = {
                if (it.isEmpty()) {
                    // An empty result means no company was found for this INN, so no fields are
                    // filled.
                    showSnackError("Неверный ИНН")
                } else {
                    // The first company's codes go only to the LiveData; the model's kpp, okpo,
                    // ogrn and okopf change only when the view calls the matching setters.
                    val item = it.first()
                    _setKPP.value = item.kpp
                    _setOKPO.value = item.okpo
                    _setOGRN.value = item.ogrn
                    _setOKOPF.value = item.okopf
                }
            }
        )
    }

    /**
     * Recomputes the button state from the model for the selected legal type; it is called after
     * every mutation, so the button always reflects the latest input.
     */
    private fun checkFill() {
        when (request.typeLegal) {
            TypeLegal.INDIVIDUAL -> {
                // An individual entrepreneur needs consent, a passport number of exact length,
                // INN, BIK, account, name, OKPO and OGRN.
                _setStateAction.value = if (isAcceptRules &&
                    !request.passport.number.isNullOrEmpty() &&
                    request.passport.number?.length == AppConst.RU_PASSPORT_NUMBER_LENGTH &&
                    !request.inn.isNullOrEmpty() &&
                    !request.bankAccount.bik.isNullOrEmpty() &&
                    !request.bankAccount.account.isNullOrEmpty() &&
                    !request.name.isNullOrEmpty() &&
                    !request.okpo.isNullOrEmpty() &&
                    !request.ogrn.isNullOrEmpty()
                ) {
                    ProgressButton.State.Enable
                } else {
                    ProgressButton.State.Disable
                }
            }
            TypeLegal.OOO -> {
                // A company needs everything an individual needs, plus KPP and OKOPF.
                _setStateAction.value = if (isAcceptRules &&
                    !request.passport.number.isNullOrEmpty() &&
                    request.passport.number?.length == AppConst.RU_PASSPORT_NUMBER_LENGTH &&
                    !request.inn.isNullOrEmpty() &&
                    !request.bankAccount.bik.isNullOrEmpty() &&
                    !request.bankAccount.account.isNullOrEmpty() &&
                    !request.okpo.isNullOrEmpty() &&
                    !request.ogrn.isNullOrEmpty() &&
                    !request.kpp.isNullOrEmpty() &&
                    !request.okopf.isNullOrEmpty() &&
                    !request.name.isNullOrEmpty()
                ) {
                    ProgressButton.State.Enable
                } else {
                    ProgressButton.State.Disable
                }
            }
            TypeLegal.SELF_EMPLOYED -> {
                // A self-employed supplier skips OKPO and OGRN but needs the birth date, SNILS,
                // passport date, issuing institution, a subdivision code of exact length and the
                // registration address.
                _setStateAction.value = if (isAcceptRules &&
                    !request.passport.number.isNullOrEmpty() &&
                    request.passport.number?.length == AppConst.RU_PASSPORT_NUMBER_LENGTH &&
                    !request.inn.isNullOrEmpty() &&
                    !request.bankAccount.bik.isNullOrEmpty() &&
                    !request.bankAccount.account.isNullOrEmpty() &&
                    request.birthday != null &&
                    !request.snils.isNullOrEmpty() &&
                    request.passport.passportDt != null &&
                    !request.passport.passportIssueInstitution.isNullOrEmpty() &&
                    !request.passport.passportIssueSubdivision.isNullOrEmpty() &&
                    request.passport.passportIssueSubdivision?.length == AppConst.RU_PASSPORT_ISSUE_SUBDIVISION_LENGTH &&
                    !request.passport.registration.isNullOrEmpty() &&
                    !request.name.isNullOrEmpty()
                ) {
                    ProgressButton.State.Enable
                } else {
                    ProgressButton.State.Disable
                }
            }
            else -> {
                // Any other value of typeLegal leaves the button enabled without checking any
                // fields.
                _setStateAction.value = ProgressButton.State.Enable
            }
        }
    }

    /**
     * Rebuilds the legal-type rows from the enum order; the selected type gets a holder without a
     * click handler, and each other type gets one that selects it.
     */
    private fun updateAdapterTypesLegal() {
        val typeLegal = TypeLegal.values()
        val list = ArrayList<BaseRowHolder>(typeLegal.size)

        typeLegal.forEach { item ->
            if (item == request.typeLegal) {
                list.add(RegistrationMultiSelectRegular2Holder(item.title))
            } else {
                // Selecting a type sets isSelfEmployed alongside typeLegal, rebuilds this list and
                // then the VAT list so the VAT options reflect the new type.
                list.add(
                    RegistrationMultiSelectRegular1Holder(
                        item.title,
                        selectItem = {
                            request.typeLegal = item
                            request.isSelfEmployed = item == TypeLegal.SELF_EMPLOYED
                            updateAdapterTypesLegal()

                            if (request.typeLegal == TypeLegal.SELF_EMPLOYED) {
                                // Self-employed suppliers are forced to the no-VAT option;
                                // switching back to another type keeps this choice until the user
                                // changes it.
                                request.typeNDS = TypeNDS.WITHOUT_NDS
                            }
                            updateAdapterTypesNDS()
                        }
                    )
                )
            }
        }

        // The list and the type are published before the name is reset, so the view switches its
        // field set first.
        _setTypesLegal.value = list
        _initUI.value = request.typeLegal
        _setCompanyName.value = ""
        // Goes through the setter rather than only the LiveData so request.name is also cleared
        // and checkFill re-runs; setFIO below does the same to the same field.
        setCompanyName("")
        _setFIO.value = ""
        setFIO("")
    }

    /**
     * Rebuilds the VAT rows; the selected option gets a non-clickable holder and each other option
     * gets a holder that selects it and rebuilds the list.
     */
    private fun updateAdapterTypesNDS() {
        val typeNDS = TypeNDS.values()
        val list = ArrayList<BaseRowHolder>()

        typeNDS.forEach { item ->
            if (request.typeLegal == TypeLegal.SELF_EMPLOYED && item == TypeNDS.WITH_NDS) {
                list.add(RegistrationMultiSelectRegular3Holder(item.title))
            } else {
                if (item == request.typeNDS) {
                    list.add(RegistrationMultiSelectRegular2Holder(item.title))
                } else {
                    list.add(
                        RegistrationMultiSelectRegular1Holder(
                            item.title,
                            selectItem = {
                                request.typeNDS = item
                                updateAdapterTypesNDS()
                            }
                        )
                    )
                }
            }
        }

        _setTypesNDS.value = list
    }
}
