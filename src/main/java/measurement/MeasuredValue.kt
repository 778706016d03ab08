package measurement

import android.content.Context
import app.tax.util.Quantity

/**
 * A value of the guidance together with how it is shown: [format] turns it into text (with the
 * context where the text needs resources); [approximate] marks a value that may be inaccurate.
 */
class MeasuredValue<T : Any>(
    @JvmField val value: T,
    val format: Function<String>,
    val approximate: Boolean,
) : Quantity {

    constructor(value: T, format: (T) -> String, approximate: Boolean) :
        this(value, format as Function<String>, approximate)

    constructor(value: T, format: (Context, T) -> String, approximate: Boolean) :
        this(value, format as Function<String>, approximate)

    @Suppress("UNCHECKED_CAST")
    override fun <R> value(): R = value as R

    override fun toString(): String = "MeasuredValue(value=$value, approximate=$approximate)"
}
