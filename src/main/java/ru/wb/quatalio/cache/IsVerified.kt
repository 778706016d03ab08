/*
 * Holds a nullable verification flag, which has three states: true, false or null.
 */
package ru.wb.quatalio.cache

data class IsVerified(
    val verified: Boolean?
)
