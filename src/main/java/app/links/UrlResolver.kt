package app.links

/** Resolves a key to what it points at (ResolveUrlAction returns the raw result). */
interface UrlResolver {
    suspend fun resolve(key: String): Any?
}
