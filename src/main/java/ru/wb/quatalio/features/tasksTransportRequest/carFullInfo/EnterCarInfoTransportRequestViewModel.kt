/*
 * Holds the screen state for entering a vehicle's plate numbers and capacity before taking a
 * transport request. Keypad calls append or remove symbols on the raw input kept in carNumberUser
 * or towedNumberUser, depending on which field is active. _state is a MediatorLiveData that
 * listens to both inputs and, on every change, rebuilds the formatted plate, the keyboard type and
 * the submit-button state. initWithBundle is expected to run first, since it supplies the request
 * id and the minimum cubature that onSubmit checks the summed capacity against. Every state change
 * goes through newState.
 */
package ru.wb.quatalio.features.tasksTransportRequest.carFullInfo

import android.app.Application
import android.os.Build
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseViewModel
import ru.wb.quatalio._base.dialogs.AlertDialogBuilder
import ru.wb.quatalio._base.interactors.contract.ILogisticsInteractor
import ru.wb.quatalio._base.interactors.entity.PlateNumber
import ru.wb.quatalio._base.navigation.BottomBarBuilder
import ru.wb.quatalio._base.toolbar.ToolbarBuilder
import ru.wb.quatalio._base.views.ProgressButton
import ru.wb.quatalio._utils.appendBold
import ru.wb.quatalio._utils.getColorCompat
import ru.wb.quatalio._utils.getString
import ru.wb.quatalio._utils.SingleLiveEvent
import ru.wb.quatalio._utils.getTypeKeyboard
import ru.wb.quatalio._utils.transformNumber

