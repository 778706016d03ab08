/*
 * Nullable trip id, prefix and status; no defaults, so callers pass all three.
 */
package app.domain2

    data class CreateWaybillDomain(
        val tripId: Long?,
        val tripPrefix: String?,
        val status: PrileriaStatus?
    )
