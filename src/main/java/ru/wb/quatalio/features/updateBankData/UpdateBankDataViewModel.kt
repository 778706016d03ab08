/*
 * Backs a bank-details edit screen. On construction it loads the stored bank data and publishes
 * each field and a list of VAT-type rows through LiveData. The view sends edits back through the
 * setters, and each setter re-checks whether the action button can be enabled. doAction first
 * resolves the BIK to a bank record, then saves the full data using that record's name,
 * correspondent account and id.
 */
package ru.wb.quatalio.features.updateBankData

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.Observable

import ru.wb.quatalio._base.BaseViewModel
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.interactors.contract.IOlBackendInteractor
import ru.wb.quatalio._base.interactors.contract.IPrileRiaInteractor
import ru.wb.quatalio._base.interactors.entity.SetFullBankDataModel
import ru.wb.quatalio._base.navigation.BottomBarBuilder
import ru.wb.quatalio._base.toolbar.ToolbarBuilder
import ru.wb.quatalio._base.views.ProgressButton
import ru.wb.quatalio._utils.clearMask
import ru.wb.quatalio._utils.createHttpException
import ru.wb.quatalio.features.registration.documents.adapter.RegistrationMultiSelectRegular1Holder
import ru.wb.quatalio.features.registration.documents.adapter.RegistrationMultiSelectRegular2Holder
import ru.wb.quatalio.features.registration.documents.adapter.RegistrationMultiSelectRegular3Holder
import ru.wb.quatalio.features.registration.step2Supplier.entity.TypeNDS

class UpdateBankDataViewModel(application: Application,
                              val interactorPrileRia: IPrileRiaInteractor,
                              val interactorOlBackend: IOlBackendInteractor
) : BaseViewModel(application) {

    /**
     * Read-only views of the private MutableLiveData below, so only this class can post new
     * values.
     */
    val setStateAction: LiveData<ProgressButton.State> get() = _setStateAction
    val itemsTypesNDS: LiveData<List<BaseRowHolder>> get() = _itemsTypesNDS
    val setBIK: LiveData<String> get() = _setBIK
    val setINN: LiveData<String> get() = _setINN
    val setKPP: LiveData<String> get() = _setKPP
    val setAccount: LiveData<String> get() = _setAccount

    private val _setStateAction = MutableLiveData<ProgressButton.State>()
    private val _itemsTypesNDS = MutableLiveData<List<BaseRowHolder>>()

    private val _setBIK = MutableLiveData<String>()
    private val _setINN = MutableLiveData<String>()
    private val _setKPP = MutableLiveData<String>()
    private val _setAccount = MutableLiveData<String>()

    /**
     * These hold the values last passed to the setters and stay null until then. getData fills
     * only the LiveData, not these fields, except typeNDS.
     */
    private var bik : String? = null
    private var inn : String? = null
    private var kpp : String? = null
    private var account : String? = null
    private var typeNDS : TypeNDS? = null

    init {
        stateToolbar.value = ToolbarBuilder
            .newBuilder()
            .setTitle("Банковские данные")
            .isShown(true)
            .hasNavigationIcon(true)
            .build()
        stateBottomBar.value = BottomBarBuilder
            .newBuilder()
            .isShown(true)
            .build()
        // Called from init, so loading starts as soon as the view model is created.
        getData()
    }

    fun setBIK(value : String) {
        bik = value
        checkFill()
    }

    fun setINN(value : String) {
        inn = value
        checkFill()
    }

    fun setKPP(value : String) {
        kpp = value
        checkFill()
    }

    fun setAccount(value : String) {
        // Only the account has its mask removed; the other three values are stored exactly as
        // entered.
        account = value.clearMask()
        checkFill()
    }

    fun doAction() {
        // The update depends on the lookup: its result supplies bankName, corrAccount and bankId
        // from the first matching bank. The stored fields are non-null asserted at the time of the
        // call.
        doQuery(
            query = interactorOlBackend.getInfoByBic(bik!!)
                .flatMap {
                    // An empty lookup result becomes an error, so no update is sent for an unknown
                    // BIK.
                    if(it.isEmpty())
                        Observable.error(createHttpException("Неверный бик банка"))
                    else
                        interactorPrileRia.updateFullBankData(
                            SetFullBankDataModel(
                                kpp = kpp!!,
                                account = account!!,
                                bankName = it.first().name,
                                bik = bik!!,
                                corrAccount = it.first().correspondentAccount,
                                bankId = it.first().id,
                                inn = inn!!,
                                typeNDS = typeNDS!!
                            )
                        )
                },
            exceptionStrategy = ExceptionStrategy.ErrorSnackBar,
            isRequestProgress = false,
            onSuccess = {
                showSnackOk("Банковские данные успешно сохранены")
                stateBase.value = StateBase.ToFinish
            },
            onStart = { _setStateAction.value = ProgressButton.State.Progress },
            onFinish = { _setStateAction.value = ProgressButton.State.Enable }
        )
    }

    /**
     * Failures here use the ErrorScreen strategy, while doAction uses a snackbar. Null strings
     * from the server are published as "".
     */
    private fun getData() {
        doQuery(
            query = interactorPrileRia.getFullBankData(),
            exceptionStrategy = ExceptionStrategy.ErrorScreen,
            isRequestProgress = true,
            onSuccess = {
                typeNDS = it.typeNDS
                _setKPP.value = it.kpp ?: ""
                _setAccount.value = it.account ?: ""
                _setBIK.value = it.bik ?: ""
                _setINN.value = it.inn ?: ""
                updateAdapterTypesNDS(it.isSelfEmployed)
            }
        )
    }

    /**
     * Builds one row per TypeNDS value, in enum order. For a self-employed user, WITH_NDS always
     * gets the Regular3 holder, which has no select callback. This branch is checked first, so it
     * wins even when WITH_NDS is the current typeNDS. The current type gets Regular2. Every other
     * row gets Regular1, whose callback stores that type and rebuilds the whole list, which moves
     * the selected row.
     */
    private fun updateAdapterTypesNDS(
        isSelfEmployed: Boolean
    ) {
        val list = mutableListOf<BaseRowHolder>()
        TypeNDS.values().forEach {
            if (isSelfEmployed && it == TypeNDS.WITH_NDS)
                list.add(RegistrationMultiSelectRegular3Holder(it.title))
            else if (it == typeNDS)
                list.add(RegistrationMultiSelectRegular2Holder(it.title))
            else
                list.add(
                    RegistrationMultiSelectRegular1Holder(
                        title = it.title,
                        selectItem = {
                            typeNDS = it
                            updateAdapterTypesNDS(isSelfEmployed)
                        }
                    )
                )
        }
        _itemsTypesNDS.value = list
    }

    /**
     * Only the four strings count, and typeNDS is not checked. For example, if kpp is "" while the
     * other three are filled, the state is Disable.
     */
    private fun checkFill(){
        if(!inn.isNullOrEmpty() && !kpp.isNullOrEmpty() && !account.isNullOrEmpty() && !bik.isNullOrEmpty())
            _setStateAction.value = ProgressButton.State.Enable
        else
            _setStateAction.value = ProgressButton.State.Disable
    }

}
