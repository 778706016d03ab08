package pricing

import navigator.azs.RouteStatus
import kotlin.time.Instant

/**
 * How sure the fuel station map is that a fuel can be had (the marks of the station card: HIGH
 * available, MEDIUM available when last reported but that is older than [ttlSeconds], LOW out,
 * NO_DATA nothing reported), from the fuel's last report at [updatedAt].
 */
fun priceFreshness(isAvailable: Boolean?, updatedAt: Instant?, now: Instant, ttlSeconds: Long): RouteStatus = when {
    isAvailable == null || updatedAt == null -> RouteStatus.NO_DATA
    !isAvailable -> RouteStatus.LOW
    (now - updatedAt).inWholeSeconds <= ttlSeconds -> RouteStatus.HIGH
    else -> RouteStatus.MEDIUM
}
