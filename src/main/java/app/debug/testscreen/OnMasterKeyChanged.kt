/*
 * A UI action whose only payload is the master key as a String.
 */
package app.debug.testscreen

import app.core.coroutines.UiAction

data class OnMasterKeyChanged(val masterKey: String) : UiAction
