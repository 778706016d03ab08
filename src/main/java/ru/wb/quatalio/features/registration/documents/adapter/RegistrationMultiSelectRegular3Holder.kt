/*
 * Row model holding only a title for the third multi-select item layout.
 */
package ru.wb.quatalio.features.registration.documents.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder

class RegistrationMultiSelectRegular3Holder(
    val title: String,
) : BaseRowHolder()
