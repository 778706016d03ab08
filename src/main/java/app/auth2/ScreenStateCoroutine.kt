/*
 * A single suspend function object takes the previous view state of one of five screens and
 * returns the next one. Each secondary constructor fixes a mode number and puts its arguments into
 * the untyped first, second and third slots, next to a shared session load state and a boolean.
 * invoke dispatches on the mode and casts both the incoming state and the slots back to their
 * types. The caller must pass a view state of the type that matches the mode, or the cast throws
 * ClassCastException. The instance keeps no mutable state, so it can be invoked repeatedly.
 */
package app.auth2

import app.access.AccessRules
import app.bank.update.OrgInfoViewState
import app.common.checks.LoadStateChecks
import app.common.state.LoadState
import app.common.state.LoadingState
import app.common.submit.SubmitAvailable
import app.common.submit.SubmitState
import app.common.submit.SubmitUnavailable
import app.forms.LegalForms
import app.inn.InnRules
import app.map.data.MapData
import app.map.model.MapMode
import app.map.model.MapViewState
import app.model.Country
import app.model.LocationPoint
import app.model3.LegalForm
import app.orgchecks.OrganizationChecks
import app.organization.OrganizationDetails
import app.organization.OrganizationInfo
import app.belrirel.BelriRelData
import app.belrirel.BelriRelViewState
import app.titles.ScreenTitle
import app.util4.CommonUtils
import app.validation.InnValidator
import ixmelio.InnViewState

/**
 * Builds the next screen state from the previous one; [mode] selects which screen
 * the state belongs to.
 */
