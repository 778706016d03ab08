/*
 * Lists sign-in providers, each pairing a display title with a drawable icon resource.
 */
package ru.wb.quatalio._base.interactors.entity

import ru.wb.quatalio.R

enum class AuthProvider(val title: String, val iconResId: Int) {
	TINKOFF("Тинькофф", R.drawable.ic_auth_provider_tinkoff),
	ALFABANK(title = "Альфа-Банк", iconResId = R.drawable.ic_auth_provider_alpha),
}
