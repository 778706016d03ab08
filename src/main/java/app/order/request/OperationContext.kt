package app.order.request

import kotlinx.serialization.Serializable

/**
 * Element type whose serializer DescriptorProvider gives as kind 6 (user-management entities); no
 * file reads a field of it.
 */
@Serializable
class OperationContext
