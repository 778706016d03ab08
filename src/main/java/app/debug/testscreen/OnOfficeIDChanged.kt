/*
 * A UI action whose only payload is the office ID as a String.
 */
package app.debug.testscreen

import app.core.coroutines.UiAction

data class OnOfficeIDChanged(val officeID: String) : UiAction
