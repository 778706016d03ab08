/*
 * Extension helpers that insert an element at the front or back of a mutable list.
 */
package ru.wb.quatalio.domain

fun <T> MutableList<T>.addFirst(element: T) { add(0, element) }

fun <T> MutableList<T>.addLast(element: T) { add(lastIndex + 1, element) }
