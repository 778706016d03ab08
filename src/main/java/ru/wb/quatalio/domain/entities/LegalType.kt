/*
 * Lists the four legal types a user can register under.
 */
package ru.wb.quatalio.domain.entities

enum class LegalType {
    PERSONAL, OOO, INDIVIDUAL_ENTREPRENEUR, SELF_EMPLOYED
}
