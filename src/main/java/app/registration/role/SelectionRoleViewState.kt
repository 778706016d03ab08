/*
 * Screen state for role selection. The view model's onStart combine fills roles, selectedRole,
 * isNextButtonEnabled and isShowSupportBS from its flows.
 */
package app.registration.role

import app.model3.LegalForm
import app.core.coroutines.ViewState

internal data class SelectionRoleViewState(
    val roles: List<LegalForm> = emptyList(),
    val selectedRole: LegalForm? = null,
    val isNextButtonEnabled: Boolean = false,
    val isShowRoleBS: LegalForm? = null,
    val isShowSupportBS: Boolean = false
) : ViewState
