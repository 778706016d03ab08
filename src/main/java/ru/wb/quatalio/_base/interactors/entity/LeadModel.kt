package ru.wb.quatalio._base.interactors.entity

/**
 * An office taking hiring requests (the model of LeadItem), written from the lead request screen,
 * which lists the names and sends the chosen id; no file held it.
 */
class LeadModel(
    val id: Int,
    val name: String
)
