/*
 * The screen where the user enters a confirmation code. Code edits from the input view go to the
 * view model, and the request button asks for a new code. Observers then push back into the views
 * the timer text, which of timer or button is shown, the button state, the code digits, the input
 * state and the hint text. The toolbar home item hands back navigation to the view model.
 */
package ru.wb.quatalio.features.auth.enterSMS

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseFragment
import ru.wb.quatalio._utils.viewBinding
import ru.wb.quatalio.databinding.FragmentEnterSmsBinding
import ru.wb.quatalio.di.ScopeInfo

class EnterSMSFragment : BaseFragment<EnterSMSViewModel>(R.layout.fragment_enter_sms, EnterSMSViewModel::class.java, ScopeInfo.Auth) {
    private val vb: FragmentEnterSmsBinding by viewBinding(FragmentEnterSmsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addMenuProvider(menuProvider)
        vb.cSMSCode.toChangeCode = {
            vm.setSMSCode(it)
        }

        vb.pbGetSMS.setOnClickListener {
            vm.requestSMSCode()
        }
    }

    override fun onResume() {
        super.onResume()
        // Focus is requested on every resume, not only on creation, so returning to this screen
        // puts input back into the code field.
        vb.cSMSCode.requestFocusByEditText()
    }

    override fun initCustomObservers() {
        vm.setTextTimer.observe(viewLifecycleOwner) {
            vb.tvTimer.text = it
        }
        vm.setStateUI.observe(viewLifecycleOwner) {
            // Only these two states change visibility; any other state leaves the timer and the
            // button as they were.
            when(it) {
                EnterSMSViewModel.State.ALLOW_GET_SMS -> {
                    vb.tvTimer.isVisible = false
                    vb.pbGetSMS.isVisible = true
                }
                EnterSMSViewModel.State.NOW_TIMER -> {
                    vb.tvTimer.isVisible = true
                    vb.pbGetSMS.isVisible = false
                }
                else -> {}
            }
        }
        vm.stateAction.observe(viewLifecycleOwner) {
            vb.pbGetSMS.setState(it)
        }
        vm.setTextSMSCode.observe(viewLifecycleOwner) {
            vb.cSMSCode.initPoints(it)
        }
        vm.setStateSMSCode.observe(viewLifecycleOwner) {
            vb.cSMSCode.setState(it)
        }
        vm.isAuthMethodPush.observe(viewLifecycleOwner) {
            // True selects the push-notification wording and false the SMS wording; both texts are
            // fixed Russian strings.
            vb.tvSmsHint.text = if (it) "На указанный номер телефона отправлено PUSH-уведомление с кодом подтверждения"
            else "На указанный номер телефона отправлено СМС с кодом подтверждения"
        }
    }

    private val menuProvider = object : MenuProvider{
        // No items are inflated; the provider only intercepts the home item.
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            // Returning true marks home as handled; other items return false and are passed on.
            return if (menuItem.itemId == android.R.id.home) {
                vm.onBackPressed()
                true
            } else false
        }
    }


}
