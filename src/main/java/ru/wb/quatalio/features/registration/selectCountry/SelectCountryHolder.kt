/*
 * Row model for one country: the display title, the start icon drawable and the action run on tap.
 */
package ru.wb.quatalio.features.registration.selectCountry

import androidx.annotation.DrawableRes
import ru.wb.quatalio._base.adapter.BaseRowHolder

class SelectCountryHolder(
    val title: String,
    @DrawableRes val iconResId: Int,
    val selectItem: () -> Unit,
) : BaseRowHolder()
