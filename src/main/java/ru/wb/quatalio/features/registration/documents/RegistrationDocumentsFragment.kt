/*
 * Collects a registrant's personal, passport, tax, bank and contact details, and shows only the
 * inputs that the view model's requested document types call for. Every edit is forwarded to the
 * view model through a setter. onCreate builds the VAT list adapter once per fragment instance.
 * onViewCreated configures the fixed inputs and wires text changes, taps and the phone-code
 * spinner to the view model. initCustomObservers sends view-model state back to the views: errors,
 * picked dates, per-country field setup and visibility, and button state. onResume attaches the
 * additional-phone text listener and a global focus listener, and onPause removes both, so they
 * run only while the fragment is resumed.
 */
package ru.wb.quatalio.features.registration.documents

import android.app.DatePickerDialog
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.SpinnerAdapter
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.watchers.FormatWatcher
import ru.tinkoff.decoro.watchers.MaskFormatWatcher
import ru.wb.quatalio.R
import ru.wb.quatalio._base.adapter.BaseRowHolderAdapter
import ru.wb.quatalio._base.interactors.entity.Country
import ru.wb.quatalio._base.interactors.entity.UserDocumentType
import ru.wb.quatalio._utils.SimpleTextWatcher
import ru.wb.quatalio._utils.setAdapterUntilDestroyed
import ru.wb.quatalio._utils.viewBinding
import ru.wb.quatalio.databinding.FragmentRegistrationDocumentsBinding
import ru.wb.quatalio.di.ScopeInfo
import ru.wb.quatalio.features.auth.enterPhonePassword.entity.phoneCodes
import ru.wb.quatalio.features.auth.enterPhonePassword.entity.slots
import ru.wb.quatalio.features.registration.base.BaseRegistrationFragment
import ru.wb.quatalio.features.registration.documents.adapter.adapterRegistrationMultiSelectRegular1Delegate
import ru.wb.quatalio.features.registration.documents.adapter.adapterRegistrationMultiSelectRegular2Delegate
import ru.wb.quatalio.features.registration.documents.adapter.adapterRegistrationMultiSelectRegular3Delegate
import java.util.Calendar
import java.util.Date

/**
 * The view model class and DI scope are passed up through the base-class constructor; the vm used
 * throughout is not declared in this class.
 */
