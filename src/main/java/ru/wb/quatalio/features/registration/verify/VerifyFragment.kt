/*
 * Shows the registration verify screen, filled from the view model's info text, next-button title
 * and an optional role made of an icon resource and a name. Tapping the button hands control to
 * vm.next(). The observers are tied to viewLifecycleOwner, so updates stop once the fragment's
 * view is destroyed.
 */
package ru.wb.quatalio.features.registration.verify

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible

import ru.wb.quatalio.R
import ru.wb.quatalio._base.views.ProgressButton
import ru.wb.quatalio._utils.viewBinding
import ru.wb.quatalio.databinding.FragmentVerifyBinding
import ru.wb.quatalio.di.ScopeInfo
import ru.wb.quatalio.features.registration.base.BaseRegistrationFragment

class VerifyFragment :
    BaseRegistrationFragment<VerifyViewModel>(R.layout.fragment_verify, VerifyViewModel::class.java, ScopeInfo.Registration) {

    private val vb: FragmentVerifyBinding by viewBinding(FragmentVerifyBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vb.pbVerifyNext.setState(ProgressButton.State.Enable)
        vb.pbVerifyNext.setOnClickListener {
            vm.next()
        }
    }

    override fun initCustomObservers() {
        vm.info.observe(viewLifecycleOwner) { vb.tvInfo.text = it }

        vm.nextButtonTitle.observe(viewLifecycleOwner) { vb.pbVerifyNext.setTitleText(it) }

        // An empty role name hides the label. Otherwise the id is drawn as the label's left icon,
        // and the zeros leave the other three sides without a drawable.
        vm.role.observe(viewLifecycleOwner) { (id, name) ->
            if (name.isNotEmpty()) {
                vb.tvRole.isVisible = true
                vb.tvRole.text = name
                vb.tvRole.setCompoundDrawablesWithIntrinsicBounds(id, 0, 0, 0)
            } else {
                vb.tvRole.isVisible = false
            }
        }
    }
}
