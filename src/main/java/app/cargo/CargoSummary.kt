package app.cargo

/**
 * A cargo's counts as its price details show them (app/ui/compose3 PriceDetailsRenderer): the tares,
 * the barcodes (ШК) and the volume in thousandths of a litre; null when not known.
 */
class CargoSummary(
    @JvmField val tareCount: Long?,
    @JvmField val shkCount: Long?,
    @JvmField val volume: Long?,
)
