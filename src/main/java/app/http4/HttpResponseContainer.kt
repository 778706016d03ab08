/*
 * Pairs a raw response value with the TypeInfo it is expected to have.
 */
package app.http4

import app.reflect.TypeInfo

data class HttpResponseContainer(
    val expectedType: TypeInfo,
    val response: Any
)
