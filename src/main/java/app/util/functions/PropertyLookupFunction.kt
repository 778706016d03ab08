/*
 * Reads the value stored under HeaderBuilder.LOOKUP_KEY in a DeliveryInfo's configuration and
 * returns it untyped, possibly null.
 */
package app.util.functions

import app.core.lookup.DeliveryInfo
import app.core.lookup.HeaderBuilder

object PropertyLookupFunction : Function1<DeliveryInfo, Any?> {
    override fun invoke(p1: DeliveryInfo): Any? {
        val config = p1.configuration()
        val companion = HeaderBuilder.LOOKUP_KEY

        return config.values.lookup(companion)
    }
}
