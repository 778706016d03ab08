/*
 * Integrity result pairing the obtained token with the source that produced it.
 */
package app.integrity

import tokens.Source
import tokens.Token

data class Success(val token: Token, val from: Source) : IntegrityResult
