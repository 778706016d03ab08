/*
 * Converts profiles to lowercase strings; unknown strings make valueOf throw.
 */
@file:JvmName("MotionProfileKt")

package ru.wb.lbs

fun MotionProfile.toApiValue(): String = name.lowercase()

fun String.toMotionProfile(): MotionProfile = MotionProfile.valueOf(uppercase())
