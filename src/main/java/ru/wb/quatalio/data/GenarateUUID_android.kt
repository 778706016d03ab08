/*
 * Produces random UUID strings through java.util.UUID, giving one fresh version-4 value on each
 * call.
 */
package ru.wb.quatalio.data

import java.util.UUID

fun generateUUID(): String = UUID.randomUUID().toString()
