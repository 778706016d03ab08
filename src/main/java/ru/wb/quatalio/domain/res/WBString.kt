/*
 * Declares one Russian text property, ru, for implementers to supply.
 */
package ru.wb.quatalio.domain.res

interface WBString {
    val ru: String
}
