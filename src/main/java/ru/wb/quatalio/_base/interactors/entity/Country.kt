/*
 * Fixed set of nine countries. Each entry pairs a Russian display name, a lowercase two-letter
 * code and a flag drawable resource, so one value supplies both the text and the icon.
 */
package ru.wb.quatalio._base.interactors.entity

import androidx.annotation.DrawableRes
import ru.wb.quatalio.R

/**
 * The entries hold only data and declare no lookup by code. values() and ordinal follow the
 * declaration order, so RUSSIA comes first and GEORGIA last.
 */
enum class Country(val title: String, val code: String, @DrawableRes val iconResId: Int) {
    RUSSIA(title = "Россия", code = "ru", iconResId = R.drawable.ic_flag_russia),
    BELARUS(title = "Беларусь", code = "by", iconResId = R.drawable.ic_flag_belarus),
    ARMENIA(title = "Армения", code = "am", iconResId = R.drawable.ic_flag_armenia),
    KYRGYZSTAN(title = "Киргизия", code = "kg", iconResId = R.drawable.ic_flag_kyrgyzstan),
    TAJIKISTAN(title = "Таджикистан", code = "tj", iconResId = R.drawable.ic_flag_tajikistan),
    UZBEKISTAN(title = "Узбекистан", code = "uz", iconResId = R.drawable.ic_flag_uzbekistan),
    AZERBAIJAN(title = "Азербайджан", code = "az", iconResId = R.drawable.ic_flag_azerbaijan),
    KAZAKHSTAN(title = "Казахстан", code = "kz", iconResId = R.drawable.ic_flag_kazakhstan),
    GEORGIA(title = "Грузия", code = "ge", iconResId = R.drawable.ic_flag_georgia);
}
