/*
 * Russian names of eight countries, one sealed subclass each, passing the name to ru; because
 * these are plain classes, two Russia() instances are not equal under ==.
 */
package ru.wb.quatalio.domain.res

sealed class WBStringCountry(override val ru: String) : WBString {
    class Armenia : WBStringCountry("Армения")
    class Azerbaijan : WBStringCountry("Азербайджан")
    class Belarus : WBStringCountry("Беларусь")
    class Kazakhstan : WBStringCountry("Казахстан")
    class Kyrgyzstan : WBStringCountry("Кыргызстан")
    class Russia : WBStringCountry("Россия")
    class Tajikistan : WBStringCountry("Таджикистан")
    class Uzbekistan : WBStringCountry("Узбекистан")
}
