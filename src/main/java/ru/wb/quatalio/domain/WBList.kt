/*
 * Builds a new mutable list holding the optional item, followed by the optional items.
 */
package ru.wb.quatalio.domain

fun <T> createMutableListAndAdd(item: T? = null, items: List<T>? = null) =
    mutableListOf<T>().apply {
        item?.let { add(it) }
        items?.let { addAll(it) }
    }
