/*
 * Row model for a profile list holding only a title and a tap action.
 */
package ru.wb.quatalio.features.profile.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder

class ProfileRegular4Holder(
    val title: String,
    val toSelect: () -> Unit,
) : BaseRowHolder()
