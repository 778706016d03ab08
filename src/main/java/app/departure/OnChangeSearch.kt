/*
 * A UI action holding a single text value, with data-class equality.
 */
package app.departure

import app.core.coroutines.UiAction

internal data

class OnChangeSearch(

    val value: String,

    ) : UiAction
