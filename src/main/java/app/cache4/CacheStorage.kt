package app.cache4

/** Where a cache keeps its entries; [Empty] keeps none. */
interface CacheStorage {
    object Empty : CacheStorage
}
