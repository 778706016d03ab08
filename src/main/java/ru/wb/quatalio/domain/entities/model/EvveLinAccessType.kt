package ru.wb.quatalio.domain.entities.model

/**
 * Names the kinds of lock access, matching the variants of EvveLinAccess.
 */
enum class EvveLinAccessType{
    NONE, CODE, LINK
}
