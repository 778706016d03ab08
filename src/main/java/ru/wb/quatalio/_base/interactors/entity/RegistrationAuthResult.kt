/*
 * Sealed, so a when over its two singleton outcomes needs no else branch.
 */
package ru.wb.quatalio._base.interactors.entity

sealed class RegistrationAuthResult {
    object IsTokenEmpty : RegistrationAuthResult()
    object Success : RegistrationAuthResult()
}
