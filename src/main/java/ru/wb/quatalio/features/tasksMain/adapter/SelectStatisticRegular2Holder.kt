/*
 * A list row item that holds only a title string.
 */
package ru.wb.quatalio.features.tasksMain.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder

class SelectStatisticRegular2Holder(
	val title: String,
) : BaseRowHolder()
