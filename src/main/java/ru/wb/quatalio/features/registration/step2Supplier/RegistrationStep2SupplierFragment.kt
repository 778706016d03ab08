/*
 * Drives a registration form screen that collects company, tax and passport details. Each input
 * widget is set up once in onViewCreated and pushes its text or picked date into the view model
 * through a setter. initCustomObservers sends view model state back into the widgets, the two list
 * adapters and the submit button. The observed legal form decides which fields are shown. The two
 * adapters are built in onCreate, before any view exists, and are attached to the recycler views
 * each time a view is created.
 */
package ru.wb.quatalio.features.registration.step2Supplier

import android.app.DatePickerDialog
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.text.method.LinkMovementMethod
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import java.util.Calendar
import java.util.Date
import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseFragment
import ru.wb.quatalio._base.activity.BaseActivity
import ru.wb.quatalio._base.adapter.BaseRowHolderAdapter
import ru.wb.quatalio._utils.DateFormats
import ru.wb.quatalio._utils.setAdapterUntilDestroyed
import ru.wb.quatalio._utils.viewBinding
import ru.wb.quatalio.databinding.FragmentRegistrationStep2SupplierBinding
import ru.wb.quatalio.di.ScopeInfo
import ru.wb.quatalio.features.registration.documents.adapter.adapterRegistrationMultiSelectRegular1Delegate
import ru.wb.quatalio.features.registration.documents.adapter.adapterRegistrationMultiSelectRegular2Delegate
import ru.wb.quatalio.features.registration.documents.adapter.adapterRegistrationMultiSelectRegular3Delegate
import ru.wb.quatalio.features.registration.step2Supplier.entity.TypeLegal

/**
 * The base class receives the layout, the view model class and a DI scope; vm is not declared in
 * this class and is used for every call in both directions.
 */
