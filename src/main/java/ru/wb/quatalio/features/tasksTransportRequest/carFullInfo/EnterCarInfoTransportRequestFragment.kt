/*
 * A fragment screen where the user enters plate numbers and capacities for a car and an optional
 * towed unit. Taps, checkbox changes and keyboard keys go to the view model. The view model
 * publishes a full view state plus a separate show/hide keyboard event, and the fragment redraws
 * from them. One keyboard bottom sheet is shared by both plate fields, and state.inputField
 * chooses which field's templates, type and text it shows. Back presses go to vm.back().
 */
package ru.wb.quatalio.features.tasksTransportRequest.carFullInfo

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior

import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseFragment
import ru.wb.quatalio._utils.defaultCarTemplates
import ru.wb.quatalio._utils.defaultTowedTemplates
import ru.wb.quatalio._utils.viewBinding
import ru.wb.quatalio.databinding.FragmentEnterCarInfoTransportRequestBinding
import ru.wb.quatalio.di.ScopeInfo
import ru.wb.quatalio.features.enterPlateNumber.dialog.PlateNumberMaskDialog

class EnterCarInfoTransportRequestFragment :
    BaseFragment<EnterCarInfoTransportRequestViewModel>(
        R.layout.fragment_enter_car_info_transport_request,
        EnterCarInfoTransportRequestViewModel::class.java,
        ScopeInfo.TasksMain
    ) {

    /**
     * The binding is attached to the fragment's view, so vb is only usable between view creation
     * and destruction.
     */
    private val vb: FragmentEnterCarInfoTransportRequestBinding by viewBinding(
        FragmentEnterCarInfoTransportRequestBinding::bind
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With the callback enabled from the start, every back press goes to the view model
        // instead of the default back handling.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                vm.back()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewListeners()
    }

    override fun resIdsRequestKey(): List<Int> {
        // Only the plate-number mask dialog's key is listed, matching the dialog opened from the
        // keyboard's template selection.
        return listOf(
            R.string.dialog_plate_number_mask_key
        )
    }

    override fun initCustomObservers() {
        with(vm) {
            state.observe(viewLifecycleOwner) {
                setViewState(it)
            }
            // The keyboard's visibility is driven only by this event; true expands the sheet and
            // false hides it.
            eventShowKeyboard.observe(viewLifecycleOwner) { isShow ->
                if (isShow) {
                    vb.cKeyboardCar.setState(BottomSheetBehavior.STATE_EXPANDED)
                } else {
                    vb.cKeyboardCar.setState(BottomSheetBehavior.STATE_HIDDEN)
                }

            }
        }
    }

    private fun initViewListeners() {
        with(vb) {
            cbIsHaveTowed.setOnCheckedChangeListener { _, isChecked ->
                vm.onCheckTowed(isChecked)
            }

            tvPlateNumberCarValue.setOnClickListener {
                // Each plate field passes its own InputNumberFiled value, so the view model knows
                // which field the shared keyboard should edit.
                vm.changeStateKeyboard(InputNumberFiled.CAR)
            }
            tvPlateNumberTowedValue.setOnClickListener {
                vm.changeStateKeyboard(InputNumberFiled.TOWED)
            }
            contentLayout.setOnTouchListener { _, motionEvent ->
                if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                    // Only ACTION_DOWN hides the keyboard. Returning true consumes the whole
                    // gesture on the content area.
                    vm.hideKeyboardNumber()
                }
                true
            }
            mbDecrementCarCubature.setOnClickListener {
                // The first argument is true for the car buttons and false for the towed buttons.
                // The second is true for increment and false for decrement.
                vm.onChangeCubature(true, false)
            }
            mbIncrementCarCubature.setOnClickListener {
                vm.onChangeCubature(true, true)
            }
            mbDecrementTowedCubature.setOnClickListener {
                vm.onChangeCubature(false, false)
            }
            mbIncrementTowedCubature.setOnClickListener {
                vm.onChangeCubature(false, true)
            }
            cKeyboardCar.onAddSymbol = {
                vm.onAddSymbolNumber(it)
            }
            cKeyboardCar.onRemoveSymbol = {
                vm.onRemoveSymbolCarNumber()
            }

            cKeyboardCar.toSelectTemplateFromDialog = {
                if (it.size > 1) {
                    PlateNumberMaskDialog.openDialog(this@EnterCarInfoTransportRequestFragment, it)
                }
            }

            pbDone.setOnClickListener {
                vm.onSubmit()
            }
        }
    }

    private fun setViewState(state: EnterCarInfoViewState) {
        vb.tvPlateNumberCarValue.text = state.plateNumberCar
        vb.tvPlateNumberTowedValue.text = state.plateNumberTowed

        with(vb.cKeyboardCar) {
            // Switching fields reloads the keyboard. For example, with TOWED it gets
            // defaultTowedTemplates, the towed country and type, and the towed input text. Any
            // other value leaves the keyboard as it was.
            when (state.inputField) {
                InputNumberFiled.CAR -> {
                    setPlateNumbers(defaultCarTemplates)
                    setCountry(state.carTypeNumber)
                    setType(state.typeKeyboardCar)
                    setInputText(state.currentInputNumberCar)
                }

                InputNumberFiled.TOWED -> {
                    setPlateNumbers(defaultTowedTemplates)
                    setCountry(state.towedTypeNumber)
                    setType(state.typeKeyboardTowed)
                    setInputText(state.currentInputNumberTowed)
                }

                else -> {}
            }
        }

        vb.pbDone.setState(state.stateActionButton)

        // Setting isChecked to the value it already has does not fire the change listener, so
        // redrawing from state does not loop back into vm.onCheckTowed.
        vb.cbIsHaveTowed.isChecked = state.isHaveTowed
        // All six towed-only views share the isHaveTowed flag, so they appear and disappear
        // together.
        vb.tvPlateNumberTowed.isVisible = state.isHaveTowed
        vb.tvPlateNumberTowedValue.isVisible = state.isHaveTowed
        vb.tvTowedCapacity.isVisible = state.isHaveTowed
        vb.mbDecrementTowedCubature.isVisible = state.isHaveTowed
        vb.tvTowedCapacityValue.isVisible = state.isHaveTowed
        vb.mbIncrementTowedCubature.isVisible = state.isHaveTowed
        // Both capacities are always written, even while the towed row is hidden.
        vb.tvCarCapacityValue.text = state.cubatureCar.toString()
        vb.tvTowedCapacityValue.text = state.cubatureTowed.toString()
    }
}
