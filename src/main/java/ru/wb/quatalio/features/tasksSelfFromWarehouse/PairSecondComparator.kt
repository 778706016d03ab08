/*
 * Sorts gate pairs in ascending order of their Int part, e.g. 2 before 7.
 */
package ru.wb.quatalio.features.tasksSelfFromWarehouse

private class PairSecondComparator<T> : kotlin.Comparator<Pair<String, Int>> {
    override fun compare(a: Pair<String, Int>, b: Pair<String, Int>): Int = compareValues(a.second, b.second)
}
