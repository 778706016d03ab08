/*
 * Runs the phone-entry screen for auth. A spinner of phone codes sends the chosen code to the view
 * model, whose `phoneCode` observer clears the field and installs a matching input mask. While the
 * fragment is resumed, each edit is copied into `vm.phone`. Button state, field focus styling and
 * a phone number pushed by the view model flow back to the views through the `initCustomObservers`
 * observers.
 */
package ru.wb.quatalio.features.auth.enterPhonePassword

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.watchers.FormatWatcher
import ru.tinkoff.decoro.watchers.MaskFormatWatcher
import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseFragment
import ru.wb.quatalio._base.views.ProgressButton
import ru.wb.quatalio._utils.SimpleTextWatcher
import ru.wb.quatalio._utils.showSoftInput
import ru.wb.quatalio._utils.viewBinding
import ru.wb.quatalio.databinding.FragmentEnterPhonePasswordBinding
import ru.wb.quatalio.di.ScopeInfo
import ru.wb.quatalio.features.auth.enterPhonePassword.entity.getPhoneCodes
import ru.wb.quatalio.features.auth.enterPhonePassword.entity.slots

class EnterPhonePasswordFragment : BaseFragment<EnterPhonePasswordViewModel>(
    R.layout.fragment_enter_phone_password,
    EnterPhonePasswordViewModel::class.java,
    ScopeInfo.Auth,
) {

    private val vb: FragmentEnterPhonePasswordBinding by viewBinding(FragmentEnterPhonePasswordBinding::bind)
    /**
     * Copies the field's text into `vm.phone` on each change. It is attached only between
     * `onResume` and `onPause`.
     */
    private val phoneListener = SimpleTextWatcher { phone ->
        vm.phone = phone
    }
    /**
     * Keeps the mask watcher for the current code so the next code can remove it before installing
     * its own; null until the first code arrives.
     */
    private var watcher: FormatWatcher? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vb.spPhoneCode.apply {
            adapter = ArrayAdapter(
                requireContext(),
                R.layout.phone_code_spinner_item,
                getPhoneCodes().map { it.code },
            ).apply {
                setDropDownViewResource(R.layout.phone_code_dropdown_item)
            }
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // `position` indexes a fresh `getPhoneCodes()` call, so it must return codes
                    // in the same order as the list given to the adapter.
                    vm.setPhoneCode(getPhoneCodes()[position])
                }
                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
        vb.etPhone.setText("")
        vb.etPhone.setOnFocusChangeListener { _, isFocus ->
            vm.setPhoneFieldFocused(isFocus)
        }
        vb.pbEnterPhonePasswordNext.setOnClickListener {
            vm.doAction()
        }
    }

    override fun onResume() {
        super.onResume()
        runCatching {
            // The saved number is restored before the listener is attached, so this `setText` does
            // not write back into `vm.phone`.
            vb.etPhone.setText(vm.phone)
            vb.etPhone.addTextChangedListener(phoneListener)
            // Give the view time to settle before showing the keyboard
            Handler(Looper.getMainLooper()).postDelayed({
                runCatching {
                    vb.etPhone.requestFocus()
                    vb.etPhone.showSoftInput()
                }.onFailure { }
            }, 500)
        }.onFailure { }
    }

    override fun onPause() {
        // Balances the add in `onResume`; without it, each resume would attach the same listener
        // again.
        vb.etPhone.removeTextChangedListener(phoneListener)
        super.onPause()
    }

    override fun initCustomObservers() {
        with(vm) {
            stateAction.observe(viewLifecycleOwner) { state ->
                vb.pbEnterPhonePasswordNext.setState(state)
            }
            phoneCode.observe(viewLifecycleOwner) { code ->
                watcher?.removeFromTextView()
                // Clears digits formatted for the previous code before the new terminated mask is
                // installed. While resumed, the listener also sets `vm.phone` to this cleared
                // text.
                vb.etPhone.setText("")
                val mask: MaskImpl = MaskImpl.createTerminated(code.slots)
                watcher = MaskFormatWatcher(mask).also {
                    it.installOn(vb.etPhone)
                }
                vb.etPhone.apply {
                    requestFocus()
                    showSoftInput()
                }
            }
            phoneFieldFocused.observe(viewLifecycleOwner) { isFocus ->
                vb.llPhone.setBackgroundResource(
                    if (isFocus) R.drawable.backgroung_phone_number_border_active
                    else R.drawable.backgroung_phone_number_border_default
                )
            }
            authPhone.observe(viewLifecycleOwner) { phone ->
                vb.etPhone.setText(phone)
            }
        }
    }
}
