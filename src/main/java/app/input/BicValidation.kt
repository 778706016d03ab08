package app.input

import app.countries.BicType

/** Whether [bic] has the form of [type] (the bank is looked up only for a BIC of that form). */
fun isValidBic(type: BicType, bic: String): Boolean = when (type) {
    BicType.RUSSIAN -> bic.length == 9 && bic.all { it.isDigit() }
    BicType.SWIFT -> (bic.length == 8 || bic.length == 11) && bic.all { it.isLetterOrDigit() }
}
