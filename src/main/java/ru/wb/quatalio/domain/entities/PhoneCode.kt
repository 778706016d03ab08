/*
 * Supported dialling codes, each holding the code with and without '+', a display mask and the
 * number of digits after the code.
 */
package ru.wb.quatalio.domain.entities

enum class PhoneCode(
    val code: String,
    val clearCode: String,
    val mask: String,
    val digitsCount: Int
) {

    /**
     * In each mask the first '#' group spans the code including '+', and the remaining '#' add up
     * to digitsCount, e.g. Belarus 2+3+2+2 = 9.
     */
    RUSSIA("+7", "7", "## ### ###-##-##", 10),
    BELARUS("+375", "375", "#### ## ###-##-##", 9),
    ARMENIA("+374", "374", "#### ## ###-###", 8),
    KYRGYZSTAN("+996", "996", "#### ### ###-###", 9),
    TAJIKISTAN("+992", "992", "#### ## ###-####", 9),
    UZBEKISTAN("+998", "998", "#### ## ###-##-##", 9),
    AZERBAIJAN("+994", "994", "#### ## ###-##-##", 9),
    KAZAKHSTAN("+7", "7", "## ### ###-##-##", 10)
}
