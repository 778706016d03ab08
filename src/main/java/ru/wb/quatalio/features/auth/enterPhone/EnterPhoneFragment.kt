/*
 * Phone entry screen. A spinner picks a country code, the EditText gets a mask built from that
 * code's slots, and each text change goes to the view model, which decides whether the next button
 * is enabled. The text listener is attached only between onResume and onPause.
 */
package ru.wb.quatalio.features.auth.enterPhone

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
import ru.wb.quatalio._utils.SimpleTextWatcher
import ru.wb.quatalio._utils.showSoftInput
import ru.wb.quatalio._utils.viewBinding
import ru.wb.quatalio.databinding.FragmentEnterPhoneBinding
import ru.wb.quatalio.di.ScopeInfo
import ru.wb.quatalio.features.auth.enterPhonePassword.entity.phoneCodes
import ru.wb.quatalio.features.auth.enterPhonePassword.entity.slots

class EnterPhoneFragment :
    BaseFragment<EnterPhoneViewModel>(
        resId = R.layout.fragment_enter_phone,
        viewModel = EnterPhoneViewModel::class.java,
        scopeName = ScopeInfo.Auth
    ) {

    private val vb by viewBinding(FragmentEnterPhoneBinding::bind)

    /**
     * Kept so the previous mask can be removed before a new one is installed.
     */
    private var watcher: FormatWatcher? = null

    private val phoneListener = SimpleTextWatcher {
        vm.setPhone(it)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Items follow the order of phoneCodes, so a spinner position indexes phoneCodes directly.
        val dataAdapter = ArrayAdapter(requireContext(), R.layout.phone_code_spinner_item, phoneCodes.map { it.code })
        dataAdapter.setDropDownViewResource(R.layout.phone_code_dropdown_item);
        vb.spPhoneCode.adapter = dataAdapter
        vb.spPhoneCode.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                vm.setPhoneCode(phoneCodes[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // Attaching the listener while the field is cleared pushes an empty phone to the view
        // model, so the button starts disabled. The listener is then removed because onResume adds
        // it again.
        vb.etPhone.addTextChangedListener(phoneListener)
        vb.etPhone.setText("")
        vb.etPhone.removeTextChangedListener(phoneListener)
        vb.pbEnterPhoneNext.setOnClickListener { vm.doAction() }
    }

    override fun onPause() {
        // Paired with the add in onResume so the listener is never registered twice.
        vb.etPhone.removeTextChangedListener(phoneListener)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        vb.etPhone.addTextChangedListener(phoneListener)
        try {
            Handler(Looper.getMainLooper()).postDelayed({
                // The view may be destroyed during the 500 ms delay; in that case focus and the
                // keyboard are skipped.
                if (view == null) return@postDelayed
                vb.etPhone.requestFocus()
                vb.etPhone.showSoftInput()
            }, 500)
        } catch (e: Throwable) {
        }
    }

    override fun initCustomObservers() {
        vm.stateAction.observe(viewLifecycleOwner) {
            vb.pbEnterPhoneNext.setState(it)
        }

        vm.phoneCode.observe(viewLifecycleOwner) { phoneCode ->
            watcher?.removeFromTextView()
            // Clearing the text while the listener is attached resets the stored phone, so the
            // button stays disabled until the new mask's length is reached.
            vb.etPhone.setText("")
            val mask = MaskImpl.createTerminated(phoneCode.slots)
            watcher = MaskFormatWatcher(mask)
            watcher?.installOn(vb.etPhone)
            vb.etPhone.requestFocus()
            vb.etPhone.showSoftInput()
        }
    }
}
