/*
 * Shows a read-only profile screen by binding view-model LiveData to text views and showing or
 * hiding the bank and legal-type sections. Phone and bank account values are formatted with decoro
 * masks before display. Clicks on the bank card, the legal-type card, the consultations button and
 * a "remove" menu item are forwarded to the view model.
 */
package ru.wb.quatalio.features.profile.show

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.parser.UnderscoreDigitSlotsParser
import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseFragment
import ru.wb.quatalio._utils.viewBinding
import ru.wb.quatalio.databinding.FragmentProfileShowBinding
import ru.wb.quatalio.di.ScopeInfo
import ru.wb.quatalio.features.auth.enterPhonePassword.entity.getPhoneCodes
import ru.wb.quatalio.features.auth.enterPhonePassword.entity.slots

class ProfileShowFragment :
    BaseFragment<ProfileShowViewModel>(R.layout.fragment_profile_show,
                                       ProfileShowViewModel::class.java,
                                       ScopeInfo.Profile) {

    private val vb: FragmentProfileShowBinding by viewBinding(FragmentProfileShowBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // menuProvider is declared below but is initialized during construction, so it is already
        // non-null here.
        addMenuProvider(menuProvider)

        vb.cvBankData.setOnClickListener {
            vm.toUpdateBankData()
        }

        vb.cvLegalTypeData.setOnClickListener {
            vm.toUpdateVat()
        }

        vb.pbToConsultations.setOnClickListener {
            vm.toConsultations()
        }
    }

    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.menu_update_personal_data, menu)
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            // Only the remove item is consumed; returning false lets other menu handlers see the
            // rest.
            return when (menuItem.itemId) {
                R.id.remove -> {
                    vm.tryRemoveAccount()
                    true
                }
                else -> false
            }
        }
    }

    /**
     * Slot groups of 5, 3, 1, 4, 4 and 3 make 20 digit slots, so "12345678901234567890" renders as
     * "12345 678 9 0123 4567 890". Being terminated, the mask drops input past the last slot.
     */
    private val accountMask = MaskImpl.createTerminated(UnderscoreDigitSlotsParser().parseSlots("_____ ___ _ ____ ____ ___"))

    override fun initCustomObservers() {
        vm.fullName.observe(viewLifecycleOwner) {
            vb.tvFullName.text = it
        }

        vm.phone.observe(viewLifecycleOwner) {
            // The first code whose clearCode prefixes the number wins, so the order from
            // getPhoneCodes matters when prefixes overlap. With no match, the raw value is shown.
            val code = getPhoneCodes().find { code -> it.startsWith(code.clearCode) }
            if (code == null) vb.tvPhone.text = it
            else {
                val phoneWithoutCode = it.substring(code.clearCode.length)
                // A fresh mask per emission uses the matched code's own slots, and the visible
                // code is placed before it.
                val phoneMask = MaskImpl.createTerminated(code.slots)
                phoneMask.insertFront(phoneWithoutCode)
                vb.tvPhone.text = "${code.code} $phoneMask"
            }
        }

        vm.showBankData.observe(viewLifecycleOwner) {
            vb.tvBankTitle.isVisible = it
            vb.cvBankData.isVisible = it
        }

        vm.bankName.observe(viewLifecycleOwner) {
            vb.tvBankName.text = it
        }

        vm.bankAccount.observe(viewLifecycleOwner) {
            // The mask is shared across emissions, so it is cleared first or the previous
            // account's digits would stay in it.
            accountMask.clear()
            accountMask.insertFront(it)
            vb.tvBankAccount.text = accountMask.toString()
        }

        vm.showLegalData.observe(viewLifecycleOwner) {
            vb.tvLegalTypeTitle.isVisible = it
            vb.cvLegalTypeData.isVisible = it
            vb.tvLegalTypeHint.isVisible = it
        }

        vm.legalType.observe(viewLifecycleOwner) {
            vb.tvLegalType.text = it
        }

        vm.vat.observe(viewLifecycleOwner) {
            vb.tvVat.text = it
        }
    }
}