class RegistrationDocumentsFragment :
    BaseRegistrationFragment<RegistrationDocumentsViewModel>(
        R.layout.fragment_registration_documents,
        RegistrationDocumentsViewModel::class.java, ScopeInfo.Registration
    ) {

    /**
     * Every vb access below happens inside view-lifecycle callbacks or in listeners and observers
     * registered from them.
     */
    private val vb: FragmentRegistrationDocumentsBinding by viewBinding(
        FragmentRegistrationDocumentsBinding::bind
    )
    /**
     * Created in onCreate rather than onViewCreated, so one adapter instance outlives view
     * recreation and is re-attached to each new rvVat; reading it before onCreate runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapterTypesNDS: BaseRowHolderAdapter

    /**
     * Mask formatter currently installed on rvAdditionalPhone. It stays null until
     * additionalPhoneCode first emits, and each new code removes the old watcher before installing
     * a new one, so two masks never format the field at once.
     */
    private var watcher: FormatWatcher? = null

    /**
     * Kept as a field so onPause can remove the exact instance that onResume added; each text
     * change is passed as-is to vm.setAdditionalPhone.
     */
    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    private val phoneListener: TextWatcher = SimpleTextWatcher { s -> vm.setAdditionalPhone(s) }

    /**
     * Whenever any view gains focus, focus is cleared from both date rows; a null newFocus (focus
     * leaving the hierarchy) is ignored.
     */
    private val onGlobalFocusChangeListener =
        ViewTreeObserver.OnGlobalFocusChangeListener { _, newFocus ->
            if (newFocus != null) {
                vb.rvBirth.clearViewFocus()
                vb.rvPassportIssuedAt.clearViewFocus()
            }
        }

    /**
     * Only the adapter is built here because it needs no view; all view work waits for
     * onViewCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The three delegates are passed together so one adapter can render the row kinds those
        // delegates handle in a single list.
        adapterTypesNDS = BaseRowHolderAdapter(
            adapterRegistrationMultiSelectRegular1Delegate(),
            adapterRegistrationMultiSelectRegular2Delegate(),
            adapterRegistrationMultiSelectRegular3Delegate()
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The spinner items are the code strings of phoneCodes in the same order, so a spinner
        // position maps straight back to phoneCodes[pos].
        val phoneCodesSpinnerAdapter: SpinnerAdapter = ArrayAdapter(
            requireContext(),
            R.layout.phone_code_spinner_item_16,
            phoneCodes.map { code -> code.code }
        ).apply {
            setDropDownViewResource(R.layout.phone_code_dropdown_item_16)
        }

        vb.spAdditionalPhone.adapter = phoneCodesSpinnerAdapter
        // A Spinner normally reports its initial selection once after layout as well, so the view
        // model usually receives a code before the user touches the spinner.
        vb.spAdditionalPhone.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                pos: Int,
                id: Long
            ) {
                // Setting the code makes additionalPhoneCode emit, which swaps the phone mask in
                // the observer below.
                vm.setPhoneCode(phoneCodes[pos])
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
                // do nothing
            }
        }

        // Attaches the adapter built in onCreate, bound to the view lifecycle rather than the
        // fragment's.
        vb.rvVat.setAdapterUntilDestroyed(viewLifecycleOwner, adapterTypesNDS)

        // Rows configured here have fixed hints and input types. The number, INN, OGRN, bank and
        // licence rows are configured later in the documentsData observer, because their hint,
        // length or mask depend on country or document type.
        vb.rvLastName.initUI(
            null,
            "Фамилия",
            InputType.TYPE_TEXT_FLAG_CAP_WORDS,
            imeOptions = EditorInfo.IME_ACTION_NEXT
        )
        vb.rvLastName.toChangeText { vm.setLastName(it) }
        vb.rvFirstName.initUI(
            null,
            "Имя",
            InputType.TYPE_TEXT_FLAG_CAP_WORDS,
            imeOptions = EditorInfo.IME_ACTION_NEXT
        )
        vb.rvFirstName.toChangeText { vm.setFirstName(it) }
        vb.rvMiddleName.initUI(
            null,
            "Отчество (при наличии)",
            InputType.TYPE_TEXT_FLAG_CAP_WORDS,
            imeOptions = EditorInfo.IME_ACTION_NEXT
        )
        vb.rvMiddleName.toChangeText { vm.setMiddleName(it) }
        // Date rows are filled from the view model's current date, and tapping one opens a picker
        // instead of taking typed text.
        vb.rvBirth.initUI(
            vm.birthDate.date.value,
            "День рождения"
        ) {
            // The other date row loses focus first, so only the row being edited stays focused
            // while its picker is open.
            vb.rvPassportIssuedAt.clearViewFocus()
            // The picker starts at the stored date (or today) and hands its result only to the
            // view model; the row shows it once birthDate.date emits and its observer calls
            // setDate.
            toSelectDate(vm.birthDate.date.value) { date -> vm.setBirthDate(date) }
        }

        // Only the listener is attached here; the hint, input type, length and mask for this row
        // come from the passport cases in documentsData.
        vb.rvPassportNumber.toChangeText { vm.setPassportNumber(it) }
        vb.rvPassportIssuedAt.initUI(
            vm.passportIssuedAt.date.value,
            "Паспорт. Дата выдачи"
        ) {
            vb.rvBirth.clearViewFocus()
            toSelectDate(vm.passportIssuedAt.date.value) { date -> vm.setPassportIssuedAt(date) }
        }

        vb.rvPassportIssuedBy.initUI(
            null,
            "Паспорт. Кем выдан",
            InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS,
            imeOptions = EditorInfo.IME_ACTION_NEXT
        )
        vb.rvPassportIssuedBy.toChangeText { vm.setPassportIssuedBy(it) }

        // The pattern is passed as maskNonEdit; how the row applies it is up to the row view.
        // AM_PASSPORT later reconfigures this row without it.
        vb.rvPassportSubdivision.initUI(
            null,
            "Паспорт. Код подразделения",
            InputType.TYPE_CLASS_PHONE,
            imeOptions = EditorInfo.IME_ACTION_NEXT,
            maskNonEdit = "___-___"
        )
        vb.rvPassportSubdivision.toChangeText { vm.setPassportIssueSubdivision(it) }

        vb.rvPassportRegistration.initUI(
            null,
            "Паспорт. Место регистрации",
            InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS,
            imeOptions = EditorInfo.IME_ACTION_NEXT
        )
        vb.rvPassportRegistration.toChangeText { vm.setPassportRegistration(it) }

        // rvInn is shared by RU_INN, BY_UNP and AM_INN, so whichever of those is shown, its value
        // still reaches vm.setINN.
        vb.rvInn.toChangeText { vm.setINN(it) }
        // The SNILS row uses IME_ACTION_DONE, while the other rows configured here use
        // IME_ACTION_NEXT.
        vb.rvSNILS.initUI(
            null,
            "СНИЛС",
            InputType.TYPE_CLASS_PHONE,
            imeOptions = EditorInfo.IME_ACTION_DONE,
            maskNonEdit = "___-___-___-__"
        )
        vb.rvSNILS.toChangeText { vm.setSNILS(it) }
        // rvOGRN doubles as the Armenian social card row (AM_SOCIAL_CARD), so that number also
        // arrives through vm.setOGRN.
        vb.rvOGRN.toChangeText { vm.setOGRN(it) }
        vb.rvOKPO.initUI(
            null,
            "ОКПО",
            InputType.TYPE_CLASS_PHONE,
            imeOptions = EditorInfo.IME_ACTION_NEXT
        )
        vb.rvOKPO.toChangeText { vm.setOKPO(it) }
        // maxLen caps OKOPF at 5 characters and, below, KPP at 9; OKPO gets no maxLen.
        vb.rvOKOPF.initUI(
            null,
            "ОКОПФ",
            InputType.TYPE_CLASS_PHONE,
            maxLen = 5,
            imeOptions = EditorInfo.IME_ACTION_NEXT
        )
        vb.rvOKOPF.toChangeText { vm.setOKOPF(it) }
        vb.rvKPP.initUI(
            null,
            "КПП",
            InputType.TYPE_CLASS_PHONE,
            maxLen = 9,
            imeOptions = EditorInfo.IME_ACTION_NEXT
        )
        vb.rvKPP.toChangeText { vm.setKPP(it) }
        vb.rvCompanyName.initUI(
            null,
            "Наименование компании",
            InputType.TYPE_TEXT_FLAG_CAP_WORDS,
            imeOptions = EditorInfo.IME_ACTION_NEXT
        )
        vb.rvCompanyName.toChangeText { vm.setCompanyName(it) }
        // The bank and driver-licence rows get listeners now but are configured only when
        // BANK_ACCOUNT or DRIVER_LICENSE appears in documentsData.
        vb.rvBankBIK.toChangeText { vm.setBankBik(it) }
        vb.rvBankAccount.toChangeText { vm.setBankAccount(it) }
        vb.rvDriverLicense.toChangeText { vm.setDriverLicense(it) }
        vb.rvEmail.initUI(
            null,
            "E-mail",
            InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
            imeOptions = EditorInfo.IME_ACTION_NEXT
        )
        vb.rvEmail.toChangeText { vm.setEmail(it) }

        // phoneListener is not attached until onResume, so clearing the field here does not call
        // vm.setAdditionalPhone.
        vb.rvAdditionalPhone.setText("")

        // LinkMovementMethod makes links in the footer text clickable, and the transparent
        // highlight hides the colour flash when a link is pressed.
        vb.tvLinkOffer.movementMethod = LinkMovementMethod.getInstance()
        vb.tvLinkOffer.setHighlightColor(Color.TRANSPARENT)
        // Each toggle of the checkbox sends its new state straight to the view model.
        vb.cbCheck.setOnCheckedChangeListener { _, isChecked ->
            vm.setAcceptRules(isChecked)
        }

        // The button only triggers the view model; its visual state comes back through the
        // stateAction observer.
        vb.pbRegistrationDocuments.setOnClickListener {
            vm.doAction()
        }

    }

    /**
     * Every observer uses viewLifecycleOwner, so it stops when the view is destroyed and does not
     * outlive the binding.
     */
    override fun initCustomObservers() {
        vm.vats.observe(viewLifecycleOwner) {
            // A null list is treated as an empty list, which clears the VAT rows.
            adapterTypesNDS.update(it ?: emptyList())
        }

        vm.lastName.error.observe(viewLifecycleOwner) { vb.rvLastName.setError(it) }
        vm.firstName.error.observe(viewLifecycleOwner) { vb.rvFirstName.setError(it) }
        // Both date observers are the only path by which a picked date reaches its row.
        vm.birthDate.date.observe(viewLifecycleOwner) {
            vb.rvBirth.setDate(it)
        }
        vm.birthDate.error.observe(viewLifecycleOwner) { vb.rvBirth.setError(it) }
        vm.snils.error.observe(viewLifecycleOwner) { vb.rvSNILS.setError(it) }
        vm.inn.error.observe(viewLifecycleOwner) { vb.rvInn.setError(it) }
        vm.ogrn.error.observe(viewLifecycleOwner) { vb.rvOGRN.setError(it) }
        vm.okpo.error.observe(viewLifecycleOwner) { vb.rvOKPO.setError(it) }
        vm.okopf.error.observe(viewLifecycleOwner) { vb.rvOKOPF.setError(it) }
        vm.kpp.error.observe(viewLifecycleOwner) { vb.rvKPP.setError(it) }
        vm.passportNumber.error.observe(viewLifecycleOwner) { vb.rvPassportNumber.setError(it) }
        vm.passportIssuedAt.date.observe(viewLifecycleOwner) {
            vb.rvPassportIssuedAt.setDate(it)
        }
        vm.passportIssuedAt.error.observe(viewLifecycleOwner) { vb.rvPassportIssuedAt.setError(it) }
        vm.passportIssuedBy.error.observe(viewLifecycleOwner) { vb.rvPassportIssuedBy.setError(it) }
        vm.passportSubdivision.error.observe(viewLifecycleOwner) { vb.rvPassportSubdivision.setError(it) }
        vm.passportRegistration.error.observe(viewLifecycleOwner) {
            vb.rvPassportRegistration.setError(it)
        }
        vm.driverLicense.error.observe(viewLifecycleOwner) {
            vb.rvDriverLicense.setError(
                it
            )
        }
        vm.bankBik.error.observe(viewLifecycleOwner) { vb.rvBankBIK.setError(it) }
        vm.bankAccount.error.observe(viewLifecycleOwner) { vb.rvBankAccount.setError(it) }
        vm.companyName.error.observe(viewLifecycleOwner) { vb.rvCompanyName.setError(it) }
        vm.email.error.observe(viewLifecycleOwner) { vb.rvEmail.setError(it) }
        // This observer drives a plain text view and container, not a row view. An empty error
        // string restores the default border, and any other text switches to the error border.
        vm.additionalPhone.error.observe(viewLifecycleOwner) {
            vb.tvAdditionalPhone.text = it
            vb.llAdditionalPhone.setBackgroundResource(
                if (it.isEmpty()) R.drawable.background_border_default_r8
                else (R.drawable.background_border_error_r8)
            )
        }

        // On each code change, the old mask is removed and the field cleared before the new mask
        // is installed, so digits typed under the previous code are not reformatted under the new
        // one.
        vm.additionalPhoneCode.observe(viewLifecycleOwner) { code ->
            watcher?.removeFromTextView()
            // If the fragment is resumed, phoneListener is attached and this clear also sends an
            // empty phone to the view model.
            vb.rvAdditionalPhone.setText("")

            // The mask is built from the selected code's slots; a terminated mask accepts no input
            // past its last slot.
            val mask = MaskImpl.createTerminated(code.slots)
            watcher = MaskFormatWatcher(mask)
            // Saving the new watcher in the field lets the next code change remove it.
            watcher?.installOn(vb.rvAdditionalPhone)
        }

        // data.first is the country, data.second is compared with the literal "ooo", and
        // data.third is the list of document types to show. Each type only makes rows VISIBLE and
        // never hides any, so rows from an earlier emission stay shown. When two types configure
        // the same row (for example RU_INN and BY_UNP on rvInn), the later one in the list sets
        // the final hint and length.
        vm.documentsData.observe(viewLifecycleOwner) { data ->
            data.third.forEach { type ->
                when (type) {
                    UserDocumentType.CONTACTS -> {
                        vb.rvEmail.visibility = View.VISIBLE
                        vb.llAdditionalPhone.visibility = View.VISIBLE
                        vb.tvAdditionalPhone.visibility = View.VISIBLE
                    }
                    UserDocumentType.VAT -> {
                        vb.tvVat.visibility = View.VISIBLE
                        vb.rvVat.visibility = View.VISIBLE
                    }
                    UserDocumentType.BANK_ACCOUNT -> {
                        // Bank input rules depend on the country. For Russia both fields use the
                        // phone keypad: BIK is capped at 9 and the account gets a grouped mask.
                        // For Belarus no input type is passed, characters are capitalised and the
                        // account has no mask or length cap. For any other country the keypad is
                        // numeric, BIK is capped at 9 and the account at 20.
                        when (data.first) {
                            Country.RUSSIA -> {
                                vb.rvBankBIK.initUI(
                                    null,
                                    "БИК Банка",
                                    InputType.TYPE_CLASS_PHONE,
                                    maxLen = 9,
                                    imeOptions = EditorInfo.IME_ACTION_NEXT
                                )
                                vb.rvBankBIK.visibility = View.VISIBLE
                                vb.rvBankAccount.initUI(
                                    null,
                                    "Расчетный счет",
                                    InputType.TYPE_CLASS_PHONE,
                                    imeOptions = EditorInfo.IME_ACTION_NEXT,
                                    maskNonEdit = "_____ ___ _ ____ ____ ___"
                                )
                                vb.rvBankAccount.visibility = View.VISIBLE
                            }
                            Country.BELARUS -> {
                                vb.rvBankBIK.initUI(
                                    null,
                                    "БИК Банка",
                                    maxLen = 9,
                                    capsMode = InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS,
                                    imeOptions = EditorInfo.IME_ACTION_NEXT
                                )
                                vb.rvBankBIK.visibility = View.VISIBLE
                                vb.rvBankAccount.initUI(
                                    null,
                                    "Расчетный счет",
                                    capsMode = InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS,
                                    imeOptions = EditorInfo.IME_ACTION_NEXT,
                                    maskNonEdit = null
                                )
                                vb.rvBankAccount.visibility = View.VISIBLE
                            }
                            else -> {
                                vb.rvBankBIK.initUI(
                                    null,
                                    "БИК Банка",
                                    InputType.TYPE_CLASS_PHONE,
                                    maxLen = 9,
                                    imeOptions = EditorInfo.IME_ACTION_NEXT
                                )
                                vb.rvBankBIK.visibility = View.VISIBLE
                                vb.rvBankAccount.initUI(
                                    null,
                                    "Расчетный счет",
                                    InputType.TYPE_CLASS_PHONE,
                                    maxLen = 20,
                                    imeOptions = EditorInfo.IME_ACTION_NEXT
                                )
                                vb.rvBankAccount.visibility = View.VISIBLE
                            }
                        }
                    }
                    UserDocumentType.COMPANY_NAME -> vb.rvCompanyName.visibility = View.VISIBLE
                    UserDocumentType.DRIVER_LICENSE -> {
                        vb.rvDriverLicense.initUI(
                            null,
                            "Водительское удостоверение",
                            capsMode = InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS,
                            maxLen = if (data.first == Country.ARMENIA) 8 else 10,
                            imeOptions = EditorInfo.IME_ACTION_NEXT
                        )
                        vb.rvDriverLicense.visibility = View.VISIBLE
                    }
                    //RU
                    UserDocumentType.RU_SNILS -> vb.rvSNILS.visibility = View.VISIBLE
                    // The INN length depends on data.second: "ooo" caps it at 10, and any other
                    // value at 12.
                    UserDocumentType.RU_INN -> {
                        vb.rvInn.initUI(
                            null,
                            "ИНН",
                            InputType.TYPE_CLASS_PHONE,
                            maxLen = if (data.second == "ooo") 10 else 12,
                            imeOptions = EditorInfo.IME_ACTION_NEXT
                        )
                        vb.rvInn.visibility = View.VISIBLE
                    }
                    UserDocumentType.RU_OGRN -> {
                        vb.rvOGRN.initUI(
                            null,
                            "ОГРН",
                            InputType.TYPE_CLASS_PHONE,
                            maxLen = if (data.second == "ooo") 13 else 15,
                            imeOptions = EditorInfo.IME_ACTION_NEXT
                        )
                        vb.rvOGRN.visibility = View.VISIBLE
                    }
                    UserDocumentType.RU_OKPO -> {
                        vb.rvOKPO.visibility = View.VISIBLE
                    }
                    UserDocumentType.RU_OKOPF -> vb.rvOKOPF.visibility = View.VISIBLE
                    UserDocumentType.RU_KPP -> vb.rvKPP.visibility = View.VISIBLE
                    // Only the Russian passport shows subdivision and registration, and its number
                    // uses a fixed series-and-number mask. The BY, KG, TJ, UZ, AZ and KZ passport
                    // cases instead allow 9 capitalised characters and show issue date and issuer.
                    UserDocumentType.RU_PASSPORT -> {
                        vb.rvLastName.visibility = View.VISIBLE
                        vb.rvFirstName.visibility = View.VISIBLE
                        vb.rvMiddleName.visibility = View.VISIBLE
                        vb.rvBirth.visibility = View.VISIBLE

                        vb.rvPassportNumber.initUI(
                            null,
                            "Паспорт. Серия и номер",
                            InputType.TYPE_CLASS_PHONE,
                            imeOptions = EditorInfo.IME_ACTION_NEXT,
                            maskNonEdit = "__ __ ______"
                        )
                        vb.rvPassportNumber.visibility = View.VISIBLE
                        vb.rvPassportIssuedAt.visibility = View.VISIBLE
                        vb.rvPassportIssuedBy.visibility = View.VISIBLE
                        vb.rvPassportSubdivision.visibility = View.VISIBLE
                        vb.rvPassportRegistration.visibility = View.VISIBLE
                    }
                    //BY
                    UserDocumentType.BY_OKPO -> vb.rvOKPO.visibility = View.VISIBLE
                    // The Belarusian UNP reuses rvInn. Its hint comes from the type's own title,
                    // and it is capped at 9.
                    UserDocumentType.BY_UNP -> {
                        vb.rvInn.initUI(
                            null, type.getTitle(),
                            InputType.TYPE_CLASS_PHONE,
                            maxLen = 9,
                            imeOptions = EditorInfo.IME_ACTION_NEXT)

                        vb.rvInn.visibility = View.VISIBLE
                    }
                    // Unlike RU_PASSPORT, this case shows no subdivision or registration row.
                    UserDocumentType.BY_PASSPORT -> {
                        vb.rvLastName.visibility = View.VISIBLE
                        vb.rvFirstName.visibility = View.VISIBLE
                        vb.rvMiddleName.visibility = View.VISIBLE
                        vb.rvBirth.visibility = View.VISIBLE

                        vb.rvPassportNumber.initUI(
                            null,
                            "Паспорт. Серия и номер",
                            InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS,
                            maxLen = 9,
                            imeOptions = EditorInfo.IME_ACTION_NEXT
                        )
                        vb.rvPassportNumber.visibility = View.VISIBLE
                        vb.rvPassportIssuedAt.visibility = View.VISIBLE
                        vb.rvPassportIssuedBy.visibility = View.VISIBLE
                    }
                    //AM
                    UserDocumentType.AM_PASSPORT -> {
                        vb.rvLastName.visibility = View.VISIBLE
                        vb.rvFirstName.visibility = View.VISIBLE
                        vb.rvMiddleName.visibility = View.VISIBLE
                        vb.rvBirth.visibility = View.VISIBLE

                        vb.rvPassportNumber.initUI(
                            null,
                            "Паспорт. Серия и номер",
                            InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS,
                            maxLen = 9,
                            imeOptions = EditorInfo.IME_ACTION_NEXT
                        )
                        vb.rvPassportNumber.visibility = View.VISIBLE
                        vb.rvPassportIssuedAt.visibility = View.VISIBLE

                        vb.rvPassportSubdivision.initUI(
                            null,
                            "Паспорт. Код подразделения",
                            InputType.TYPE_CLASS_PHONE,
                            maxLen = 3,
                            imeOptions = EditorInfo.IME_ACTION_NEXT
                        )
                        vb.rvPassportSubdivision.visibility = View.VISIBLE
                    }
                    // The Armenian INN also uses rvInn, capped at 8 digits.
                    UserDocumentType.AM_INN -> {
                        vb.rvInn.initUI(
                            null,
                            "ИНН",
                            InputType.TYPE_CLASS_PHONE,
                            maxLen = 8,
                            imeOptions = EditorInfo.IME_ACTION_NEXT
                        )
                        vb.rvInn.visibility = View.VISIBLE
                    }
                    // The social card is entered in the OGRN row under its own hint, capped at 10
                    // digits.
                    UserDocumentType.AM_SOCIAL_CARD -> {
                        vb.rvOGRN.initUI(
                            null,
                            "Социальная карта",
                            InputType.TYPE_CLASS_PHONE,
                            maxLen = 10,
                            imeOptions = EditorInfo.IME_ACTION_NEXT
                        )
                        vb.rvOGRN.visibility = View.VISIBLE
                    }
                    //KG
                    UserDocumentType.KG_PASSPORT -> {
                        vb.rvLastName.visibility = View.VISIBLE
                        vb.rvFirstName.visibility = View.VISIBLE
                        vb.rvMiddleName.visibility = View.VISIBLE
                        vb.rvBirth.visibility = View.VISIBLE

                        vb.rvPassportNumber.initUI(
                            null,
                            "Паспорт. Серия и номер",
                            InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS,
                            maxLen = 9,
                            imeOptions = EditorInfo.IME_ACTION_NEXT
                        )
                        vb.rvPassportNumber.visibility = View.VISIBLE
                        vb.rvPassportIssuedAt.visibility = View.VISIBLE
                        vb.rvPassportIssuedBy.visibility = View.VISIBLE
                    }
                    //TJ
                    UserDocumentType.TJ_PASSPORT -> {
                        vb.rvLastName.visibility = View.VISIBLE
                        vb.rvFirstName.visibility = View.VISIBLE
                        vb.rvMiddleName.visibility = View.VISIBLE
                        vb.rvBirth.visibility = View.VISIBLE

                        vb.rvPassportNumber.initUI(
                            null,
                            "Паспорт. Серия и номер",
                            InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS,
                            maxLen = 9,
                            imeOptions = EditorInfo.IME_ACTION_NEXT
                        )
                        vb.rvPassportNumber.visibility = View.VISIBLE
                        vb.rvPassportIssuedAt.visibility = View.VISIBLE
                        vb.rvPassportIssuedBy.visibility = View.VISIBLE
                    }
                    //UZ
                    UserDocumentType.UZ_PASSPORT -> {
                        vb.rvLastName.visibility = View.VISIBLE
                        vb.rvFirstName.visibility = View.VISIBLE
                        vb.rvMiddleName.visibility = View.VISIBLE
                        vb.rvBirth.visibility = View.VISIBLE

                        vb.rvPassportNumber.initUI(
                            null,
                            "Паспорт. Серия и номер",
                            InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS,
                            maxLen = 9,
                            imeOptions = EditorInfo.IME_ACTION_NEXT
                        )
                        vb.rvPassportNumber.visibility = View.VISIBLE
                        vb.rvPassportIssuedAt.visibility = View.VISIBLE
                        vb.rvPassportIssuedBy.visibility = View.VISIBLE
                    }
                    //AZ
                    UserDocumentType.AZ_PASSPORT -> {
                        vb.rvLastName.visibility = View.VISIBLE
                        vb.rvFirstName.visibility = View.VISIBLE
                        vb.rvMiddleName.visibility = View.VISIBLE
                        vb.rvBirth.visibility = View.VISIBLE

                        vb.rvPassportNumber.initUI(
                            null,
                            "Паспорт. Серия и номер",
                            InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS,
                            maxLen = 9,
                            imeOptions = EditorInfo.IME_ACTION_NEXT
                        )
                        vb.rvPassportNumber.visibility = View.VISIBLE
                        vb.rvPassportIssuedAt.visibility = View.VISIBLE
                        vb.rvPassportIssuedBy.visibility = View.VISIBLE
                    }
                    //KZ
                    UserDocumentType.KZ_PASSPORT -> {
                        vb.rvLastName.visibility = View.VISIBLE
                        vb.rvFirstName.visibility = View.VISIBLE
                        vb.rvMiddleName.visibility = View.VISIBLE
                        vb.rvBirth.visibility = View.VISIBLE

                        vb.rvPassportNumber.initUI(
                            null,
                            "Паспорт. Серия и номер",
                            InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS,
                            maxLen = 9,
                            imeOptions = EditorInfo.IME_ACTION_NEXT
                        )
                        vb.rvPassportNumber.visibility = View.VISIBLE
                        vb.rvPassportIssuedAt.visibility = View.VISIBLE
                        vb.rvPassportIssuedBy.visibility = View.VISIBLE
                    }
                    else -> {}
                }
            }
        }

        vm.linkFooter.observe(viewLifecycleOwner) { vb.tvLinkOffer.text = it }

        // The button's state is owned by the view model, including any state shown while doAction
        // runs.
        vm.stateAction.observe(viewLifecycleOwner) { vb.pbRegistrationDocuments.setState(it) }
        // role.first is passed as the start-side (left) drawable resource; an empty role.second
        // hides the label entirely (GONE), not just its text.
        vm.role.observe(viewLifecycleOwner) { role ->
            if (role.second.isNotEmpty()) {
                vb.tvRole.visibility = View.VISIBLE
                vb.tvRole.text = role.second
                vb.tvRole.setCompoundDrawablesWithIntrinsicBounds(role.first, 0, 0, 0)
            } else {
                vb.tvRole.visibility = View.GONE
            }
        }
    }

    /**
     * Opens a date picker seeded with current, or with today when current is null, and passes the
     * chosen day to setDate.
     */
    private fun toSelectDate(current: Date?, setDate: (date: Date) -> Unit) {
        // Calendar and DatePickerDialog both use zero-based months, so values pass between them
        // with no offset; for example, month index 0 is January in both.
        val calendar = Calendar.getInstance()
        if (current != null) {
            calendar.time = current
        }
        // The new Calendar starts at the current moment and only year, month and day are
        // overwritten, so the returned Date keeps the time of day when the picker was confirmed.
        DatePickerDialog(
            requireContext(),
            { _, year, month, day ->
                val c = Calendar.getInstance()
                c.set(Calendar.YEAR, year)
                c.set(Calendar.MONTH, month)
                c.set(Calendar.DAY_OF_MONTH, day)

                setDate(c.time)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    /**
     * This listener registration is paired with the removals in onPause, so a resume-pause cycle
     * never stacks a second copy of either listener.
     */
    override fun onResume() {
        super.onResume()

        // Any Throwable raised while adding the text listener is swallowed, so the focus listener
        // below is still registered.
        try {
            vb.rvAdditionalPhone.addTextChangedListener(phoneListener)
        } catch (e: Throwable) {
            // failures while attaching the listener are ignored
        }

        vb.root.viewTreeObserver.addOnGlobalFocusChangeListener(onGlobalFocusChangeListener)
    }

    /**
     * Both listeners are removed before super.onPause, while the binding is still readable, and
     * typing while paused is not forwarded to the view model.
     */
    override fun onPause() {
        vb.rvAdditionalPhone.removeTextChangedListener(phoneListener)
        vb.root.viewTreeObserver.removeOnGlobalFocusChangeListener(onGlobalFocusChangeListener)
        super.onPause()
    }
}
