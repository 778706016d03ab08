/*
 * Builds an updated screen state from a snapshot of collected inputs, for either the personal data
 * screen or the waybill screen. The primary constructor stores every input in an untyped slot.
 * Each secondary constructor fixes the flag and fills those slots by position, so the waybill path
 * reads its waybill from displayName and its rows from document. An instance acts as a suspend
 * function from the current state to the new one: invoke casts the input and picks a builder by
 * flag. Each builder returns currentState.copy with the derived fields.
 */
package app.personaldata

import app.contacts.WaybillContactInfo
import app.dates.formatDate
import app.dates.parseTimestamp
import app.dates.toDateTime
import app.model.TaxRegime
import app.model.UserModel
import app.request.RequestInProgress
import app.request.RequestState
import app.requeststatus.isLoading
import app.settings.SettingsKey
import app.model3.LegalForm
import app.tax.VatRate
import app.text.UiText
import app.waybills.Waybill
import app.waybills.WaybillStatus
import app.waybills.ui.WaybillState
import com.google.android.gms.internal.measurement.j4_2

// flag 0 builds the personal data state, flag 1 builds the waybill state
class ProfileBuildLambda private constructor(
    private val flag: Int,
    private val syncState: RequestState,
    private val vatListState: RequestState,
    private val user: Any?,
    private val viewModel: Any?,
    private val contactInfo: Any?,
    private val vatRates: Any?,
    private val addresses: Any?,
    private val legalForm: Any?,
    private val taxRegime: Any?,
    private val displayName: Any?,
    private val document: Any?
) : suspend (Any?) -> Any? {

    /**
     * The personal data constructor fixes the flag to 0. It passes syncState and vatListState
     * first because the primary constructor keeps those two slots typed.
     */
    constructor(
        user: UserModel?,
        viewModel: PersonalDataViewModel,
        contactInfo: WaybillContactInfo?,
        vatRates: List<VatRate>,
        syncState: RequestState,
        vatListState: RequestState,
        legalForm: LegalForm?,
        taxRegime: TaxRegime?,
        displayName: UiText,
        addresses: List<PartyAddress>,
        document: PersonalDocument?
    ) : this(
        0, syncState, vatListState, user, viewModel, contactInfo, vatRates,
        addresses, legalForm, taxRegime, displayName, document
    )

    /**
     * The waybill constructor fixes the flag to 1. Its nine request states fill syncState through
     * taxRegime in order, the waybill lands in displayName and the rows land in document.
     */
    constructor(
        state1: RequestState,
        state2: RequestState,
        state3: RequestState,
        state4: RequestState,
        state5: RequestState,
        state6: RequestState,
        state7: RequestState,
        state8: RequestState,
        state9: RequestState,
        waybill: Waybill?,
        rows: ArrayList<*>
    ) : this(1, state1, state2, state3, state4, state5, state6, state7, state8, state9, waybill, rows)

    /**
     * Any non-zero flag takes the waybill branch. The input must match the branch's state type, or
     * the cast throws a ClassCastException.
     */
    override suspend fun invoke(input: Any?): Any? {
        return when (flag) {
            0 -> {
                buildPersonalState(input as PersonalDataState)
            }
            else -> {
                buildWaybillState(input as WaybillState)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun buildPersonalState(currentState: PersonalDataState): PersonalDataState {
        // Each untyped slot is cast back to the type the flag-0 constructor stored. A null slot
        // passes a nullable cast unchanged.
        val contact = contactInfo as WaybillContactInfo?
        val userModel = user as UserModel?
        val id = userModel?.person?.id?.toString()
        val name = userModel?.person?.name ?: ""
        val inn = userModel?.person?.inn ?: ""
        val settings = (viewModel as PersonalDataViewModel).settings
        val storedPhone = settings.getString(SettingsKey.PHONE_NUMBER)
        val phone = j4_2.N(storedPhone ?: "")
        val bankName = contact?.bankName ?: ""
        // Account number is shown in groups of four digits
        val accountNumber = contact?.accountNumber?.chunked(4)?.joinToString(" ") ?: ""
        val taxInfo = userModel?.taxInfo
        // If no rate id equals the user's vatRateId, vatRate is null. This includes the case where
        // the user is null and no rate has a null id.
        val vatRate = (vatRates as List<VatRate>).firstOrNull { it.id == userModel?.vatRateId }
        // Only the exact RequestInProgress value counts as syncing here, while the VAT list relies
        // on isLoading().
        val isSyncing = syncState == RequestInProgress
        val isVatListLoading = vatListState.isLoading()
        // Bank details require contact info. They stay visible for every legal form except
        // PERSONAL, including a null legal form.
        val showBankDetails = contact != null && (legalForm as LegalForm?) != LegalForm.PERSONAL
        // Only GENERAL yields true; a null regime or any other regime gives false.
        val isGeneralTaxRegime = when (taxRegime as TaxRegime?) {
            TaxRegime.GENERAL -> true
            else -> false
        }
        return currentState.copy(
            name = name,
            id = id,
            inn = inn,
            phone = phone,
            accountNumber = accountNumber,
            bankName = bankName,
            showBankDetails = showBankDetails,
            isGeneralTaxRegime = isGeneralTaxRegime,
            displayName = displayName as UiText,
            taxInfo = taxInfo,
            vatRate = vatRate,
            addresses = addresses as List<PartyAddress>,
            selectedDocument = document as PersonalDocument?,
            isSyncing = isSyncing,
            isVatListLoading = isVatListLoading
        )
    }

    private fun buildWaybillState(currentState: WaybillState): WaybillState {
        // The waybill comes from the displayName slot because of how the flag-1 constructor maps
        // its arguments.
        val waybill = displayName as Waybill?
        val isLoading = syncState.isLoading() || vatListState.isLoading() ||
            (user as RequestState).isLoading() || (viewModel as RequestState).isLoading() ||
            (contactInfo as RequestState).isLoading() || (vatRates as RequestState).isLoading() ||
            (addresses as RequestState).isLoading() || (legalForm as RequestState).isLoading() ||
            (taxRegime as RequestState).isLoading()
        // firstItemDate stays null when there are no items or the first item has no date.
        // updatedAt and createdAt fall back to an empty string instead.
        var firstItemDate: String? = null
        val details = waybill?.details
        val rows = document as ArrayList<*>
        // isEditable is carried over unchanged from the current state.
        val isEditable = currentState.isEditable
        var updatedAt = ""
        val number = waybill?.id?.toString() ?: ""
        // Without a waybill, the status defaults to CREATED and the number becomes an empty
        // string.
        val status = waybill?.status ?: WaybillStatus.CREATED
        val createdAtMillis = waybill?.createdAt?.let { parseTimestamp(it) }
        val createdAt = if (createdAtMillis != null) formatDate(toDateTime(createdAtMillis)) else ""
        // The timestamp is formatted only if parseTimestamp returns non-null, so an unparsable
        // value leaves updatedAt empty.
        waybill?.updatedAt?.let { parseTimestamp(it) }?.let { updatedAt = formatDate(toDateTime(it)) }
        waybill?.items?.firstOrNull()?.date?.let { parseTimestamp(it) }?.let {
            firstItemDate = formatDate(toDateTime(it))
        }
        return currentState.copy(
            isLoading = isLoading,
            details = details,
            items = rows,
            isEditable = isEditable,
            number = number,
            status = status,
            createdAt = createdAt,
            updatedAt = updatedAt,
            firstItemDate = firstItemDate
        )
    }
}
