package app.seconddriver

import app.mapping3.CaseMapper

/**
 * One word of the second driver's search, its first letter title-cased as the drivers service
 * stores names ("petrov" asks for "Petrov"); the word transform is CaseMapper kind 23.
 */
internal fun String.orMask(): String = CaseMapper(23).invoke(this) as String
