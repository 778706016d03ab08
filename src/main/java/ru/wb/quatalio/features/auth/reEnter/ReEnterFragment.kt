/*
 * Shows a yes/no prompt asking whether to sign in again under a stored phone number. Button taps
 * go straight to the view model, and the phone LiveData fills in the message text, observed
 * through the view lifecycle.
 */
package ru.wb.quatalio.features.auth.reEnter

import android.os.Bundle
import android.view.View

import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseFragment
import ru.wb.quatalio._utils.viewBinding
import ru.wb.quatalio.databinding.FragmentReEnterBinding
import ru.wb.quatalio.di.ScopeInfo

class ReEnterFragment : BaseFragment<ReEnterViewModel>(
    resId = R.layout.fragment_re_enter,
    viewModel = ReEnterViewModel::class.java,
    scopeName = ScopeInfo.Auth
) {
    private val vb by viewBinding(FragmentReEnterBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vb.btYes.setOnClickListener { vm.doReEnter() }
        vb.btNo.setOnClickListener { vm.doAuth() }
    }

    override fun initCustomObservers() {
        vm.phone.observe(viewLifecycleOwner) {
            // A null phone value is interpolated as the text "null", because the template adds no
            // check.
            vb.tvPhoneMessage.text = "Вы хотите войти под номером\n$it?"
        }
    }
}
