/*
 * Profile list row: title, subtitle, drawable resource id for the icon, click callback.
 */
package ru.wb.quatalio.features.profile.adapter

import androidx.annotation.DrawableRes
import ru.wb.quatalio._base.adapter.BaseRowHolder

class ProfileRegular2Holder(
    val title: String,
    val subtitle: String,
    @DrawableRes val iconResId: Int,
    val toSelect: () -> Unit
) : BaseRowHolder()
