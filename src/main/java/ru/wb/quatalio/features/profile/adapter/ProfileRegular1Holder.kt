/*
 * Row data for a profile list: two labels plus a click callback.
 */
package ru.wb.quatalio.features.profile.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder

class ProfileRegular1Holder(
    val userName: String,
    val userType: String,
    val toSelect: () -> Unit
) : BaseRowHolder()