class ScreenStateCoroutine private constructor(
    private val mode: Int,
    private val sessionState: LoadState,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val flag: Boolean,
) : suspend (Any?) -> Any {

    /**
     * Mode 2, the INN screen: the slots hold country, legal form and INN text in that order.
     */
    constructor(
        country: Country?,
        legalForm: LegalForm?,
        inn: String,
        flag: Boolean,
        sessionState: LoadState,
    ) : this(2, sessionState, country, legalForm, inn, flag)

    /**
     * Mode 4, the map: the slots hold the location point, the marker items and the map mode.
     */
    constructor(
        point: LocationPoint?,
        items: List<*>?,
        sessionState: LoadState,
        mapMode: MapMode,
        flag: Boolean,
    ) : this(4, sessionState, point, items, mapMode, flag)

    /**
     * Mode 0, the auth-code screen: the slots hold a second load state, the view model and the
     * per-phone timeouts.
     */
    constructor(
        sessionState: LoadState,
        secondaryState: LoadState,
        viewModel: AuthCodeViewModel,
        timeouts: Map<String, Long>?,
        flag: Boolean,
    ) : this(0, sessionState, secondaryState, viewModel, timeouts, flag)

    /**
     * Mode 3: the slot order differs from the parameter order, and the flag still goes last in the
     * primary call.
     */
    constructor(
        sessionState: LoadState,
        flag: Boolean,
        organization: OrganizationInfo?,
        data: BelriRelData,
        details: OrganizationDetails?,
    ) : this(3, sessionState, organization, data, details, flag)

    /**
     * Mode 1, the organization info screen: the slots hold the organization, items and a second
     * load state.
     */
    constructor(
        organization: OrganizationInfo?,
        sessionState: LoadState,
        items: List<*>?,
        secondaryState: LoadState,
        flag: Boolean,
    ) : this(1, sessionState, organization, items, secondaryState, flag)

    /**
     * Any mode other than 0 through 3 falls through to the map builder.
     */
    override suspend fun invoke(state: Any?): Any =
        when (mode) {
            0 -> buildAuthCodeState(state as AuthCodeViewState)
            1 -> buildOrgInfo(state as OrgInfoViewState)
            2 -> buildInnState(state as InnViewState)
            3 -> buildBelriRelState(state as BelriRelViewState)
            else -> buildMapState(state as MapViewState)
        }

    private fun buildAuthCodeState(state: AuthCodeViewState): AuthCodeViewState {
        // Equality check, so only the exact LoadingState value counts as loading.
        val isLoading = sessionState == LoadingState
        val isSecondaryLoading = (first as LoadState) == LoadingState
        val viewModel = second as AuthCodeViewModel
        val phone = state.phone
        val timerText = CommonUtils.formatCodeTimeout(viewModel.preferences, viewModel.sender, phone)
        @Suppress("UNCHECKED_CAST")
        val timeouts = third as Map<String, Long>?
        // Resending is allowed once the stored timeout for this phone has passed.
        val isResendEnabled = if ((timeouts?.keys ?: emptySet()).contains(phone)) {
            // The comparison is strict. With a stored 1000, a time of 1000 keeps resend disabled
            // and 1001 enables it. A null map or a phone with no entry leaves resend enabled.
            viewModel.sender.currentTime() > (timeouts?.get(phone) ?: 0L)
        } else {
            true
        }
        // The error flag is always cleared, and the constructor flag decides whether input is
        // enabled.
        return state.copy(
            timerText = timerText,
            isLoading = isLoading,
            isResending = isSecondaryLoading,
            isResendEnabled = isResendEnabled,
            isInputEnabled = flag,
            hasError = false,
        )
    }

    private fun buildOrgInfo(state: OrgInfoViewState): OrgInfoViewState {
        val organization = first as OrganizationInfo?
        val title = if (organization?.legalForm == LegalForm.SELF_EMPLOYED) ScreenTitle.FillingInfo else ScreenTitle.OrgInfoTitle
        val country = organization?.country
        // Editing needs a non-null organization that passes the checks, and it is allowed only
        // while the session state is not ready.
        val isEditable = organization != null && OrganizationChecks.isEditable(organization) &&
            !LoadStateChecks.isReady(sessionState)
        // Self-employed and entrepreneur get no form choice. Any other form, including a null
        // organization, takes the else branch, which gives null when the organization is null.
        val availableForms = when (organization?.legalForm) {
            LegalForm.SELF_EMPLOYED, LegalForm.ENTREPRENEUR -> null
            else -> organization?.availableLegalForms?.filter { LegalForms.isSelectable(it) }
        }
        val isReady = LoadStateChecks.isReady(sessionState)
        val legalForm = organization?.legalForm
        val inn = organization?.inn
        // Items are dropped for self-employed organizations, and the second slot is cast only in
        // the other case.
        val items = if (organization?.legalForm == LegalForm.SELF_EMPLOYED) null else second as List<*>?
        val name = organization?.name ?: ""
        val ogrn = organization?.ogrn
        val shortName = organization?.shortName ?: ""
        val fullName = organization?.fullName ?: ""
        // For a null organization this yields an empty string rather than null, because the else
        // branch applies. The same holds for legalAddress.
        val kpp = when (organization?.legalForm) {
            LegalForm.SELF_EMPLOYED, LegalForm.ENTREPRENEUR -> null
            else -> organization?.kpp ?: ""
        }
        val legalAddress = when (organization?.legalForm) {
            LegalForm.SELF_EMPLOYED, LegalForm.ENTREPRENEUR -> null
            else -> organization?.legalAddress ?: ""
        }
        // The third slot must hold a LoadState here; a null in it fails the cast.
        val isSecondaryReady = LoadStateChecks.isReady(third as LoadState)
        // Arguments are positional, so their order must match the OrgInfoViewState constructor
        // exactly.
        return OrgInfoViewState(
            title, legalForm, availableForms, kpp, shortName, ogrn, isReady, legalAddress, fullName, name, inn,
            items, isEditable, country, flag, isSecondaryReady,
        )
    }

    private fun buildInnState(state: InnViewState): InnViewState {
        val country = first as Country?
        val legalForm = second as LegalForm?
        val inn = third as String
        // Validity needs both country and legal form, because the INN rule set is chosen from the
        // pair.
        val isInnValid = country != null && legalForm != null &&
            InnValidator.matches(InnRules.forCountry(country, legalForm), inn)
        val isReady = LoadStateChecks.isReady(sessionState)
        // Only the title carries over from the previous state; every other field is rebuilt.
        return InnViewState(state.title, country, legalForm, inn, flag, isInnValid, isReady)
    }

    private fun buildBelriRelState(state: BelriRelViewState): BelriRelViewState {
        val submitState: SubmitState =
            if (!LoadStateChecks.isReady(sessionState) && !flag) SubmitUnavailable else SubmitAvailable
        val organization = first as OrganizationInfo?
        val canEdit = if (organization != null) {
            // Without an organization editing is denied and the second slot is never read.
            AccessRules.canEdit(organization, (second as BelriRelData).role, false)
        } else {
            false
        }
        // Only whether the details are present matters; their content is ignored.
        val hasDetails = (third as OrganizationDetails?) != null
        return BelriRelViewState(canEdit, submitState, hasDetails)
    }

    private fun buildMapState(state: MapViewState): MapViewState {
        val point = first as LocationPoint?
        val items = second as List<*>?
        val data: MapData = state.data.copy(location = point, markers = items ?: emptyList<Any?>())
        val isLoading = sessionState == LoadingState
        val mapMode = third as MapMode
        // Settings and camera are kept from the previous state.
        return MapViewState(mapMode, state.settings, state.camera, data, flag, isLoading)
    }
}
