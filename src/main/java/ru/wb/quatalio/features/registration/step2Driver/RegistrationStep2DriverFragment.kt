/*
 * Shows the driver branch of the second registration step. The form has surname, first name,
 * optional middle name and passport number fields, an accept-rules checkbox and a submit button.
 * Every input change goes straight to the view model, which keeps the form data. The fragment only
 * renders what the view model publishes back: the button state and the offer link text. The theme
 * and the logout menu work the same way as in the first step.
 */
package ru.wb.quatalio.features.registration.step2Driver

import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.text.method.LinkMovementMethod
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.core.view.MenuProvider

import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseFragment
import ru.wb.quatalio._base.activity.BaseActivity
import ru.wb.quatalio._utils.viewBinding
import ru.wb.quatalio.databinding.FragmentRegistrationStep2DriverBinding
import ru.wb.quatalio.di.ScopeInfo

class RegistrationStep2DriverFragment : BaseFragment<RegistrationStep2DriverViewModel>(
    R.layout.fragment_registration_step_2_driver,
    RegistrationStep2DriverViewModel::class.java,
    ScopeInfo.Registration
) {

    private val vb by viewBinding(FragmentRegistrationStep2DriverBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (activity as BaseActivity).setTheme(R.style.Theme_Registration)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addMenuProvider(menuProvider)

        vb.rvLastName.initUI(
            hint = "Фамилия",
            inputType = InputType.TYPE_TEXT_FLAG_CAP_WORDS,
            maxLines = 6,
        )
        vb.rvLastName.toChangeText {
            vm.setLastName(it)
        }

        vb.rvFirstName.initUI(
            hint = "Имя",
            inputType = InputType.TYPE_TEXT_FLAG_CAP_WORDS,
            maxLines = 6,
        )
        vb.rvFirstName.toChangeText {
            vm.setFirstName(it)
        }

        vb.rvMiddleName.initUI(
            hint = "Отчество (при наличии)",
            inputType = InputType.TYPE_TEXT_FLAG_CAP_WORDS,
            maxLines = 6,
        )
        vb.rvMiddleName.toChangeText {
            vm.setMiddleName(it)
        }

        // The phone input type brings up a numeric keyboard. The mask has ten placeholder
        // positions, grouped two, two and six.
        vb.rvPassportNumber.initUI(
            hint = "Серия и номер паспорта",
            inputType = InputType.TYPE_CLASS_PHONE,
            maxLines = 6,
            maskStyle = "__ __ ______",
        )
        vb.rvPassportNumber.toChangeText {
            vm.setPassportNumber(it)
        }

        // LinkMovementMethod makes the links in the offer text clickable, and the transparent
        // highlight stops a tapped link from being shaded.
        vb.tvLinkOffer.movementMethod = LinkMovementMethod.getInstance()
        vb.tvLinkOffer.highlightColor = Color.TRANSPARENT

        vb.cbCheck.setOnCheckedChangeListener { _, value ->
            vm.setAcceptRules(value)
        }

        // Submission is left entirely to doAction; the fragment does not check the fields or the
        // checkbox itself.
        vb.pbRegistrationDriverStep2.setOnClickListener {
            vm.doAction()
        }
    }

    /**
     * stateAction sets how the submit button looks, and setLinkFooter supplies the offer text, so
     * the links shown come from the view model. Both observers are tied to viewLifecycleOwner and
     * stop when the view is destroyed.
     */
    override fun initCustomObservers() {
        vm.stateAction.observe(viewLifecycleOwner) {
            vb.pbRegistrationDriverStep2.setState(value = it)
        }
        vm.setLinkFooter.observe(viewLifecycleOwner) {
            vb.tvLinkOffer.text = it
        }
    }

    private val menuProvider = object : MenuProvider{
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.menu_registration, menu)
        }

        override fun onMenuItemSelected(menuItem: MenuItem) =
            when(menuItem.itemId){
                R.id.logout -> {
                    vm.tryLogout()
                    true
                }
                else -> false
            }
    }
}
