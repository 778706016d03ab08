/*
 * Event for a tapped link, whose href is passed to openUrl unchanged.
 */
package app.faq2

import app.core.coroutines.UiAction

internal data class OnClickLink(val href: String) : UiAction
