package app.metrics

/**
 * A self-employed supplier's tax account with the tax service (FNS), as the supplier balance shows
 * it: [revenue] the unpaid tax (the state's fnsUnpaidAmount), [cost] the debt (fnsDebtAmount), [net]
 * the tax bonus left (fnsBonusAmount). Absent sums are none.
 */
data class MetricsSummary(val revenue: Double?, val cost: Double?, val net: Double?)
