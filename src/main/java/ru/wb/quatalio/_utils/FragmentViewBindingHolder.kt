/*
 * A read-only property delegate that builds a binding from the fragment's view on first read and
 * caches it. It drops the binding when the view lifecycle reaches ON_DESTROY, so the next view
 * gets a new one.
 */
package ru.wb.quatalio._utils

import android.view.View
import android.view.ViewGroup
import androidx.core.view.get
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentViewBindingHolder<T : ViewBinding>(
    private val creator: (View) -> T
) : ReadOnlyProperty<Fragment, T>, LifecycleObserver {

    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // Dialog fragments bind their root view; other fragments bind the first child of a root
        // that must be a ViewGroup.
        val view = if (thisRef is DialogFragment) {
            thisRef.requireView()
        } else {
            (thisRef.requireView() as ViewGroup)[0]
        }
        // The observer is added only when a new binding is created, once per view.
        return binding ?: creator(view).also { binding = it }
            .also { thisRef.viewLifecycleOwner.lifecycle.addObserver(this) }
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroyView() {
        binding = null
    }
}
