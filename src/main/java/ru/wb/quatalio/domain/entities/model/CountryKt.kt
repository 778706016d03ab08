/*
 * Maps each Country constant to a lowercase two-letter code, a PhoneCode, a WBString name, a
 * WBImages flag and a list of NumberPlate values, and names RUSSIA as the default. Each mapping is
 * an exhaustive when without an else branch, so adding a Country constant stops compilation until
 * every function here gets a branch. The file name annotation makes Java callers see these
 * functions as static methods of CountryKt that take the country as their argument.
 */
@file:JvmName("CountryKt")

package ru.wb.quatalio.domain.entities.model

import ru.wb.quatalio.domain.entities.NumberPlate
import ru.wb.quatalio.domain.entities.PhoneCode
import ru.wb.quatalio.domain.res.WBImages
import ru.wb.quatalio.domain.res.WBString
import ru.wb.quatalio.domain.res.WBStringCountry

/**
 * Top-level value, so Java reads it through the getter CountryKt.getDefaultCountry().
 */
val defaultCountry = Country.RUSSIA

/**
 * One distinct code per country, for example KAZAKHSTAN gives "kz"; nothing here maps a code back
 * to a Country.
 */
fun Country.code(): String {
    return when (this) {
        Country.RUSSIA -> "ru"
        Country.BELARUS -> "by"
        Country.ARMENIA -> "am"
        Country.KYRGYZSTAN -> "kg"
        Country.TAJIKISTAN -> "tj"
        Country.UZBEKISTAN -> "uz"
        Country.AZERBAIJAN -> "az"
        Country.KAZAKHSTAN -> "kz"
    }
}

/**
 * Each Country maps to the PhoneCode entry with the same name.
 */
fun Country.phoneCode(): PhoneCode {
    return when (this) {
        Country.RUSSIA -> PhoneCode.RUSSIA
        Country.BELARUS -> PhoneCode.BELARUS
        Country.ARMENIA -> PhoneCode.ARMENIA
        Country.KYRGYZSTAN -> PhoneCode.KYRGYZSTAN
        Country.TAJIKISTAN -> PhoneCode.TAJIKISTAN
        Country.UZBEKISTAN -> PhoneCode.UZBEKISTAN
        Country.AZERBAIJAN -> PhoneCode.AZERBAIJAN
        Country.KAZAKHSTAN -> PhoneCode.KAZAKHSTAN
    }
}

/**
 * Must be called with parentheses: country.name without them still reads the enum's built-in
 * String name, not this WBString.
 */
fun Country.name(): WBString {
    return when (this) {
        Country.RUSSIA -> WBStringCountry.Russia()
        Country.BELARUS -> WBStringCountry.Belarus()
        Country.ARMENIA -> WBStringCountry.Armenia()
        Country.KYRGYZSTAN -> WBStringCountry.Kyrgyzstan()
        Country.TAJIKISTAN -> WBStringCountry.Tajikistan()
        Country.UZBEKISTAN -> WBStringCountry.Uzbekistan()
        Country.AZERBAIJAN -> WBStringCountry.Azerbaijan()
        Country.KAZAKHSTAN -> WBStringCountry.Kazakhstan()
    }
}

fun Country.flag(): WBImages {
    return when (this) {
        Country.RUSSIA -> WBImages.FLAG_RUSSIA
        Country.BELARUS -> WBImages.FLAG_BELARUS
        Country.ARMENIA -> WBImages.FLAG_ARMENIA
        Country.KYRGYZSTAN -> WBImages.FLAG_KYRGYZSTAN
        Country.TAJIKISTAN -> WBImages.FLAG_TAJIKISTAN
        Country.UZBEKISTAN -> WBImages.FLAG_UZBEKISTAN
        Country.AZERBAIJAN -> WBImages.FLAG_AZERBAIJAN
        Country.KAZAKHSTAN -> WBImages.FLAG_KAZAKHSTAN
    }
}

/**
 * Returns the NumberPlate values in the order written; every list has at least one entry, exactly
 * one for Tajikistan, Uzbekistan and Azerbaijan and two or more for the others.
 */
fun Country.numberPlate(): List<NumberPlate> {
    return when (this) {
        Country.RUSSIA -> listOf(NumberPlate.RUSSIA, NumberPlate.RUSSIA_TOWER)
        Country.BELARUS -> listOf(NumberPlate.BELARUS_PASSENGER, NumberPlate.BELARUS_TRACK)
        Country.ARMENIA -> listOf(NumberPlate.ARMENIA_PERSONAL, NumberPlate.ARMENIA)
        Country.KYRGYZSTAN -> listOf(
            NumberPlate.KYRGYZSTAN_OLD,
            NumberPlate.KYRGYZSTAN_OLD_PERSONAL,
            NumberPlate.KYRGYZSTAN_1999,
            NumberPlate.KYRGYZSTAN,
            NumberPlate.KYRGYZSTAN_INDIVIDUAL
        )
        Country.TAJIKISTAN -> listOf(NumberPlate.TAJIKISTAN)
        Country.UZBEKISTAN -> listOf(NumberPlate.UZBEKISTAN)
        Country.AZERBAIJAN -> listOf(NumberPlate.AZERBAIJAN)
        Country.KAZAKHSTAN -> listOf(
            NumberPlate.KAZAKHSTAN_PERSONAL,
            NumberPlate.KAZAKHSTAN_PERSONAL_OLD,
            NumberPlate.KAZAKHSTAN,
            NumberPlate.KAZAKHSTAN_TRACK
        )
    }
}
