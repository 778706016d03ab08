/*
 * Runs a screen that lists selectable VAT types and saves the chosen one through its view model.
 * The row adapter is built in onCreate with three row delegates and attached to the list in
 * onViewCreated. The save button calls vm.doAction. Four view-model streams feed the screen: the
 * list rows, the legal-type label, the INN label and the button state.
 */
package ru.wb.quatalio.features.profile.updateVat

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseFragment
import ru.wb.quatalio._base.adapter.BaseRowHolderAdapter
import ru.wb.quatalio._utils.setAdapterUntilDestroyed
import ru.wb.quatalio._utils.viewBinding
import ru.wb.quatalio.databinding.FragmentProfileUpdateVatBinding
import ru.wb.quatalio.di.ScopeInfo
import ru.wb.quatalio.features.registration.documents.adapter.adapterRegistrationMultiSelectRegular1Delegate
import ru.wb.quatalio.features.registration.documents.adapter.adapterRegistrationMultiSelectRegular2Delegate
import ru.wb.quatalio.features.registration.documents.adapter.adapterRegistrationMultiSelectRegular3Delegate

class ProfileUpdateVatFragment :
    BaseFragment<ProfileUpdateVatViewModel>(
        resId = R.layout.fragment_profile_update_vat,
        viewModel = ProfileUpdateVatViewModel::class.java,
        scopeName = ScopeInfo.Profile
    ) {

    private val vb: FragmentProfileUpdateVatBinding by viewBinding {
        FragmentProfileUpdateVatBinding.bind(it)
    }

    /**
     * Built once in onCreate, which runs before onViewCreated reads it; reading it earlier would
     * throw for an uninitialized lateinit.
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
        // Tied to viewLifecycleOwner, so the binding follows the view's lifecycle, not the
        // fragment's longer one.
        vb.rvVats.setAdapterUntilDestroyed(viewLifecycleOwner, adapterTypesNDS)
        vb.pbSaveVat.setOnClickListener {
            vm.doAction()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initCustomObservers() {
        vm.items.observe(
            viewLifecycleOwner,
            Observer {
                // Each emission is a full replacement list, rebuilt by the view model whenever the
                // allowed types or the selection change.
                adapterTypesNDS.update(it)
            }
        )
        vm.legalType.observe(
            viewLifecycleOwner,
            Observer {
                vb.tvLegalType.text = it
            }
        )
        vm.inn.observe(
            viewLifecycleOwner,
            Observer {
                // An empty INN hides the label; the text is still assigned, just not shown.
                vb.tvInn.isVisible = it.isNotEmpty()
                vb.tvInn.text = "ИНН $it"
            }
        )
        vm.actionState.observe(
            viewLifecycleOwner,
            Observer {
                // The state comes from checkFill in the view model, so the button enables only
                // after a changed choice.
                vb.pbSaveVat.setState(it)
            }
        )
    }
}
