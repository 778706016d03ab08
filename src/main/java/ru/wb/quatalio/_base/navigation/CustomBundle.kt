package ru.wb.quatalio._base.navigation

/** One argument of a screen transition: put in the target's arguments under [key]'s name. */
class CustomBundle<out T>(
    val key: KeyBundle,
    val value: T
)
