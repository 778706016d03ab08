/*
 * Pairs an office id with an EvveLinAccess value; unlike the other models here, both properties
 * are non-null and required.
 */
package ru.wb.quatalio.domain.entities.model

data class EvveLin(val officeId: Long, val access: EvveLinAccess)
