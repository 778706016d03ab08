package ru.wb.lbs

/** Flattens the options into key, value, key, value... for the native init call. */
internal fun Map<String, String>.toArrayOfCStrings(): Array<String> =
    flatMap { listOf(it.key, it.value) }.toTypedArray()
