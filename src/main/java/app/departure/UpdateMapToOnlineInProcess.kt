/*
 * A UI action pairing a selected address text with an office id.
 */
package app.departure

import app.core.coroutines.UiAction

internal data

class UpdateMapToOnlineInProcess(

    val selectedAddress: String,

    val officeID: Long

) : UiAction
