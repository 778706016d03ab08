/*
 * Data holder that pairs a DeliveryKind with an optional description and an optional URL.
 */
package app.details

import app.driver.model.DeliveryKind

data class TaskTypeDetails(
    val type: DeliveryKind,
    val description: String?,
    val url: String?
) {
    /**
     * Prints all three fields, under the label TaskTypeDetailsBSViewState instead of the class
     * name.
     */
    override fun toString(): String {
        return StringBuilder("TaskTypeDetailsBSViewState(type=").append(type)
            .append(", description=").append(description).append(", url=")
            .append(url).append(")").toString()
    }
}
