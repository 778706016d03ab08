/*
 * Row model for a profile list: title, icon drawable resource and tap action.
 */
package ru.wb.quatalio.features.profile.adapter

import androidx.annotation.DrawableRes
import ru.wb.quatalio._base.adapter.BaseRowHolder

class ProfileRegular3Holder(
    val title: String,
    @DrawableRes val iconResId: Int,
    val toSelect: () -> Unit,
) : BaseRowHolder()
