/*
 * Integrity result recording which source failed and the exception it raised.
 */
package app.integrity

import tokens.Source

data class Failure(val from: Source, val e: Exception) : IntegrityResult
