/*
 * Contract for objects that initialise themselves from a supplied Bundle.
 */
package ru.wb.quatalio._utils

import android.os.Bundle

interface StateBundle {
    fun initWithBundle(value: Bundle)
}
