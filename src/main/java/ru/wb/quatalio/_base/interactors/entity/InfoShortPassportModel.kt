/*
 * Wraps a single passport number string in an immutable holder.
 */
package ru.wb.quatalio._base.interactors.entity

class InfoShortPassportModel(val number: String)
