/*
 * Shows a plate-number entry screen driven by a custom keyboard. Key presses, removals and the
 * confirm button are passed to the view model as calls. Four observed streams send back the
 * keyboard type, the formatted plate text, the confirm button state and the selected template.
 * Choosing a template opens the mask dialog, and the view model's onFragmentResult handles the key
 * listed here.
 */
package ru.wb.quatalio.features.enterPlateNumber

import android.os.Bundle
import android.view.View

import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseFragment
import ru.wb.quatalio._utils.viewBinding
import ru.wb.quatalio.databinding.FragmentEnterPlateNumberBinding
import ru.wb.quatalio.di.ScopeInfo
import ru.wb.quatalio.features.enterPlateNumber.dialog.PlateNumberMaskDialog
import ru.wb.quatalio.features.enterPlateNumber.views.CustomKeyboardView

class EnterPlateNumberFragment :
    BaseFragment<EnterPlateNumberViewModel>(
        R.layout.fragment_enter_plate_number,
        EnterPlateNumberViewModel::class.java,
        ScopeInfo.TasksMain
    ) {

    private val vb: FragmentEnterPlateNumberBinding by viewBinding(FragmentEnterPlateNumberBinding::bind)

    /**
     * Observers are bound to viewLifecycleOwner, so view updates stop once the view is destroyed.
     */
    override fun initCustomObservers() {
        vm.setTypeKeyboard.observe(viewLifecycleOwner){ vb.cKeyboard.setType(it) }
        vm.setPlateNumber.observe(viewLifecycleOwner){ vb.tvPlateNumber.text = it }
        vm.setStateAction.observe(viewLifecycleOwner){ vb.pbConformPlateNumber.setState(it) }
        vm.setTemplate.observe(viewLifecycleOwner){ vb.cKeyboard.setCountry(it) }
    }

    /**
     * Lists the result key that the mask dialog answers with.
     */
    override fun resIdsRequestKey(): List<Int> {
        return listOf(
            R.string.dialog_plate_number_mask_key
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vb.cKeyboard.apply {
            // Sets a starting type for the keyboard. Later emissions of setTypeKeyboard replace
            // it.
            setType(CustomKeyboardView.Type.DIGITAL)

            setToAddSymbol {
                vm.toAddSymbol(it)
            }

            setToRemoveSymbol {
                vm.toRemoveSymbol()
            }

            // Forwards the value supplied by the keyboard callback to the dialog.
            setToSelectTemplate {
                PlateNumberMaskDialog.openDialog(this@EnterPlateNumberFragment, it)
            }
        }

        vb.pbConformPlateNumber.setOnClickListener {
            vm.toConfirm()
        }

    }
}