class EnterCarInfoTransportRequestViewModel(
    application: Application,
    private val interactorLogistics: ILogisticsInteractor
) : BaseViewModel(application) {

    /**
     * Stays 0 until initWithBundle receives a non-zero id; the interactor call in onSubmit sends
     * whatever value it holds.
     */
    private var transportRequestId: Long = 0
    /**
     * With the default of 0, any capacity total passes the check in onSubmit.
     */
    private var minCubature: Int = 0
    /**
     * Raw symbols as typed, without template separators. The formatted plate in the state is
     * derived from this value, never the other way round.
     */
    private val carNumberUser: MutableLiveData<String> = MutableLiveData("")
    private val towedNumberUser: MutableLiveData<String> = MutableLiveData("")
    private val fillColor = getColorCompat(R.color.text_primary)

    private val _state: MediatorLiveData<EnterCarInfoViewState>
    /**
     * Each read of this getter wraps _state in a new distinctUntilChanged LiveData, so state.value
     * depends on that fresh wrapper rather than on _state directly.
     */
    val state: LiveData<EnterCarInfoViewState>
        get() = _state.distinctUntilChanged()

    /**
     * Starts at false, so back() treats the keyboard as hidden until changeStateKeyboard shows it.
     */
    private val _eventShowKeyboard: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = false }
    val eventShowKeyboard: LiveData<Boolean>
        get() = _eventShowKeyboard

    init {
        stateToolbar.value = ToolbarBuilder.newBuilder()
            .isShown(true)
            .hasNavigationIcon(true)
            .setTitle("Информация о транспорте")
            .build()
        stateBottomBar.value = BottomBarBuilder.newBuilder()
            .isShown(true)
            .build()
        _state = MediatorLiveData<EnterCarInfoViewState>().apply {
            value = EnterCarInfoViewState()
        }
        // Runs on every write to carNumberUser, including writes of an empty string. That is why
        // clearing the input after a plate-type change also refreshes the formatting and the
        // button.
        _state.addSource(carNumberUser) {
            newState { state ->
                state.copy(
                    currentInputNumberCar = it,
                    plateNumberCar = state.carTypeNumber.transformNumber(it, fillColor),
                    typeKeyboardCar = state.carTypeNumber.getTypeKeyboard(it, state.typeKeyboardCar),
                    stateActionButton = onEnabledButton(),
                )
            }
        }
        _state.addSource(towedNumberUser) {
            newState { state ->
                state.copy(
                    currentInputNumberTowed = it,
                    plateNumberTowed = state.towedTypeNumber.transformNumber(it, fillColor),
                    typeKeyboardTowed = state.towedTypeNumber.getTypeKeyboard(
                        it,
                        state.typeKeyboardTowed
                    ),
                    stateActionButton = onEnabledButton(),
                )
            }
        }
    }

    override fun initWithBundle(value: Bundle) {
        // Bundle.getLong returns 0 for a missing key, so a missing id falls into the error branch
        // below.
        val id = value.getLong("TASKS_TEMPLATE_SC_SC_CAR_INFO_REQUEST_ID")
        val cubature = value.getInt("TASKS_TEMPLATE_SC_SC_CAR_INFO_REQUEST_CUBATURE")

        if (id != 0L) {
            transportRequestId = id
            minCubature = cubature
            // Rebuilds the toolbar from init with the request name as subtitle. A missing name
            // string is passed through to setSubtitle as is.
            stateToolbar.value = ToolbarBuilder.newBuilder()
                .isShown(true)
                .hasNavigationIcon(true)
                .setTitle("Информация о транспорте")
                .setSubtitle(value.getString("TASKS_TEMPLATE_SC_SC_CAR_INFO_REQUEST_NAME"))
                .build()
            stateBottomBar.value = BottomBarBuilder.newBuilder()
                .isShown(true)
                .build()
        } else {
            // The dialog cannot be cancelled, and its only button leaves the screen, because
            // nothing on it works without a request id.
            stateBase.value = StateBase.ShowAlertDialog(
                AlertDialogBuilder.newBuilder()
                    .setTitle("Произошла ошибка. Попробуйте ещё раз!")
                    .setPositiveButtonText("Ok")
                    .setPositiveButtonClickListener { handleOnBackPressed() }
                    .setIsCancelable(false)
                    .build()
            )
        }
    }

    /**
     * Appends to whichever raw input the state marks as active. If state.value is null, the symbol
     * is dropped.
     */
    fun onAddSymbolNumber(newSymbol: String) {
        state.value?.let {
            when (it.inputField) {
                InputNumberFiled.CAR -> {
                    val oldValue = carNumberUser.value.orEmpty()
                    // The length limit is the template with spaces and dashes removed. For
                    // example, a template "A 000 AA" allows 6 symbols, so a seventh tap is
                    // ignored. RUSSIA is used if no state is available.
                    if (getClearTemplate(
                            (_state.value?.carTypeNumber ?: PlateNumber.RUSSIA).plateNumberTemplate
                        )
                            .length > oldValue.length
                    ) {
                        carNumberUser.value = "$oldValue$newSymbol"
                    }
                }

                InputNumberFiled.TOWED -> {
                    val oldValue = towedNumberUser.value.orEmpty()
                    if (getClearTemplate(
                            (_state.value?.towedTypeNumber ?: PlateNumber.RUSSIA).plateNumberTemplate
                        )
                            .length > oldValue.length
                    ) {
                        towedNumberUser.value = "$oldValue$newSymbol"
                    }
                }
            }
        }
    }

    private fun getClearTemplate(template: String): String {
        return template.replace(" ", "").replace("-", "")
    }

    /**
     * Removes the last raw symbol of the active field. Pressing it on an empty input changes
     * nothing and triggers no state rebuild.
     */
    fun onRemoveSymbolCarNumber() {
        state.value?.let {
            when (it.inputField) {
                InputNumberFiled.CAR -> {
                    val oldValue = carNumberUser.value.orEmpty()
                    if (oldValue.isNotEmpty()) {
                        carNumberUser.value = oldValue.dropLast(1)
                    }
                }

                InputNumberFiled.TOWED -> {
                    val oldValue = towedNumberUser.value.orEmpty()
                    if (oldValue.isNotEmpty()) {
                        towedNumberUser.value = oldValue.dropLast(1)
                    }
                }
            }
        }
    }

    fun onSubmit() {
        state.value?.let { state ->
            if ((state.cubatureCar + state.cubatureTowed) >= minCubature) {
                // An empty towed input is sent as null rather than "".
                val towedNumber = towedNumberUser.value
                doQuery(
                    interactorLogistics.takeTransportRequest(
                        transportRequestId,
                        carNumberUser.value!!,
                        if (towedNumber.isNullOrEmpty()) null else towedNumber
                    ),
                    exceptionStrategy = ExceptionStrategy.ErrorSnackBar,
                    true,
                    onSuccess = {
                        stateBase.value = StateBase.ToSplashActivity
                    }
                )
            } else {
                // Shown when capacity is too low. "Другие заявки" leaves the screen, and the
                // negative button only closes the dialog so the user can adjust the values.
                stateBase.value = StateBase.ShowAlertDialog(
                    AlertDialogBuilder.newBuilder()
                        .setTitle("Недостаточная кубатура!")
                        .setMessage(
                            "Для данной заявки минимальная кубатура транспорта ".appendBold(
                                "$minCubature м3"
                            )
                        )
                        .setPositiveButtonText("Другие заявки")
                        .setPositiveButtonClickListener { handleOnBackPressed() }
                        .setNegativeButtonText("Изменить информацию")
                        .setIsCancelable(false)
                        .build()
                )
            }
        }
    }

    /**
     * Changes capacity in steps of 5 and hides the number keyboard first, so the plus and minus
     * controls are not covered.
     */
    fun onChangeCubature(isCar: Boolean, isIncrement: Boolean) {
        hideKeyboardNumber()
        newState { state ->
            return@newState if (isCar) {
                state.copy(
                    cubatureCar = if (isIncrement) {
                        state.cubatureCar + 5
                    } else {
                        // The floor is 0: from 5 a decrement gives 0, and at 0 or below the value
                        // is set to 0.
                        if (state.cubatureCar <= 0) 0 else state.cubatureCar - 5
                    }
                )
            } else {
                state.copy(
                    cubatureTowed = if (isIncrement) {
                        state.cubatureTowed + 5
                    } else {
                        if (state.cubatureTowed <= 0) 0 else state.cubatureTowed - 5
                    }
                )
            }
        }
    }

    /**
     * Only results from the plate-mask dialog are handled. API 33 and newer use the typed
     * getSerializable, older versions use the deprecated one, and a value that is not a
     * PlateNumber is ignored.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        if (requestKey == getString(R.string.dialog_plate_number_mask_key)) {
            val dialogKey = getString(R.string.dialog_plate_number_mask_data)
            val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                result.getSerializable(
                    dialogKey, PlateNumber::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                result.getSerializable(dialogKey)
            } as? PlateNumber
            if (data != null) {
                onChangePlateNumberType(data)
            }
        }
    }

    /**
     * Applies a new plate format to the field currently marked active, with every value other than
     * TOWED falling back to the car field.
     */
    private fun onChangePlateNumberType(type: PlateNumber) {
        if (state.value?.inputField == InputNumberFiled.TOWED) {
            // The type is stored before the input is cleared. The clear then triggers the source
            // observer, which formats the empty input with the new type instead of the old one.
            newState { state ->
                state.copy(
                    towedTypeNumber = type,
                    plateNumberTowed = type.plateNumberTemplate,
                    typeKeyboardTowed = type.getTypeKeyboard("", state.typeKeyboardTowed)
                )
            }
            towedNumberUser.value = ""
        } else {
            newState { state ->
                state.copy(
                    carTypeNumber = type,
                    plateNumberCar = type.plateNumberTemplate,
                    typeKeyboardCar = type.getTypeKeyboard("", state.typeKeyboardCar)
                )
            }
            carNumberUser.value = ""
        }
    }

    /**
     * Returns Disable when no state is readable. Otherwise, the car number must reach its type's
     * fillLength and be non-empty.
     */
    private fun onEnabledButton(): ProgressButton.State {
        val state = state.value ?: return ProgressButton.State.Disable
        val carNumber = carNumberUser.value.orEmpty()
        val towedNumber = towedNumberUser.value.orEmpty()

        val isFillCarFull = carNumber.length >= state.carTypeNumber.fillLength && carNumber.isNotEmpty()
        // The towed number is only required when isHaveTowed is set. In that case it must be
        // non-empty and at least its type's fillLength long.
        val isTowedFill = !((towedNumber.isEmpty() || towedNumber.length < state.towedTypeNumber.fillLength)
                && state.isHaveTowed)

        return if (isFillCarFull && isTowedFill) ProgressButton.State.Enable else ProgressButton.State.Disable
    }

    fun changeStateKeyboard(inputField: InputNumberFiled) {
        // The active field is switched before the keyboard event is sent, so the state names the
        // new field by the time the keyboard is shown.
        newState { state ->
            state.copy(inputField = inputField)
        }
        viewModelScope.launch {
            // An already shown keyboard is hidden briefly so the show event fires again for the new field
            if (_eventShowKeyboard.value != true) {
                _eventShowKeyboard.value = true
            } else {
                _eventShowKeyboard.value = false
                delay(100)
                _eventShowKeyboard.value = true
            }
        }
    }

    /**
     * Unchecking also zeroes the towed capacity, so a hidden trailer does not count toward the
     * minimum in onSubmit.
     */
    fun onCheckTowed(isChecked: Boolean) {
        newState {
            it.copy(
                cubatureTowed = if (!isChecked) 0 else it.cubatureTowed,
                isHaveTowed = isChecked
            )
        }
        hideKeyboardNumber()
        // Clearing the towed input re-runs its source, which recomputes the button state after
        // isHaveTowed has changed.
        towedNumberUser.value = ""
    }

    fun hideKeyboardNumber() {
        _eventShowKeyboard.value = false
    }

    /**
     * When the keyboard is shown, the first back press only hides it; a later press leaves the
     * screen.
     */
    fun back() {
        if (_eventShowKeyboard.value == true) {
            hideKeyboardNumber()
        } else {
            handleOnBackPressed()
        }
    }

    /**
     * Falls back to a default EnterCarInfoViewState when _state has no value, so reducers always
     * receive a non-null state.
     */
    private fun newState(reducer: (EnterCarInfoViewState) -> EnterCarInfoViewState) {
        val currentState = _state.value ?: EnterCarInfoViewState()
        _state.value = reducer(currentState)
    }
}
