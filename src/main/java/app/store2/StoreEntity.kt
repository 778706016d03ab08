package app.store2

/**
 * A record of a list store that names the key it is stored under (most stores: their id as text).
 * PrimaryKeyHolder, PrimaryKeyProvider, StoreItem and app.storage.HasPrimaryKey are this type under
 * the names their importers use; BoxStore's Java-side PrimaryKeyed is the same idea for a getter.
 */
interface StoreEntity {
    val primaryKey: String
}
