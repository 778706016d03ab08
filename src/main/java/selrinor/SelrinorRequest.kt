/*
 * Request body that wraps a SelrinorContext under the key context.
 */
package selrinor

import kotlinx.serialization.Serializable

@Serializable
data class SelrinorRequest(
    val context: SelrinorContext,
)
