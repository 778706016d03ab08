/*
 * UI action that carries the string id of a clicked situation.
 */
package app.disputes.situations

import app.core.coroutines.UiAction

data class OnSituationClick(val id: String) : UiAction
