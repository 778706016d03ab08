package selrinor

import gt.Serializable

@Serializable
data class SelrinorRequest(
    val context: SelrinorContext,
)
