package app.storage

/** The stored record that names its key; see [app.store2.StoreEntity]. */
typealias HasPrimaryKey = app.store2.StoreEntity
