/*
 * Extends LegalType with a display string, a self-employed check, a registration step count and a
 * lowercase code. Each when is exhaustive, so adding a LegalType entry stops compilation until
 * every mapping here handles it.
 */
@file:JvmName("LegalTypeKt")

package ru.wb.quatalio.domain.entities

import ru.wb.quatalio.domain.res.WBString
import ru.wb.quatalio.domain.res.WBStringDefault
import ru.wb.quatalio.domain.res.WBStringProfile

fun LegalType.string(): WBString = when (this) {
    LegalType.PERSONAL -> WBStringDefault.Empty()
    LegalType.OOO -> WBStringProfile.OOO()
    LegalType.INDIVIDUAL_ENTREPRENEUR -> WBStringProfile.IndividualEntrepreneur()
    LegalType.SELF_EMPLOYED -> WBStringProfile.SelfEmployed()
}

val LegalType.isSelfEmployed: Boolean
    get() = this == LegalType.SELF_EMPLOYED

/**
 * OOO takes 2 steps, PERSONAL 3, and both INDIVIDUAL_ENTREPRENEUR and SELF_EMPLOYED take 4.
 */
fun LegalType.registrationStepsCount(): Int =
    when (this) {
        LegalType.PERSONAL -> 3
        LegalType.OOO -> 2
        LegalType.INDIVIDUAL_ENTREPRENEUR -> 4
        LegalType.SELF_EMPLOYED -> 4
    }

/**
 * Differs from the enum's built-in name property: SELF_EMPLOYED.name gives "SELF_EMPLOYED", but
 * name() gives "self_employed".
 */
fun LegalType.name(): String = when (this) {
    LegalType.PERSONAL -> "personal"
    LegalType.OOO -> "ooo"
    LegalType.INDIVIDUAL_ENTREPRENEUR -> "ip"
    LegalType.SELF_EMPLOYED -> "self_employed"
}
