/*
 * Shorthand for building a FragmentViewBindingHolder from a factory that turns a View into a
 * binding.
 */
package ru.wb.quatalio._utils

import android.view.View

import androidx.viewbinding.ViewBinding

fun <T : ViewBinding> viewBinding(creator: (View) -> T): FragmentViewBindingHolder<T> =
    FragmentViewBindingHolder(creator)
