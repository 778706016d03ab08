/*
 * Runs the lead request form: lead type, phone number with a country code, full name, birth date
 * and a driver-license checkbox. Each edit goes to the view model, and the view model's state is
 * drawn back onto the screen. onViewCreated connects the spinners, inputs and buttons to view
 * model setters. initCustomObservers reacts to LiveData by swapping the phone mask, toggling
 * visibility and focus, restyling the phone row and showing field errors. The phone text watcher
 * and the global focus listener are attached in onResume and removed in onPause, so they work only
 * while the screen is resumed.
 */
package ru.wb.quatalio.features.lead.request

import android.app.DatePickerDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.DatePicker
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import java.util.Calendar
import java.util.Date
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.watchers.FormatWatcher
import ru.tinkoff.decoro.watchers.MaskFormatWatcher
import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseFragment
import ru.wb.quatalio._base.interactors.entity.LeadModel
import ru.wb.quatalio._utils.SimpleTextWatcher
import ru.wb.quatalio._utils.getColorCompat
import ru.wb.quatalio._utils.showSoftInput
import ru.wb.quatalio._utils.viewBinding
import ru.wb.quatalio.databinding.FragmentLandingRequestBinding
import ru.wb.quatalio.di.ScopeInfo
import ru.wb.quatalio.features.auth.enterPhonePassword.entity.phoneCodes
import ru.wb.quatalio.features.auth.enterPhonePassword.entity.slots

