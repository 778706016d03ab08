/*
 * Empty marker interface: it declares no members, so implementers share only the type.
 */
package ru.wb.quatalio.domain.entities.model

interface BalanceStaffItem
