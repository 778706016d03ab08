/*
 * Maps PhoneCode entries to Country values and turns a bare digit string into a display phone
 * number. phoneNumberToMaskString picks a country formatter from the length and the leading
 * digits. Each private formatter inserts '+', spaces and hyphens at fixed indexes, but only when
 * the length is exactly what it expects; otherwise the input comes back untouched.
 */
package ru.wb.quatalio.domain.entities

import ru.wb.quatalio.domain.entities.model.Country

/**
 * The when has no else branch, so it must list every PhoneCode entry, and adding an entry fails
 * compilation until it is mapped here.
 */
fun PhoneCode.getCountryByPhoneCode(): Country {
    return when (this) {
        PhoneCode.RUSSIA -> Country.RUSSIA
        PhoneCode.BELARUS -> Country.BELARUS
        PhoneCode.ARMENIA -> Country.ARMENIA
        PhoneCode.KYRGYZSTAN -> Country.KYRGYZSTAN
        PhoneCode.TAJIKISTAN -> Country.TAJIKISTAN
        PhoneCode.UZBEKISTAN -> Country.UZBEKISTAN
        PhoneCode.AZERBAIJAN -> Country.AZERBAIJAN
        PhoneCode.KAZAKHSTAN -> Country.KAZAKHSTAN
    }
}

/**
 * Expects digits with no leading '+'. Example: "79161234567" has 11 characters and starts with
 * '7', giving "+7 916 123-45-67"; "375291234567" takes the "375" branch, giving "+375 29
 * 123-45-67".
 */
fun phoneNumberToMaskString(number: String): String {
    var result = number
    val numberChars = number.toCharArray()
    // Russia and Kazakhstan share the one-digit code 7, so this single check formats both the same
    // way before any three-digit prefix is tried.
    if(number.length == 11 && numberChars[0] == '7') result = russianKazahstanPhoneMask(number, numberChars) else {
        // substring(0, 3) throws for input shorter than three characters. A '7' number whose
        // length is not 11 also lands here and, since no listed prefix starts with '7', is
        // returned unchanged, as is any other unlisted prefix.
        val prefix = number.substring(0, 3)
        when (prefix) {
            "375" -> result = belarusPhoneMask(number, numberChars)
            "374" -> result = armeniaPhoneMask(number, numberChars)
            "996" -> result = kyrgyzstanPhoneMask(number, numberChars)
            "992" -> result = tajikistanPhoneMask(number, numberChars)
            "998" -> result = uzbekistanPhoneMask(number, numberChars)
            "994" -> result = azerbaijanPhoneMask(number, numberChars)
        }
    }
    return result
}

/**
 * Repeats the caller's length check, so any other length returns the input as is.
 */
private fun russianKazahstanPhoneMask(number: String, numberChars: CharArray): String { //7 ### ###-##-##
    return if(number.length == 11) "+${numberChars[0]} ${numberChars[1]}${numberChars[2]}${numberChars[3]} ${numberChars[4]}${numberChars[5]}${numberChars[6]}-${numberChars[7]}${numberChars[8]}-${numberChars[9]}${numberChars[10]}" else number
}

private fun belarusPhoneMask(number: String, numberChars: CharArray): String { //### ## ###-##-##
   // Twelve characters give groups of 3+2+3+2+2. Thirteen widen the second group to three digits,
   // e.g. "3751234567890" becomes "+375 123 456-78-90".
   return when(number.length) {
       12 -> "+${numberChars[0]}${numberChars[1]}${numberChars[2]} ${numberChars[3]}${numberChars[4]} ${numberChars[5]}${numberChars[6]}${numberChars[7]}-${numberChars[8]}${numberChars[9]}-${numberChars[10]}${numberChars[11]}"
        13 -> "+${numberChars[0]}${numberChars[1]}${numberChars[2]} ${numberChars[3]}${numberChars[4]}${numberChars[5]} ${numberChars[6]}${numberChars[7]}${numberChars[8]}-${numberChars[9]}${numberChars[10]}-${numberChars[11]}${numberChars[12]}"
       else -> number
    }
}

/**
 * Eleven characters are the three-digit code plus the 8 digits of PhoneCode.ARMENIA's digitsCount.
 */
private fun armeniaPhoneMask(number: String, numberChars: CharArray): String { //### ## ###-###
    return if(number.length == 11) "+${numberChars[0]}${numberChars[1]}${numberChars[2]} ${numberChars[3]}${numberChars[4]} ${numberChars[5]}${numberChars[6]}${numberChars[7]}-${numberChars[8]}${numberChars[9]}${numberChars[10]}" else number
}

private fun kyrgyzstanPhoneMask(number: String, numberChars: CharArray): String { //### ### ###-###
    return if(number.length == 12) "+${numberChars[0]}${numberChars[1]}${numberChars[2]} ${numberChars[3]}${numberChars[4]}${numberChars[5]} ${numberChars[6]}${numberChars[7]}${numberChars[8]}-${numberChars[9]}${numberChars[10]}${numberChars[11]}" else number
}

private fun tajikistanPhoneMask(number: String, numberChars: CharArray): String { //### ## ###-####
    return if(number.length == 12) "+${numberChars[0]}${numberChars[1]}${numberChars[2]} ${numberChars[3]}${numberChars[4]} ${numberChars[5]}${numberChars[6]}${numberChars[7]}-${numberChars[8]}${numberChars[9]}${numberChars[10]}${numberChars[11]}" else number
}

private fun uzbekistanPhoneMask(number: String, numberChars: CharArray): String { //### ## ###-##-##
    return if(number.length == 12) "+${numberChars[0]}${numberChars[1]}${numberChars[2]} ${numberChars[3]}${numberChars[4]} ${numberChars[5]}${numberChars[6]}${numberChars[7]}-${numberChars[8]}${numberChars[9]}-${numberChars[10]}${numberChars[11]}" else number
}

private fun azerbaijanPhoneMask(number: String, numberChars: CharArray): String { //### ## ###-##-##
    return if(number.length == 12) "+${numberChars[0]}${numberChars[1]}${numberChars[2]} ${numberChars[3]}${numberChars[4]} ${numberChars[5]}${numberChars[6]}${numberChars[7]}-${numberChars[8]}${numberChars[9]}-${numberChars[10]}${numberChars[11]}" else number
}
