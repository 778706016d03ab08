/*
 * Row model for the assistant list, holding a title and a color resource for the card background.
 */
package ru.wb.quatalio.features.assistant

import androidx.annotation.ColorRes
import ru.wb.quatalio._base.adapter.BaseRowHolder

class AssistantHolder(
    val title: String,
    @ColorRes val backgroundColor: Int,
): BaseRowHolder()
