/*
 * Carries a single flag telling whether unloading is allowed.
 */
package ru.wb.quatalio.domain.entities.model

data class CheckQrModel(
    val unloadingAllowed: Boolean
)
