/*
 * Maps each photo type to a fixed string; the exhaustive when won't compile without every
 * constant.
 */
@file:JvmName("UserPhotoTypeKt")

package ru.wb.quatalio.domain.entities.model

fun UserPhotoType.toStringRequest(): String = when (this) {
    UserPhotoType.PASSPORT_MAIN -> "passport_main"
    UserPhotoType.PASSPORT_REGISTRATION -> "passport_registration"
    UserPhotoType.FULL_FACE_WITH_PASSPORT -> "full_face_with_passport"
}
