/*
 * Defines a list row that carries only a title, with no click callback.
 */
package ru.wb.quatalio.features.registration.documents.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder

class RegistrationMultiSelectRegular2Holder(
    val title: String
) : BaseRowHolder()
