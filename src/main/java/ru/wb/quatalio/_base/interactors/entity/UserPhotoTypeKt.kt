/*
 * Maps UserPhotoType to and from its request names; JvmName exposes these functions to Java as
 * static methods of UserPhotoTypeKt.
 */
@file:JvmName("UserPhotoTypeKt")

package ru.wb.quatalio._base.interactors.entity

/**
 * Any other string, including filename stems such as "passport", throws an
 * IllegalArgumentException with no message.
 */
fun String.toUserPhotoType(): UserPhotoType {
    return when (this) {
        "passport_main" -> UserPhotoType.PASSPORT_MAIN
        "passport_registration" -> UserPhotoType.PASSPORT_REGISTRATION
        "full_face_with_passport" -> UserPhotoType.FULL_FACE_WITH_PASSPORT
        else -> throw IllegalArgumentException()
    }
}

/**
 * With no else branch, adding a constant breaks compilation until it is mapped here.
 */
fun UserPhotoType.toStringRequest(): String {
    return when (this) {
        UserPhotoType.PASSPORT_MAIN -> "passport_main"
        UserPhotoType.PASSPORT_REGISTRATION -> "passport_registration"
        UserPhotoType.FULL_FACE_WITH_PASSPORT -> "full_face_with_passport"
    }
}
