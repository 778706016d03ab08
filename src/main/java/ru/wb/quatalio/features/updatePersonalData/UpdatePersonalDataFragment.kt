/*
 * Binds a personal-data form to UpdatePersonalDataViewModel in both directions. Each text field
 * sends its edits to a view-model setter, and the two date fields send the result of a date picker
 * instead. The save button calls updateData and the menu's remove item calls tryRemoveAccount.
 * Observers write the view model's values back into the fields, and an edit-state flag switches
 * the whole form between editable and read-only.
 */
package ru.wb.quatalio.features.updatePersonalData

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.InputType
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import java.util.Calendar
import java.util.Date
import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseFragment
import ru.wb.quatalio._utils.DateFormats
import ru.wb.quatalio._utils.viewBinding
import ru.wb.quatalio.databinding.FragmentUpdatePersonalDataBinding
import ru.wb.quatalio.di.ScopeInfo

/**
 * Заполнение/обновление персональных данных
 */
class UpdatePersonalDataFragment :
    BaseFragment<UpdatePersonalDataViewModel>(
        resId = R.layout.fragment_update_personal_data,
        viewModel = UpdatePersonalDataViewModel::class.java,
        scopeName = ScopeInfo.Profile
    ) {

    /**
     * Binding is created from the layout's root view, so it may only be read once the view exists.
     */
    private val vb by viewBinding(FragmentUpdatePersonalDataBinding::bind)

    /**
     * Returning true only for the remove item marks that click as handled; every other item
     * returns false and is left to other handlers.
     */
    private val menuProvider: MenuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.menu_update_personal_data, menu)
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            return when (menuItem.itemId) {
                R.id.remove -> {
                    vm.tryRemoveAccount()
                    true
                }
                else -> false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addMenuProvider(menuProvider)

        vb.cFIO.initUI(label = "ФИО", minLength = 6)
        vb.cFIO.toChangeText { vm.setName(it) }

        // The birth field has no text listener, so its value can only come from the date picker
        // result passed to setBirthDt.
        vb.cBirth.initUI(label = "День рождения", onClick = { toSelectDate { vm.setBirthDt(it) } })
        // Uses phone input type and a maximum of 11 characters.
        vb.cSNILS.initUI(label = "СНИЛС", inputType = InputType.TYPE_CLASS_PHONE, maxLength = 11, minLength = 6)
        vb.cSNILS.toChangeText { vm.setSNILS(it) }

        // The mask has groups of 2, 2 and 6 slots, which is 10 slots in total.
        vb.cPassportNumber.initUI(label = "Паспорт. Серия и номер", inputType = InputType.TYPE_CLASS_PHONE, minLength = 6, mask = "__ __ ______")
        vb.cPassportNumber.toChangeText { vm.setPassportNumber(it) }

        vb.cPassportDt.initUI(label = "Паспорт. Дата выдачи", onClick = { toSelectDate { vm.setPassportDt(it) } })
        vb.cPassportIssueInstitution.initUI(label = "Паспорт. Кем выдан", minLength = 6)
        vb.cPassportIssueInstitution.toChangeText { vm.setPassportIssueInstitution(it) }

        vb.cPassportIssueSubdivision.initUI(label = "Паспорт. Код подразделения", inputType = InputType.TYPE_CLASS_PHONE, minLength = 6, mask = "___-___")
        vb.cPassportIssueSubdivision.toChangeText { vm.setPassportIssueSubdivision(it) }

        vb.cPassportRegistration.initUI(label = "Паспорт. Место регистрации", minLength = 6)
        vb.cPassportRegistration.toChangeText { vm.setPassportRegistration(it) }

        vb.pbPersonalDataSave.setOnClickListener {
            vm.updateData()
        }
    }

    override fun initCustomObservers() {
        vm.setFIO.observe(viewLifecycleOwner) { vb.cFIO.setTextOnly(it) }
        // Dates from the view model are shown through the shared dd_MM_yyyy formatter, so edits
        // from the picker and loaded values look the same.
        vm.setBirthDate.observe(viewLifecycleOwner) { vb.cBirth.setTextOnly(DateFormats.format_dd_MM_yyyy.format(it)) }
        vm.setBirthDateValid.observe(viewLifecycleOwner) { vb.cBirth.setError(it) }
        vm.setSNILS.observe(viewLifecycleOwner) { vb.cSNILS.setTextOnly(it) }
        vm.setPassportNumber.observe(viewLifecycleOwner) { vb.cPassportNumber.setTextOnly(it) }
        vm.setPassportDate.observe(viewLifecycleOwner) { vb.cPassportDt.setTextOnly(DateFormats.format_dd_MM_yyyy.format(it)) }
        vm.setPassportIssueInstitution.observe(viewLifecycleOwner) { vb.cPassportIssueInstitution.setTextOnly(it) }
        vm.setPassportIssueSubdivision.observe(viewLifecycleOwner) { vb.cPassportIssueSubdivision.setTextOnly(it) }
        vm.setPassportRegistration.observe(viewLifecycleOwner) { vb.cPassportRegistration.setTextOnly(it) }
        vm.setStateAction.observe(viewLifecycleOwner) { vb.pbPersonalDataSave.setState(it) }
        // When true, the save button is shown and all eight fields are enabled. When false, the
        // button is GONE, so it also takes no space, and every field is disabled.
        vm.setEditState.observe(viewLifecycleOwner) {
            vb.pbPersonalDataSave.visibility = if (it) View.VISIBLE else View.GONE
            vb.cFIO.setEnableOnly(it)
            vb.cBirth.setEnableOnly(it)
            vb.cPassportRegistration.setEnableOnly(it)
            vb.cPassportIssueSubdivision.setEnableOnly(it)
            vb.cPassportIssueInstitution.setEnableOnly(it)
            vb.cPassportDt.setEnableOnly(it)
            vb.cSNILS.setEnableOnly(it)
            vb.cPassportNumber.setEnableOnly(it)
        }
    }

    /**
     * Показываем диалоговое окно выбора даты
     */
    private fun toSelectDate(setDate: (date: Date) -> Unit) {

        // The picker always opens on today's date, not on the field's current value.
        val today = Calendar.getInstance()
        val datePicker =
            DatePickerDialog(
                requireContext(),
                { _, year, month, day ->
                    val dob = Calendar.getInstance()

                    // The picker's month is zero-based, as Calendar.MONTH expects, so picking
                    // March gives month = 2 and is passed as is. Hour, minute and second are not
                    // reset, so the Date keeps the current time of day.
                    dob.set(Calendar.YEAR, year)
                    dob.set(Calendar.MONTH, month)
                    dob.set(Calendar.DATE, day)

                    val dt = dob.time
                    // Hands the chosen Date to the caller's setter, for example setBirthDt or
                    // setPassportDt.
                    setDate.invoke(dt)
                },
                today.get(Calendar.YEAR),
                today.get(Calendar.MONTH),
                today.get(Calendar.DATE)
            )

        datePicker.show()

    }
}
