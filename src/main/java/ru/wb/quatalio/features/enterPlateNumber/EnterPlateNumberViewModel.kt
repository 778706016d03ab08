/*
 * Keeps the typed plate as a plain string and rebuilds the screen state from it and the selected
 * template after each change. That state is the formatted text, the keyboard type and whether
 * confirming is allowed. Edits come through toAddSymbol and toRemoveSymbol, and template changes
 * arrive as a dialog result. toConfirm submits the plate through the tender interactor.
 * initWithBundle must run before any other method, because it is what assigns the lateinit plate.
 */
package ru.wb.quatalio.features.enterPlateNumber

import android.app.Application
import android.os.Build
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseViewModel
import ru.wb.quatalio._base.interactors.contract.ITenderInteractor
import ru.wb.quatalio._base.interactors.entity.AcceptTaskModel
import ru.wb.quatalio._base.interactors.entity.PlateNumber
import ru.wb.quatalio._base.navigation.BottomBarBuilder
import ru.wb.quatalio._base.toolbar.ToolbarBuilder
import ru.wb.quatalio._base.views.ProgressButton.State
import ru.wb.quatalio._utils.clearTemplate
import ru.wb.quatalio._utils.getColorCompat
import ru.wb.quatalio._utils.getString
import ru.wb.quatalio._utils.getTypeKeyboard
import ru.wb.quatalio._utils.transformNumber
import ru.wb.quatalio.features.enterPlateNumber.views.CustomKeyboardView

class EnterPlateNumberViewModel(
    application: Application, val interactorTender: ITenderInteractor
) : BaseViewModel(application) {

    private val _setTypeKeyboard = MutableLiveData<CustomKeyboardView.Type>()
    val setTypeKeyboard: LiveData<CustomKeyboardView.Type>
        get() = _setTypeKeyboard

    private val _setPlateNumber = MutableLiveData<CharSequence?>()
    val setPlateNumber: LiveData<CharSequence?>
        get() = _setPlateNumber

    private val _setStateAction = MutableLiveData<State>()
    val setStateAction: LiveData<State>
        get() = _setStateAction

    private val _setTemplate = MutableLiveData(PlateNumber.RUSSIA)
    val setTemplate: LiveData<PlateNumber>
        get() = _setTemplate

    /**
     * Reading this before initWithBundle throws UninitializedPropertyAccessException.
     */
    private lateinit var plate: String

    override fun initWithBundle(value: Bundle) {
        // A missing key starts entry from an empty plate.
        plate = value.getString("ENTER_PLATE_NUMBER_SCREEN_NUMBER") ?: ""

        stateToolbar.value = ToolbarBuilder.newBuilder()
            .isShown(true)
            .hasNavigationIcon(true)
            .setTitle("Ввод номера машины")
            .build()

        stateBottomBar.value = BottomBarBuilder.newBuilder()
            .isShown(true)
            .build()

        // Renders the initial state, so a prefilled plate that is already long enough shows an
        // enabled button.
        initSpanForPlateNumber()
        checkFill()
    }

    fun toAddSymbol(value: String) {
        // Input is capped at the length of the current template's clearTemplate result. For
        // example, with a cap of 9 and 9 typed symbols, a tenth symbol is dropped, but checkFill
        // still runs.
        if (plate.length < _setTemplate.value.clearTemplate().length) {
            plate += value
            initSpanForPlateNumber()
        }
        checkFill()
    }

    fun toRemoveSymbol() {
        // On an empty plate nothing is removed, but the display and button state are still
        // refreshed.
        if (plate.isNotEmpty()) {
            plate = plate.substring(0, plate.length - 1)
        }
        initSpanForPlateNumber()
        checkFill()
    }

    fun toConfirm() {
        // The button shows progress while the request runs. On failure it returns to Enable and
        // the error goes to handlerError. On success the state switches to the splash activity.
        doQuery(
            query = interactorTender.acceptTask(AcceptTaskModel(numberPlate = plate)),
            exceptionStrategy = BaseViewModel.ExceptionStrategy.ErrorSnackBar,
            false,
            onStart = { _setStateAction.value = State.Progress },
            onSuccess = { stateBase.value = StateBase.ToSplashActivity },
            onError = { e, strategy -> _setStateAction.value = State.Enable; handlerError(e, strategy) },
        )
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when {
            requestKey == getString(R.string.dialog_plate_number_mask_key) -> {
                // API 33 and later use the typed getSerializable. Older versions use a safe cast,
                // so a value of the wrong type becomes null and is ignored.
                val plateNumber = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    result.getSerializable(
                        getString(R.string.dialog_plate_number_mask_data),
                        PlateNumber::class.java
                    )
                else (result.getSerializable(getString(R.string.dialog_plate_number_mask_data))
                        as? PlateNumber)
                plateNumber?.let { toSetTemplate(it) }
            }
        }
    }

    private fun toSetTemplate(plateNumber: PlateNumber) {
        // Picking the template that is already selected keeps the typed plate. A different
        // template clears the plate and redraws the screen.
        if (_setTemplate.value != plateNumber) {
            _setTemplate.value = plateNumber
            plate = ""
            initSpanForPlateNumber()
            checkFill()
        }
    }

    private fun initSpanForPlateNumber() {
        _setPlateNumber.value = _setTemplate.value?.transformNumber(
            number = plate, fillColor = getColorCompat(R.color.text_primary)
        )
        // Falls back to DIGITAL when there is no template or it yields no type.
        _setTypeKeyboard.value =
            _setTemplate.value?.getTypeKeyboard(plate, CustomKeyboardView.Type.DIGITAL)
                ?: CustomKeyboardView.Type.DIGITAL
    }

    private fun checkFill() {
        // With no template the threshold is 0, so even an empty plate enables the button. With
        // fillLength 8, a 7-symbol plate gives Disable and an 8-symbol plate gives Enable.
        if (plate.length >= (_setTemplate.value?.fillLength ?: 0)) _setStateAction.value =
            State.Enable
        else _setStateAction.value = State.Disable
    }

}
