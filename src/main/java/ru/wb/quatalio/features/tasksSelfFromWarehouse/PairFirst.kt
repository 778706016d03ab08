/*
 * Takes the gate string back out of a gate pair.
 */
package ru.wb.quatalio.features.tasksSelfFromWarehouse

private object PairFirst : (Pair<String, Int>) -> String {
    override fun invoke(gate: Pair<String, Int>): String = gate.first
}
