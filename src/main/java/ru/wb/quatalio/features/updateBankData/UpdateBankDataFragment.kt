/*
 * Screen for editing bank details. It binds four text inputs and a list of NDS type rows to
 * UpdateBankDataViewModel. Every edit is forwarded to a view-model setter. The view model's
 * LiveData writes text back into the inputs, refills the NDS list and sets the save button's
 * state. Tapping save calls doAction, so the view model owns validation and submission.
 */
package ru.wb.quatalio.features.updateBankData

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseFragment
import ru.wb.quatalio._base.adapter.BaseRowHolderAdapter
import ru.wb.quatalio._utils.setAdapterUntilDestroyed
import ru.wb.quatalio._utils.viewBinding
import ru.wb.quatalio.databinding.FragmentUpdateBankDataBinding
import ru.wb.quatalio.di.ScopeInfo
import ru.wb.quatalio.features.registration.documents.adapter.adapterRegistrationMultiSelectRegular1Delegate
import ru.wb.quatalio.features.registration.documents.adapter.adapterRegistrationMultiSelectRegular2Delegate
import ru.wb.quatalio.features.registration.documents.adapter.adapterRegistrationMultiSelectRegular3Delegate

class UpdateBankDataFragment :
    BaseFragment<UpdateBankDataViewModel>(
        resId = R.layout.fragment_update_bank_data,
        viewModel = UpdateBankDataViewModel::class.java,
        scopeName = ScopeInfo.Profile
    ) {

    private val vb: FragmentUpdateBankDataBinding by viewBinding(FragmentUpdateBankDataBinding::bind)

    /**
     * Built once in onCreate rather than per view, so the same adapter and its rows survive view
     * recreation while the fragment lives.
     */
    private lateinit var adapterTypesNDS: BaseRowHolderAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        adapterTypesNDS = BaseRowHolderAdapter(
            adapterRegistrationMultiSelectRegular1Delegate(),
            adapterRegistrationMultiSelectRegular2Delegate(),
            adapterRegistrationMultiSelectRegular3Delegate()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, not the fragment, because the RecyclerView is recreated
        // with each view while the adapter is not.
        vb.rvTypesNDS.setAdapterUntilDestroyed(viewLifecycleOwner, adapterTypesNDS)

        // BIK and KPP both take digits = 9, INN takes 12. The account field gets a mask instead of
        // a digit count.
        vb.cBIK.initUI(
            hint = "БИК",
            inputType = InputType.TYPE_CLASS_PHONE,
            digits = 9,
            imeOptions = EditorInfo.IME_ACTION_DONE
        )
        // Each input's change callback pushes the raw text into the matching view-model setter.
        // The observers below push view-model values back through setTextOnly.
        vb.cBIK.toChangeText { this.vm.setBIK(it) }

        vb.cINN.initUI(
            hint = "ИНН",
            inputType = InputType.TYPE_CLASS_PHONE,
            digits = 12,
            imeOptions = EditorInfo.IME_ACTION_DONE
        )
        vb.cINN.toChangeText { this.vm.setINN(it) }

        vb.cKPP.initUI(
            hint = "КПП",
            inputType = InputType.TYPE_CLASS_PHONE,
            digits = 9,
            imeOptions = EditorInfo.IME_ACTION_DONE
        )
        vb.cKPP.toChangeText { this.vm.setKPP(it) }

        vb.cAccount.initUI(
            hint = "Расчетный счет",
            inputType = InputType.TYPE_CLASS_PHONE,
            imeOptions = EditorInfo.IME_ACTION_DONE,
            mask = "_____ ___ _ ____ ____ ___"
        )
        vb.cAccount.toChangeText { this.vm.setAccount(it) }

        // The button only triggers the view model. Its visual state comes back through
        // setStateAction.
        vb.pbBankDataSave.setOnClickListener { this.vm.doAction() }
    }

    /**
     * Every observer uses viewLifecycleOwner, which throws unless a view exists, so this must only
     * run between view creation and destruction.
     */
    override fun initCustomObservers() {
        // Each emission replaces the adapter's rows with the view model's current NDS items.
        vm.itemsTypesNDS.observe(viewLifecycleOwner) { items ->
            adapterTypesNDS.update(items)
        }

        vm.setAccount.observe(viewLifecycleOwner) {
            vb.cAccount.setTextOnly(it)
        }
        vm.setBIK.observe(viewLifecycleOwner) {
            vb.cBIK.setTextOnly(it)
        }
        vm.setINN.observe(viewLifecycleOwner) {
            vb.cINN.setTextOnly(it)
        }
        vm.setKPP.observe(viewLifecycleOwner) {
            vb.cKPP.setTextOnly(it)
        }

        // The save button's state is driven solely by the view model, for example while doAction
        // is running.
        vm.setStateAction.observe(viewLifecycleOwner) {
            vb.pbBankDataSave.setState(it)
        }
    }
}
