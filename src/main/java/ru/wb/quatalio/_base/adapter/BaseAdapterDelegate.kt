package ru.wb.quatalio._base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

/**
 * Delegate for rows of type [I] drawn with binding [V]; a tap on the row's root calls the
 * row's [BaseRowHolder.onClick] (a delegate may replace that listener in its block).
 */
inline fun <reified I : BaseRowHolder, V : ViewBinding> baseAdapterDelegate(
    noinline viewBinding: (layoutInflater: LayoutInflater, parent: ViewGroup) -> V,
    noinline block: AdapterDelegateViewBindingViewHolder<I, V>.() -> Unit
): AdapterDelegate<List<BaseRowHolder>> =
    adapterDelegateViewBinding<I, BaseRowHolder, V>(viewBinding) {
        binding.root.setOnClickListener { item.onClick?.invoke() }
        block()
    }
