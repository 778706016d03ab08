package app.address.model

/**
 * The fine codes of the balance screens; the enums already stand in the tree, so these names point
 * at them (UNKNOWN first, then the server codes 1..4 and 1..5 in order).
 */
typealias FineType = ru.wb.quatalio.domain.entities.model.FineType

typealias FineStatus = ru.wb.quatalio.domain.entities.model.FineStatus
