/*
 * Shows the captcha image with an input field and an action button. Typed text and clicks go to
 * EnterCaptchaViewModel, and the view model's image, button state and clear events are drawn back
 * onto the views.
 */
package ru.wb.quatalio.features.auth.enterCaptcha

import android.os.Bundle
import android.view.View

import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseFragment
import ru.wb.quatalio._utils.viewBinding
import ru.wb.quatalio.databinding.FragmentEnterCaptchaBinding
import ru.wb.quatalio.di.ScopeInfo

class EnterCaptchaFragment : BaseFragment<EnterCaptchaViewModel>(
    resId = R.layout.fragment_enter_captcha,
    viewModel = EnterCaptchaViewModel::class.java,
    scopeName = ScopeInfo.Auth
) {
    private val vb by viewBinding { FragmentEnterCaptchaBinding.bind(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vb.etCaptcha.apply {
            initUI(hint = "Код")
            // Fills the field from the view model's stored code before the change listener is
            // attached, so a recreated view keeps what was typed.
            setTextOnly(vm.captchaCode)
            toChangeText {
                vm.setCode(it)
            }
        }
        vb.btAction.setOnClickListener {
            vm.doAction()
        }

    }

    override fun initCustomObservers() {
        vm.captcha.observe(viewLifecycleOwner) {
            vb.ivCaptcha.setImageBitmap(it)
        }
        vm.stateAction.observe(viewLifecycleOwner) {
            vb.btAction.setState(it)
        }
        // Fires after a new captcha replaces the old one. The view model has already reset its
        // stored code, so only the visible text is cleared here.
        vm.clearCaptchaCode.observe(viewLifecycleOwner) {
            vb.etCaptcha.setTextOnly("")
        }
    }
}
