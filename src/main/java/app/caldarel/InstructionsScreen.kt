/*
 * CourierTaskRoute pairing an InstructionType with a routePointId; it lacks @Serializable, so no
 * serializer is generated.
 */
package app.caldarel

import app.returns3.InstructionType

data class InstructionsScreen(
    val instructionsType: InstructionType,
    val routePointId: String,
) : CourierTaskRoute
