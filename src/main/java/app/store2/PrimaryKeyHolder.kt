package app.store2

/** The stored record that names its key; see [StoreEntity]. */
typealias PrimaryKeyHolder = StoreEntity
