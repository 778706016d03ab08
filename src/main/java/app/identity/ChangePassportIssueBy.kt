/*
 * Data-only action carrying the new text for who issued the passport.
 */
package app.identity

import app.core.coroutines.UiAction

data class ChangePassportIssueBy(
    val passportIssuedBy: String
) : UiAction
