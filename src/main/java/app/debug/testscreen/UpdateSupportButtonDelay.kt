/*
 * A UI action carrying the support button delay as an unparsed String.
 */
package app.debug.testscreen

import app.core.coroutines.UiAction

data class UpdateSupportButtonDelay(val data: String) : UiAction
