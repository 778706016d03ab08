/*
 * Row model for the single-action provider entry, carrying its select callback.
 */
package ru.wb.quatalio.features.registration.authProviders.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder

class AuthProvider1Holder(
    val onSelect: () -> Unit
) : BaseRowHolder()
