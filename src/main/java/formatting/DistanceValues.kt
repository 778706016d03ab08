package formatting

import app.tax.util.Distance
import app.tax.util.Quantity
import measurement.MeasuredValue

/** Metres as the guidance's distance value, the form RouteData's distance is read in. */
fun Double.toDistanceValue(): Quantity = MeasuredValue(Distance(this), { value -> value.toString() }, false)
