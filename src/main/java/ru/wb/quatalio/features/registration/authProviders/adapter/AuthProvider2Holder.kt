/*
 * Row model pairing one AuthProvider with the callback that receives it on selection.
 */
package ru.wb.quatalio.features.registration.authProviders.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.interactors.entity.AuthProvider

class AuthProvider2Holder(
    val authProvider: AuthProvider,
    val onSelect: (AuthProvider) -> Unit
) : BaseRowHolder()