class LeadRequestFragment  : BaseFragment<LeadRequestViewModel>(
    R.layout.fragment_landing_request,
    LeadRequestViewModel::class.java,
    ScopeInfo.Lead
) {
    private val vb by viewBinding (FragmentLandingRequestBinding::bind)

    /**
     * Holds the mask watcher now installed on etPhone, so it can be removed before a new mask is
     * installed when the phone code changes.
     */
    private var watcher: FormatWatcher? = null

    /**
     * Sends each phone text change to the view model; it is registered only between onResume and
     * onPause.
     */
    private val phoneListener = SimpleTextWatcher {
        vm.setPhone(it)
    }

    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.menu_lead_close, menu)
        }

        // Only the close item is handled, by asking the view model to cancel; returning false for
        // other items leaves them to other providers.
        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            return when (menuItem.itemId) {
                R.id.close -> {
                    vm.toCancel()
                    true
                }
                else -> false
            }
        }
    }

    /**
     * Whenever focus moves to some view (newFocus is non-null), rvBirth.clearViewFocus is called;
     * a null new focus changes nothing.
     */
    private val onGlobalFocusChangeListener =
        ViewTreeObserver.OnGlobalFocusChangeListener { _: View?, newFocus ->
            if (newFocus != null) {
                vb.rvBirth.clearViewFocus()
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addMenuProvider(menuProvider)

        vb.spLead.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The position indexes the current leads list, which also built the adapter items
                // in iniLeadAdapter; if the list is null or too short, getOrNull passes null to
                // setLead.
                vm.setLead(
                    vm.leads.value?.getOrNull(position)
                )
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        // Spinner entries are the codes of phoneCodes in the same order, so a selected position
        // maps straight back to phoneCodes[position].
        val items = phoneCodes.map { it.code }
        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.phone_code_spinner_item_16,
            items
        )
        adapter.setDropDownViewResource(R.layout.phone_code_dropdown_item_16)
        vb.spPhoneCode.adapter = adapter
        vb.spPhoneCode.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                vm.setPhoneCode(phoneCodes[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        // This runs before onResume attaches phoneListener, so clearing the field here does not
        // reach vm.setPhone.
        vb.etPhone.setText("")
        // Focus state goes through the view model, and the phoneFieldFocused observer then
        // restyles the border and the label.
        vb.etPhone.setOnFocusChangeListener { _, hasFocus ->
            vm.setPhoneFieldFocused(hasFocus)
        }

        vb.rvFIO.initUI(
            title = "ФИО",
            inputType = InputType.TYPE_TEXT_FLAG_CAP_WORDS,
            imeOptions = EditorInfo.IME_ACTION_NEXT
        )
        vb.rvFIO.toChangeText {
            vm.setFIO(it)
        }

        // Tapping opens a date picker set to the current birth date; the chosen date goes to
        // setBirthDate, and the birthDate.date observer writes it back into rvBirth.
        vb.rvBirth.initUI(null, "Дата рождения") {
            toSelectDate(vm.birthDate.date.value) { date ->
                vm.setBirthDate(date)
            }
        }

        vb.cbCheck.setOnCheckedChangeListener { _, isChecked ->
            vm.setDriverLicense(isChecked)
        }

        vb.pbSend.setOnClickListener {
            vm.doAction()
        }

        vb.tvOffer.setOnClickListener {
            vm.toPolicy()
        }
    }

    override fun initCustomObservers() {
        vm.stateAction.observe(viewLifecycleOwner) {
            vb.pbSend.setState(it)
        }

        // The emitted pair holds the code whose slots form the mask (first) and whether to focus
        // the field and show the keyboard (second).
        vm.phoneCode.observe(viewLifecycleOwner) {
            // The old mask is removed and the text cleared before the new one is installed, so
            // digits formatted for the previous code are gone and only one watcher formats the
            // field.
            watcher?.removeFromTextView()
            vb.etPhone.setText("")

            watcher = MaskImpl.createTerminated(it.first.slots)
                .let { MaskFormatWatcher(it) }
            watcher?.installOn(vb.etPhone)

            if (it.second) {
                vb.etPhone.requestFocus()
                vb.etPhone.showSoftInput()
            }
        }

        vm.showPhone.observe(viewLifecycleOwner) {
            vb.llPhone.isVisible = it
            vb.tvPhoneLabel.isVisible = it

            Log.d("TAG_APP", "showPhone = $it")

            // Move focus once the layout has settled
            Handler(Looper.getMainLooper()).postDelayed({
                // After the 500 ms delay, focus and the keyboard go to etPhone if the phone row is
                // shown, otherwise to rvFIO; any Throwable raised inside is swallowed.
                try {
                    if (it) {
                        vb.etPhone.requestFocus()
                        vb.etPhone.showSoftInput()
                    } else {
                        vb.rvFIO.requestFocus()
                        vb.rvFIO.showSoftInput()
                    }
                } catch (exc: Throwable) {}
            }, 500L)
        }

        vm.phoneFieldFocused.observe(viewLifecycleOwner) { focused ->
            vb.llPhone.setBackgroundResource(
                if (focused) R.drawable.backgroung_phone_number_border_active
                else R.drawable.backgroung_phone_number_border_default
            )
            vb.tvPhoneLabel.setTextColor(
                requireContext().getColorCompat(
                    if (focused) R.color.colorPrimary else R.color.text_comment
                )
            )
        }

        vm.fio.error.observe(viewLifecycleOwner) {
            vb.rvFIO.setError(it)
        }

        vm.birthDate.date.observe(viewLifecycleOwner) {
            vb.rvBirth.setDate(it)
        }

        vm.birthDate.error.observe(viewLifecycleOwner) {
            vb.rvBirth.setError(it)
        }

        // Each new leads list rebuilds the spinner adapter and preselects the first lead, or null
        // when the list is empty.
        vm.leads.observe(viewLifecycleOwner) {
            iniLeadAdapter(it)
            vm.setLead(it.getOrNull(0))
        }

        // Only true hides the lead label, name, birth date and checkbox sections; false does not
        // make them visible again.
        vm.isRequestCall.observe(viewLifecycleOwner) {
            if (it) {
                vb.tvLeadLabel.visibility = View.GONE
                vb.rvFIO.visibility = View.GONE
                vb.rvBirth.visibility = View.GONE
                vb.llCheck.visibility = View.GONE
            }
        }
    }

    private fun iniLeadAdapter(leads: List<LeadModel>) {
        val items = leads.map { it.name }
        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.lead_spinner_item,
            items
        )
        adapter.setDropDownViewResource(R.layout.lead_dropdown_item)
        vb.spLead.adapter = adapter
    }

    /**
     * With a null current date the picker opens at today. Month is zero-based, as Calendar uses
     * it, and is passed through unchanged. newDate starts from now, so its time of day is the
     * moment of picking; choosing 5 March at 14:30 gives 5 March 14:30.
     */
    private fun toSelectDate(current: Date?, setDate: (Date) -> Unit) {
        val calendar = Calendar.getInstance()
        current?.let { calendar.time = it}

        val calendarDialog = DatePickerDialog(
            requireContext(),
            { _: DatePicker, year: Int, month: Int, day: Int ->
                val newDate = Calendar.getInstance()
                newDate[Calendar.YEAR] = year
                newDate[Calendar.MONTH] = month
                newDate[Calendar.DAY_OF_MONTH] = day
                setDate(newDate.time)
            },
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH] )
        calendarDialog.show()
    }

    /**
     * The listeners added here match the removals in onPause, so each resume adds them once.
     */
    override fun onResume() {
        super.onResume()
        try {
            vb.etPhone.addTextChangedListener(phoneListener)
        } catch (exc: Throwable) {}

        vb.root.viewTreeObserver.addOnGlobalFocusChangeListener(onGlobalFocusChangeListener)
    }

    override fun onPause() {
        vb.etPhone.removeTextChangedListener(phoneListener)
        vb.root.viewTreeObserver.removeOnGlobalFocusChangeListener(onGlobalFocusChangeListener)
        super.onPause()
    }
}
