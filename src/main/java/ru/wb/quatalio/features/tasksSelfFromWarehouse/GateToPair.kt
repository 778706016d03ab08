/*
 * Pairs a gate string with the Int that toGate derives from it.
 */
package ru.wb.quatalio.features.tasksSelfFromWarehouse

import ru.wb.quatalio._utils.toGate

private object GateToPair : (String) -> Pair<String, Int> {
    override fun invoke(gate: String): Pair<String, Int> = Pair(gate, gate.toGate())
}
