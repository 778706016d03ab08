/*
 * Holds a single code string as one kind of LockAccess.
 */
package app.evvelin

data class Code(
    val code: String
) : LockAccess
