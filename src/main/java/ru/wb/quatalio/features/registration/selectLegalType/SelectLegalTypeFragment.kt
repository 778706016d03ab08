/*
 * Shows three legal-type cards and hides any the view model marks as not applicable. Each tap is
 * passed straight to the view model, which sends the request and handles navigation. Click
 * listeners are set in onViewCreated after the base setup, and visibility observers are registered
 * in initCustomObservers.
 */
package ru.wb.quatalio.features.registration.selectLegalType

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible

import ru.wb.quatalio.R
import ru.wb.quatalio._utils.viewBinding
import ru.wb.quatalio.databinding.FragmentRegistrationSelectLegalTypeBinding
import ru.wb.quatalio.di.ScopeInfo
import ru.wb.quatalio.features.registration.base.BaseRegistrationFragment

class SelectLegalTypeFragment :
    BaseRegistrationFragment<SelectLegalTypeViewModel>(R.layout.fragment_registration_select_legal_type, SelectLegalTypeViewModel::class.java, ScopeInfo.Registration) {

    private val vb by viewBinding(FragmentRegistrationSelectLegalTypeBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each card maps to one view model method, and the fragment keeps no selection state of
        // its own.
        vb.cvOOO.setOnClickListener { vm.toRegistrationOOO() }
        vb.cvIP.setOnClickListener { vm.toRegistrationIP() }
        vb.cvSelfEmployed.setOnClickListener { vm.toRegistrationSelfEmployed() }
    }

    override fun initCustomObservers() {
        // Observers are bound to viewLifecycleOwner so they stop with the view, and a false flag
        // sets the card to GONE so it takes no space.
        vm.showOOO.observe(viewLifecycleOwner) {
            vb.cvOOO.isVisible = it
        }
        vm.showIP.observe(viewLifecycleOwner) {
            vb.cvIP.isVisible = it
        }
        vm.showSelfEmployed.observe(viewLifecycleOwner) {
            vb.cvSelfEmployed.isVisible = it
        }
    }
}
