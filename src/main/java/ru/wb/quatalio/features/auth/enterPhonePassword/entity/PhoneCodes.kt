package ru.wb.quatalio.features.auth.enterPhonePassword.entity

import ru.tinkoff.decoro.parser.UnderscoreDigitSlotsParser
import ru.tinkoff.decoro.slots.Slot
import ru.wb.quatalio.domain.entities.PhoneCode

/**
 * The dial codes the phone spinners offer, in PhoneCode's order; the first (Russia) is the default.
 */
@JvmField
val phoneCodes: List<PhoneCode> = PhoneCode.values().toList()

fun getPhoneCodes(): List<PhoneCode> = phoneCodes

/**
 * Splits a stored phone ("79991234567", a leading '+' allowed) into the first dial code it starts
 * with and the rest of the number; null when no code matches.
 */
fun parsePhone(phone: String): Pair<PhoneCode, String>? {
    val digits = phone.removePrefix("+")
    val code = phoneCodes.firstOrNull { digits.startsWith(it.clearCode) } ?: return null
    return Pair(code, digits.substring(code.clearCode.length))
}

/**
 * decoro slots for the number after the dial code: the code's mask without its leading code part,
 * one digit slot per '#', e.g. "### ###-##-##" for Russia.
 */
val PhoneCode.slots: Array<Slot>
    get() = UnderscoreDigitSlotsParser().parseSlots(mask.substring(code.length).trim().replace('#', '_'))
