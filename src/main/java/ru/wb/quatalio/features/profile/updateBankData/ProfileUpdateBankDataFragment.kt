/*
 * Edits a user's bank details: the BIK and settlement-account fields pass each text change to the
 * view model, and the save button calls its doAction. Observers registered in initCustomObservers
 * push the view model's values back into the fields and show the bank name, the correspondent
 * account and the save state. The citizenship observer sets up both fields again for each country:
 * Russia gets the digit mask, Belarus gets capital-letter input with no account mask, and any
 * other country gets digit input with the account capped at 20 symbols.
 */
package ru.wb.quatalio.features.profile.updateBankData

import android.os.Bundle
import android.text.InputType
import android.view.View

import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.parser.UnderscoreDigitSlotsParser
import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseFragment
import ru.wb.quatalio._base.interactors.entity.Country
import ru.wb.quatalio._utils.viewBinding
import ru.wb.quatalio.databinding.FragmentProfileUpdateBankDataBinding
import ru.wb.quatalio.di.ScopeInfo

class ProfileUpdateBankDataFragment : BaseFragment<ProfileUpdateBankDataViewModel>(
    resId = R.layout.fragment_profile_update_bank_data,
    viewModel = ProfileUpdateBankDataViewModel::class.java,
    scopeName = ScopeInfo.Profile
) {
    private val vb: FragmentProfileUpdateBankDataBinding by viewBinding(FragmentProfileUpdateBankDataBinding::bind)

    /**
     * The pattern holds 20 digit slots (5+3+1+4+4+3), and a terminated mask accepts nothing past
     * the last slot. This one instance formats only the correspondent-account label and is shared
     * by every emission of that observer.
     */
    private val accountMask: MaskImpl =
        MaskImpl.createTerminated(UnderscoreDigitSlotsParser().parseSlots("_____ ___ _ ____ ____ ___"))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(vb) {
            // These calls match the Russia branch below, so the fields are usable before any
            // citizenship value arrives; the citizenship observer overwrites them later.
            vb.rvBankBik.initUI(title = "БИК Банка", inputType = InputType.TYPE_CLASS_PHONE, maxSymbols = 9, maxEms = 5)
            vb.rvBankBik.toChangeText { vm.setBankBik(it) }
            vb.rvBankAccount.initUI(title = "Расчетный счет", inputType = InputType.TYPE_CLASS_PHONE, maxEms = 5, mask = "_____ ___ _ ____ ____ ___")
            vb.rvBankAccount.toChangeText { vm.setBankAccount(it) }
            pbSaveBankData.setOnClickListener { vm.doAction() }
        }
    }

    override fun initCustomObservers() {
        vm.userCitizenship.observe(viewLifecycleOwner) {
            when (it) {
                Country.RUSSIA -> {
                    vb.rvBankBik.initUI(title = "БИК Банка", inputType = InputType.TYPE_CLASS_PHONE, maxSymbols = 9, maxEms = 5)
                    vb.rvBankAccount.initUI(title = "Расчетный счет", inputType = InputType.TYPE_CLASS_PHONE, maxEms = 5, mask = "_____ ___ _ ____ ____ ___")
                }
                Country.BELARUS -> {
                    // Belarusian bank codes are alphanumeric, so no digit mask here
                    vb.rvBankBik.initUI(title = "БИК Банка", inputType = InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS, maxSymbols = 9, maxEms = 5)
                    vb.rvBankAccount.initUI(title = "Расчетный счет", inputType = InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS, maxEms = 5, mask = null)
                }

                else -> {
                    vb.rvBankBik.initUI(title = "БИК Банка", inputType = InputType.TYPE_CLASS_PHONE, maxSymbols = 9, maxEms = 5)
                    // No mask is given here, so the account length is capped only by maxSymbols.
                    vb.rvBankAccount.initUI(title = "Расчетный счет", inputType = InputType.TYPE_CLASS_PHONE, maxSymbols = 20, maxEms = 5)
                }
            }
        }

        vm.bankBik.observe(viewLifecycleOwner) { vb.rvBankBik.setTextOnly(it) }
        vm.bankAccount.observe(viewLifecycleOwner) {
            try {
                vb.rvBankAccount.setTextOnly(it)
            } catch (ignore: Throwable) {
            }
        }
        vm.bankName.observe(viewLifecycleOwner) { vb.tvBankName.text = it }
        vm.corrAccount.observe(viewLifecycleOwner) {
            // An empty value clears the label instead of showing the "К/с" prefix followed by an
            // empty mask.
            if (it.isEmpty()) {
                vb.tvCorrAccount.text = ""
            } else {
                // The mask instance is reused on every emission, so it is cleared before the
                // new value goes in.
                accountMask.clear()
                accountMask.insertFront(it)
                // The mask's string form is the formatted text. For example, inserting
                // "12345678901234567890" gives "К/с 12345 678 9 0123 4567 890".
                vb.tvCorrAccount.text = "К/с $accountMask"
            }
        }
        // The save button's look follows actionState.
        vm.actionState.observe(viewLifecycleOwner) { vb.pbSaveBankData.setState(it) }

        vm.bankBikError.observe(viewLifecycleOwner) { vb.rvBankBik.setError(it) }
    }
}
