/*
 * A UI action whose only payload is one String, nameFile.
 */
package app.debug.testscreen

import app.core.coroutines.UiAction

data class ViewStore(val nameFile: String) : UiAction
