/*
 * Shows the user's profile documents as read-only rows and adds a menu action that asks the view
 * model to remove the account. The observer on vm.userDocuments runs through every document
 * section on each emission. For each section that has data, it fills a fixed RegularView row
 * through initView, which sets the hint, value and optional mask and makes the row visible.
 * Several country-specific sections write to the same rows, such as the name, passport, INN, OGRN
 * and OKPO rows. When more than one of these is present, the block that runs later overwrites the
 * earlier one.
 */
package ru.wb.quatalio.features.profile.documents

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.core.view.MenuProvider

import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseFragment
import ru.wb.quatalio._base.interactors.entity.VatType
import ru.wb.quatalio._base.views.RegularView
import ru.wb.quatalio._utils.viewBinding
import ru.wb.quatalio.databinding.FragmentProfileDocumentsBinding
import ru.wb.quatalio.di.ScopeInfo

/**
 * The base class gets this fragment's layout, its view model class and the ScopeInfo.Profile
 * scope.
 */
class ProfileDocumentsFragment : BaseFragment<ProfileDocumentsViewModel>(
    R.layout.fragment_profile_documents,
    ProfileDocumentsViewModel::class.java,
    ScopeInfo.Profile
) {
    /**
     * Bound from the fragment's root view, so it is only read inside the observer, which runs
     * while the view exists.
     */
    private val vb by viewBinding(FragmentProfileDocumentsBinding::bind)
    /**
     * Kept in a field so the same provider instance is the one passed to addMenuProvider.
     */
    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.menu_update_personal_data, menu)
        }

        // Returns true only for R.id.remove, which marks the click as handled; any other item
        // returns false so other handlers can take it.
        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            return if (menuItem.itemId == R.id.remove) {
                vm.tryRemoveAccount()
                true
            } else {
                false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The menu provider is registered once each time the view is created, after the base class
        // setup has run.
        addMenuProvider(menuProvider)
    }

    override fun initCustomObservers() {
        // Bound to viewLifecycleOwner, so emissions stop when the view is destroyed. Every
        // emission reruns all the blocks below against the same rows.
        vm.userDocuments.observe(viewLifecycleOwner) {
            // The safe-call chain yields null when contacts is null, and isNullOrEmpty then
            // returns true. A missing section or an empty value both skip the row and leave it in
            // its current state.
            if (!it.contacts?.email.isNullOrEmpty()) {
                initView(vb.rvEmail, "E-mail", it.contacts?.email.orEmpty())
            }
            if (!it.contacts?.additionalPhone.isNullOrEmpty()) {
                initView(
                    vb.rvAdditionalPhone,
                    "Дополнительный телефон",
                    it.contacts?.additionalPhone.orEmpty()
                )
            }
            if (!it.driverLicense?.number.isNullOrEmpty()) {
                initView(
                    vb.rvDriverLicense,
                    "Водительское удостоверение",
                    it.driverLicense?.number.orEmpty()
                )
            }
            // Unlike most sections, this one needs only a non-null bankAccount. The three rows are
            // then filled even if single fields are null, and those rows show an empty string.
            it.bankAccount?.let { bankAccount ->
                initView(vb.rvBankBIK, "БИК Банка", bankAccount.bik.orEmpty())
                initView(
                    vb.rvBankName,
                    "Наименование банка",
                    bankAccount.bankName.orEmpty()
                )
                // The mask pattern has 20 underscore positions, grouped 5-3-1-4-4-3 and separated
                // by spaces.
                initView(
                    vb.rvBankAccount,
                    "Расчетный счет",
                    bankAccount.account.orEmpty(),
                    "_____ ___ _ ____ ____ ___"
                )
            }
            if (!it.companyName?.name.isNullOrEmpty()) {
                initView(
                    vb.rvCompanyName,
                    "Наименование компании",
                    it.companyName?.name.orEmpty()
                )
            }
            if (!it.vat?.vat.isNullOrEmpty()) {
                // The raw vat string is matched against each VatType value. If nothing matches,
                // the row stays untouched even though vat is non-empty, and the row shows the
                // enum's title rather than the raw value.
                VatType.values().firstOrNull { type -> type.value == it.vat?.vat }
                    ?.let { vat -> initView(vb.rvVat, "Налогообложение", vat.title) }
            }
            // A non-null ruPassport fills ten rows, including registration and a subdivision code
            // masked as 3+3 positions. The passport sections further down write to these same
            // rows.
            it.ruPassport?.let { passport ->
                initView(vb.rvLastName, "Фамилия", passport.lastName.orEmpty())
                initView(vb.rvFirstName, "Имя", passport.name.orEmpty())
                initView(
                    vb.rvMiddleName,
                    "Отчество (при наличии)",
                    passport.middleName.orEmpty()
                )
                initView(vb.rvBirth, "День рождения", passport.birthDate.orEmpty())
                // The series-and-number mask has 2+2+6 = 10 underscore positions. The other
                // countries' passports pass no mask for this row.
                initView(
                    vb.rvPassportNumber,
                    "Паспорт. Серия и номер",
                    passport.number.orEmpty(),
                    "__ __ ______"
                )
                initView(
                    vb.rvPassportIssuedAt,
                    "Паспорт. Дата выдачи",
                    passport.issuedAt.orEmpty()
                )
                initView(
                    vb.rvPassportIssuedBy,
                    "Паспорт. Кем выдан",
                    passport.issuedBy.orEmpty()
                )
                initView(
                    vb.rvPassportSubdivision,
                    "Паспорт. Код подразделения",
                    passport.subdivisionCode.orEmpty(),
                    "___-___"
                )
                initView(
                    vb.rvPassportRegistration,
                    "Паспорт. Место регистрации",
                    passport.registration.orEmpty()
                )
            }

            // The SNILS mask groups 11 underscore positions as 3-3-3-2.
            if (!it.ruSnils?.number.isNullOrEmpty()) {
                initView(vb.rvSNILS, "СНИЛС",
                    it.ruSnils?.number.orEmpty(), "___-___-___-__")
            }

            // rvInn is shared with amInn further down. If both are set, the Armenian value is
            // written last and is what the row shows.
            if (!it.ruInn?.number.isNullOrEmpty()) {
                initView(vb.rvInn, "ИНН", it.ruInn?.number.orEmpty())
            }

            // rvOGRN is later reused by the social card block, which would replace this hint and
            // value.
            if (!it.ruOgrn?.number.isNullOrEmpty()) {
                initView(vb.rvOGRN, "ОГРН", it.ruOgrn?.number.orEmpty())
            }

            // rvOKPO is also written by the byOKPO block, which runs after this one.
            if (!it.ruOkpo?.number.isNullOrEmpty()) {
                initView(vb.rvOKPO, "ОКПО", it.ruOkpo?.number.orEmpty())
            }

            if (!it.ruOkopf?.number.isNullOrEmpty()) {
                initView(vb.rvOKOPF, "ОКОПФ", it.ruOkopf?.number.orEmpty())
            }

            if (!it.ruKpp?.number.isNullOrEmpty()) {
                initView(vb.rvKPP, "КПП", it.ruKpp?.number.orEmpty())
            }

            // The Belarusian passport fills seven of the passport rows, with no subdivision code
            // or registration. It calls initUI with no mask, so any mask set earlier from
            // ruPassport is not passed again.
            it.byPassport?.let { passport ->
                initView(vb.rvLastName, "Фамилия", passport.lastName.orEmpty())
                initView(vb.rvFirstName, "Имя", passport.name.orEmpty())
                initView(
                    vb.rvMiddleName,
                    "Отчество (при наличии)",
                    passport.middleName.orEmpty()
                )
                initView(vb.rvBirth, "День рождения", passport.birthDate.orEmpty())
                initView(
                    vb.rvPassportNumber,
                    "Паспорт. Серия и номер",
                    passport.number.orEmpty()
                )
                initView(
                    vb.rvPassportIssuedAt,
                    "Паспорт. Дата выдачи",
                    passport.issuedAt.orEmpty()
                )
                initView(
                    vb.rvPassportIssuedBy,
                    "Паспорт. Кем выдан",
                    passport.issuedBy.orEmpty()
                )
            }

            // This is the only section that writes to rvByUNP.
            if (!it.byUNP?.number.isNullOrEmpty()) {
                initView(vb.rvByUNP, "Учетный номер плательщика", it.byUNP?.number.orEmpty())
            }

            if (!it.byOKPO?.number.isNullOrEmpty()) {
                initView(vb.rvOKPO, "ОКПО", it.byOKPO?.number.orEmpty())
            }

            // Unlike the other non-Russian passports, this one fills the subdivision code and not
            // the issued-by row.
            it.amPassport?.let { passport ->
                initView(vb.rvLastName, "Фамилия", passport.lastName.orEmpty())
                initView(vb.rvFirstName, "Имя", passport.name.orEmpty())
                initView(
                    vb.rvMiddleName,
                    "Отчество (при наличии)",
                    passport.middleName.orEmpty()
                )
                initView(vb.rvBirth, "День рождения", passport.birthDate.orEmpty())
                initView(
                    vb.rvPassportNumber,
                    "Паспорт. Серия и номер",
                    passport.number.orEmpty()
                )
                initView(
                    vb.rvPassportIssuedAt,
                    "Паспорт. Дата выдачи",
                    passport.issuedAt.orEmpty()
                )
                initView(
                    vb.rvPassportSubdivision,
                    "Паспорт. Код подразделения",
                    passport.subdivisionCode.orEmpty()
                )
            }

            if (!it.amInn?.number.isNullOrEmpty()) {
                initView(vb.rvInn, "ИНН", it.amInn?.number.orEmpty())
            }

            // The social card number reuses the OGRN row
            if (!it.amSocialCard?.number.isNullOrEmpty()) {
                // Because this block runs after the ruOgrn block, the social card's hint and
                // number win when both are present.
                initView(
                    vb.rvOGRN,
                    "Социальная карта",
                    it.amSocialCard?.number.orEmpty()
                )
            }

            // It fills the same seven rows as the Belarusian passport, with no masks.
            it.kgPassport?.let { passport ->
                initView(vb.rvLastName, "Фамилия", passport.lastName.orEmpty())
                initView(vb.rvFirstName, "Имя", passport.name.orEmpty())
                initView(
                    vb.rvMiddleName,
                    "Отчество (при наличии)",
                    passport.middleName.orEmpty()
                )
                initView(vb.rvBirth, "День рождения", passport.birthDate.orEmpty())
                initView(
                    vb.rvPassportNumber,
                    "Паспорт. Серия и номер",
                    passport.number.orEmpty()
                )
                initView(
                    vb.rvPassportIssuedAt,
                    "Паспорт. Дата выдачи",
                    passport.issuedAt.orEmpty()
                )
                initView(
                    vb.rvPassportIssuedBy,
                    "Паспорт. Кем выдан",
                    passport.issuedBy.orEmpty()
                )
            }

            // The row set is the same as for the Kyrgyz passport. Because this block runs later,
            // it overwrites those rows if both passports are present.
            it.tjPassport?.let { passport ->
                initView(vb.rvLastName, "Фамилия", passport.lastName.orEmpty())
                initView(vb.rvFirstName, "Имя", passport.name.orEmpty())
                initView(
                    vb.rvMiddleName,
                    "Отчество (при наличии)",
                    passport.middleName.orEmpty()
                )
                initView(vb.rvBirth, "День рождения", passport.birthDate.orEmpty())
                initView(
                    vb.rvPassportNumber,
                    "Паспорт. Серия и номер",
                    passport.number.orEmpty()
                )
                initView(
                    vb.rvPassportIssuedAt,
                    "Паспорт. Дата выдачи",
                    passport.issuedAt.orEmpty()
                )
                initView(
                    vb.rvPassportIssuedBy,
                    "Паспорт. Кем выдан",
                    passport.issuedBy.orEmpty()
                )
            }

            // This is the last passport block, so its values are the ones left in the shared rows
            // when several passports are present.
            it.uzPassport?.let { passport ->
                initView(vb.rvLastName, "Фамилия", passport.lastName.orEmpty())
                initView(vb.rvFirstName, "Имя", passport.name.orEmpty())
                initView(
                    vb.rvMiddleName,
                    "Отчество (при наличии)",
                    passport.middleName.orEmpty()
                )
                initView(vb.rvBirth, "День рождения", passport.birthDate.orEmpty())
                initView(
                    vb.rvPassportNumber,
                    "Паспорт. Серия и номер",
                    passport.number.orEmpty()
                )
                initView(
                    vb.rvPassportIssuedAt,
                    "Паспорт. Дата выдачи",
                    passport.issuedAt.orEmpty()
                )
                initView(
                    vb.rvPassportIssuedBy,
                    "Паспорт. Кем выдан",
                    passport.issuedBy.orEmpty()
                )
            }
        }
    }

    /**
     * This is the single place where a row is configured. A row written by several sections gets
     * initUI called again each time, and it keeps the last hint, mask and value.
     */
    private fun initView(
        view: RegularView,
        hint: String,
        value: String,
        maskSlots: String? = null
    ) {
        view.initUI(
            hint = hint,
            maskSlots = maskSlots
        )
        // The row is turned off with setEnableOnly(false) before its text is set, so the screen
        // only shows values.
        view.setEnableOnly(false)
        view.setTextOnly(value)
        // Nothing in this file sets a row back to hidden. A row shown by an earlier emission stays
        // visible even if a later emission skips it.
        view.visibility = View.VISIBLE
    }
}
