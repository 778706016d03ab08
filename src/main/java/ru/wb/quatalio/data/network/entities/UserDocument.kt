package ru.wb.quatalio.data.network.entities

/**
 * Marker type of the document entities of this package (passports, cards, licence, bank account);
 * it declares no members.
 */
interface UserDocument