class RegistrationStep2SupplierFragment :
    BaseFragment<RegistrationStep2SupplierViewModel>(
        R.layout.fragment_registration_step_2_supplier,
        RegistrationStep2SupplierViewModel::class.java,
        ScopeInfo.Registration,
    ) {
    private val vb by viewBinding(FragmentRegistrationStep2SupplierBinding::bind)

    /**
     * Returning true marks logout as handled, and any other item returns false, so the menu event
     * stays available to other handlers.
     */
    private val menuProvider =
        object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_registration, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem) =
                when (menuItem.itemId) {
                    R.id.logout -> {
                        vm.tryLogout()
                        true
                    }
                    else -> false
                }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as BaseActivity).setTheme(R.style.Theme_Registration)

        // These adapters are created per fragment, not per view, so the same instances and their
        // contents survive view recreation. They must exist before onViewCreated attaches them and
        // before the observers call update. The NDS list gets a third row delegate that the
        // legal-type list lacks.
        adapterTypesLegal =
            BaseRowHolderAdapter(adapterRegistrationMultiSelectRegular1Delegate(), adapterRegistrationMultiSelectRegular2Delegate())

        adapterTypesNDS =
            BaseRowHolderAdapter(
                adapterRegistrationMultiSelectRegular1Delegate(),
                adapterRegistrationMultiSelectRegular2Delegate(),
                adapterRegistrationMultiSelectRegular3Delegate(),
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        addMenuProvider(menuProvider)
        // LinkMovementMethod lets clickable spans in the footer text respond to taps, and the
        // transparent highlight stops a tapped link from getting a coloured background.
        vb.tvLinkOffer.movementMethod = LinkMovementMethod.getInstance()
        vb.tvLinkOffer.highlightColor = Color.TRANSPARENT
        // b is the new checked state, so both checking and unchecking are forwarded to the view
        // model.
        vb.cbCheck.setOnCheckedChangeListener { compoundButton, b ->
            vm.setAcceptRules(b)
        }
        // The binding follows viewLifecycleOwner, while the adapter objects belong to the fragment
        // itself.
        vb.rvTypesLegal.setAdapterUntilDestroyed(viewLifecycleOwner, adapterTypesLegal)
        vb.rvTypesNDS.setAdapterUntilDestroyed(viewLifecycleOwner, adapterTypesNDS)

        // The birth field gets no input type or mask: its value comes from the date picker, goes
        // into the view model, and is shown again by the setBirthDate observer.
        vb.cBirth.initUI(
            hint = "День рождения",
            actionCallback = {
                toSelectDate { vm.setBirthDt(it) }
            },
        )

        // Digit-style keyboards with length caps: 12 for INN, 10 for OKPO, 15 for OGRN, 5 for
        // OKOPF, and 9 for both KPP and BIK.
        vb.cINN.initUI(
            hint = "ИНН",
            inputType = InputType.TYPE_CLASS_PHONE,
            maxLength = 12,
            imeOptions = EditorInfo.IME_ACTION_DONE,
        )
        vb.cINN.toChangeText { vm.setINN(it) }

        vb.cOKPO.initUI(
            hint = "ОКПО",
            inputType = InputType.TYPE_CLASS_PHONE,
            maxLength = 10,
            imeOptions = EditorInfo.IME_ACTION_DONE,
        )
        vb.cOKPO.toChangeText { vm.setOKPO(it) }

        vb.cOGRN.initUI(
            hint = "ОГРН",
            inputType = InputType.TYPE_CLASS_PHONE,
            maxLength = 15,
            imeOptions = EditorInfo.IME_ACTION_DONE,
        )
        vb.cOGRN.toChangeText { vm.setOGRN(it) }

        vb.cOKOPF.initUI(
            hint = "ОКОПФ",
            inputType = InputType.TYPE_CLASS_PHONE,
            maxLength = 5,
            imeOptions = EditorInfo.IME_ACTION_DONE,
        )
        vb.cOKOPF.toChangeText { vm.setOKOPF(it) }

        vb.cKPP.initUI(
            hint = "КПП",
            inputType = InputType.TYPE_CLASS_PHONE,
            maxLength = 9,
            imeOptions = EditorInfo.IME_ACTION_DONE,
        )
        vb.cKPP.toChangeText { vm.setKPP(it) }

        vb.cBIK.initUI(
            hint = "БИК",
            inputType = InputType.TYPE_CLASS_PHONE,
            maxLength = 9,
            imeOptions = EditorInfo.IME_ACTION_DONE,
        )
        vb.cBIK.toChangeText { vm.setBIK(it) }

        // No maxLength is set here. The mask has 20 placeholders grouped 5-3-1-4-4-3.
        vb.cAccount.initUI(
            hint = "Расчетный счет",
            inputType = InputType.TYPE_CLASS_PHONE,
            imeOptions = EditorInfo.IME_ACTION_DONE,
            formatMask = "_____ ___ _ ____ ____ ___",
        )
        vb.cAccount.toChangeText { vm.setAccount(it) }

        // The mask has 11 placeholders grouped 3-3-3-2 with dashes between them.
        vb.cSNILS.initUI(
            hint = "СНИЛС",
            inputType = InputType.TYPE_CLASS_PHONE,
            imeOptions = EditorInfo.IME_ACTION_DONE,
            formatMask = "___-___-___-__",
        )
        vb.cSNILS.toChangeText { vm.setSNILS(it) }

        // The mask has 10 placeholders split 2, 2 and 6.
        vb.cPassportNumber.initUI(
            hint = "Паспорт. Серия и номер",
            inputType = InputType.TYPE_CLASS_PHONE,
            imeOptions = EditorInfo.IME_ACTION_DONE,
            formatMask = "__ __ ______",
        )
        vb.cPassportNumber.toChangeText { vm.setPassportNumber(it) }

        // This field works like the birth field, but its picked date goes to setPassportDt and
        // comes back through the setPassportDate observer.
        vb.cPassportDt.initUI(
            hint = "Паспорт. Дата выдачи",
            actionCallback = {
                toSelectDate { vm.setPassportDt(it) }
            },
        )

        // No inputType is passed, unlike the numeric fields around it.
        vb.cPassportIssueInstitution.initUI(
            hint = "Паспорт. Кем выдан",
            imeOptions = EditorInfo.IME_ACTION_DONE,
        )
        vb.cPassportIssueInstitution.toChangeText { vm.setPassportIssueInstitution(it) }

        // The mask has 6 placeholders as two groups of 3.
        vb.cPassportIssueSubdivision.initUI(
            hint = "Паспорт. Код подразделения",
            inputType = InputType.TYPE_CLASS_PHONE,
            imeOptions = EditorInfo.IME_ACTION_DONE,
            formatMask = "___-___",
        )
        vb.cPassportIssueSubdivision.toChangeText { vm.setPassportIssueSubdivision(it) }

        vb.cPassportRegistration.initUI(
            hint = "Паспорт. Место регистрации",
            imeOptions = EditorInfo.IME_ACTION_DONE,
        )
        vb.cPassportRegistration.toChangeText { vm.setPassportRegistration(it) }

        // The company name and FIO fields get only a hint, with no input type or IME action.
        vb.cCompanyName.initUI(
            hint = "Название компании",
        )
        vb.cCompanyName.toChangeText { vm.setCompanyName(it) }

        vb.cFIO.initUI(
            hint = "ФИО",
        )
        vb.cFIO.toChangeText { vm.setFIO(it) }

        // The button only triggers the view model. Its look is driven separately by setStateAction
        // in initCustomObservers.
        vb.pbRegistrationSupplierStep2.setOnClickListener { vm.doAction() }
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so this method must run while the fragment
     * has a view.
     */
    override fun initCustomObservers() {
        vm.setStateAction.observe(viewLifecycleOwner) {
            vb.pbRegistrationSupplierStep2.setState(it)
        }

        vm.setTypesLegal.observe(viewLifecycleOwner) {
            adapterTypesLegal.update(it)
        }

        vm.setTypesNDS.observe(viewLifecycleOwner) {
            adapterTypesNDS.update(it)
        }

        vm.setPassportDate.observe(viewLifecycleOwner) {
            // Both date fields are shown through the same DateFormats.format_dd_MM_yyyy formatter.
            vb.cPassportDt.setTextOnly(DateFormats.format_dd_MM_yyyy.format(it))
        }

        vm.setBirthDate.observe(viewLifecycleOwner) {
            vb.cBirth.setTextOnly(DateFormats.format_dd_MM_yyyy.format(it))
        }

        // Whatever setBirthDateValid emits is passed straight to the birth field's setError.
        vm.setBirthDateValid.observe(viewLifecycleOwner) {
            vb.cBirth.setError(it)
        }

        vm.setLinkFooter.observe(viewLifecycleOwner) {
            vb.tvLinkOffer.text = it
        }
        // FIO and company name are echoed back from the view model into their input fields.
        vm.setFIO.observe(viewLifecycleOwner) {
            vb.cFIO.setTextOnly(it)
        }

        vm.setCompanyName.observe(viewLifecycleOwner) {
            vb.cCompanyName.setTextOnly(it)
        }

        // Shows only the fields relevant to the selected legal form
        vm.initUI.observe(viewLifecycleOwner) {
            // OOO shows the company name with OGRN, OKPO, KPP and OKOPF. INDIVIDUAL shows FIO with
            // OGRN and OKPO only. SELF_EMPLOYED shows FIO, SNILS, birth date and four passport
            // fields. INN, BIK, account and passport number are never toggled here and keep their
            // layout visibility.
            when (it) {
                TypeLegal.OOO -> {
                    vb.cOGRN.isVisible = true
                    vb.cOKPO.isVisible = true
                    vb.cKPP.isVisible = true
                    vb.cOKOPF.isVisible = true
                    vb.cFIO.isVisible = false
                    vb.cCompanyName.isVisible = true
                    vb.cSNILS.isVisible = false
                    vb.cPassportIssueSubdivision.isVisible = false
                    vb.cPassportIssueInstitution.isVisible = false
                    vb.cPassportRegistration.isVisible = false
                    vb.cPassportDt.isVisible = false
                    vb.cBirth.isVisible = false
                }
                TypeLegal.INDIVIDUAL -> {
                    vb.cOGRN.isVisible = true
                    vb.cOKPO.isVisible = true
                    vb.cKPP.isVisible = false
                    vb.cOKOPF.isVisible = false
                    vb.cFIO.isVisible = true
                    vb.cCompanyName.isVisible = false
                    vb.cSNILS.isVisible = false
                    vb.cPassportIssueSubdivision.isVisible = false
                    vb.cPassportIssueInstitution.isVisible = false
                    vb.cPassportRegistration.isVisible = false
                    vb.cPassportDt.isVisible = false
                    vb.cBirth.isVisible = false
                }
                TypeLegal.SELF_EMPLOYED -> {
                    vb.cOGRN.isVisible = false
                    vb.cOKPO.isVisible = false
                    vb.cKPP.isVisible = false
                    vb.cOKOPF.isVisible = false
                    vb.cFIO.isVisible = true
                    vb.cCompanyName.isVisible = false
                    vb.cSNILS.isVisible = true
                    vb.cPassportIssueSubdivision.isVisible = true
                    vb.cPassportIssueInstitution.isVisible = true
                    vb.cPassportRegistration.isVisible = true
                    vb.cPassportDt.isVisible = true
                    vb.cBirth.isVisible = true
                }
            }
        }

        // These four code fields also take values pushed from the view model, not just user input.
        vm.setKPP.observe(viewLifecycleOwner) {
            vb.cKPP.setTextOnly(it)
        }
        vm.setOKPO.observe(viewLifecycleOwner) {
            vb.cOKPO.setTextOnly(it)
        }
        vm.setOGRN.observe(viewLifecycleOwner) {
            vb.cOGRN.setTextOnly(it)
        }
        vm.setOKOPF.observe(viewLifecycleOwner) {
            vb.cOKOPF.setTextOnly(it)
        }
    }

    /**
     * Opens a platform date picker and hands the chosen day to setDate; nothing is called if the
     * dialog is dismissed.
     */
    private fun toSelectDate(setDate: (Date) -> Unit) {
        // The picker starts on today's year, month and day.
        val calenderInstance = Calendar.getInstance()
        DatePickerDialog(
            requireContext(),
            { _, yearSelected, monthOfYear, dayOfMonth ->
                val calendarInstanceSelected =
                    Calendar.getInstance().apply {
                        set(Calendar.YEAR, yearSelected)
                        set(Calendar.MONTH, monthOfYear)
                        set(Calendar.DAY_OF_MONTH, dayOfMonth)
                    }
                // Only year, month and day are overwritten on a fresh Calendar, so the Date keeps
                // the current time of day and default zone. Both the picker and Calendar use
                // zero-based months: picking March gives monthOfYear 2, which is stored as
                // Calendar.MONTH 2.
                setDate(calendarInstanceSelected.time)
            },
            calenderInstance.get(Calendar.YEAR), calenderInstance.get(Calendar.MONTH),
            calenderInstance.get(Calendar.DAY_OF_MONTH),
        ).show()
    }

    /**
     * lateinit because the adapters are built in onCreate; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapterTypesLegal: BaseRowHolderAdapter
    private lateinit var adapterTypesNDS: BaseRowHolderAdapter
}
