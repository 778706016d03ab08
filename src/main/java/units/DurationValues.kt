package units

import app.tax.util.Quantity
import kotlin.time.Duration
import measurement.MeasuredValue

/** A duration as the guidance's duration value, the form RouteData's duration is read in. */
fun Duration.toDurationValue(): Quantity = MeasuredValue(this, { value -> value.toString() }, false)
