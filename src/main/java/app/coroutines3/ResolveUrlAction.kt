/*
 * Deferred request that resolves the stored key through the UrlResolver.
 */
package app.coroutines3

import app.links.UrlResolver

class ResolveUrlAction(
    val resolver: UrlResolver,
    val key: String,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = resolver.resolve(key)
}
