/*
 * Lists the user photo kinds, each pairing a display title with a drawable icon and a filename
 * stem.
 */
package ru.wb.quatalio._base.interactors.entity

import androidx.annotation.DrawableRes
import ru.wb.quatalio.R

enum class UserPhotoType(
    val title: String,
    @DrawableRes val iconRes: Int,
    val filename: String,
) {
    /**
     * The filename stem differs from the request name that toStringRequest produces.
     */
    PASSPORT_MAIN("Фото паспорта", R.drawable.ic_passport, "passport"),
    PASSPORT_REGISTRATION(
        "Фото прописки",
        R.drawable.ic_passport_registration,
        "passport_reg"
    ),
    FULL_FACE_WITH_PASSPORT("Селфи с паспортом", R.drawable.ic_passport_with_face, "passport_face")
}
