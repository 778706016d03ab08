package app.model3

/**
 * The phone side of a country: [code] is its dialling code without the plus (RUSSIA and
 * KAZAKHSTAN share 7), [digits] how many digits follow it in a full number.
 */
enum class Country(val code: String, val digits: Int) {
    RUSSIA("7", 10),
    BELARUS("375", 9),
    ARMENIA("374", 8),
    KYRGYZSTAN("996", 9),
    TAJIKISTAN("992", 9),
    UZBEKISTAN("998", 9),
    AZERBAIJAN("994", 9),
    KAZAKHSTAN("7", 10),
    GEORGIA("995", 9);

    fun prefix(): String = code
}
