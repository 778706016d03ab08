package ru.wb.quatalio._base.adapter

import android.annotation.SuppressLint
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

/** List adapter over [BaseRowHolder] rows; each row type is drawn by one of the delegates. */
class BaseRowHolderAdapter(
    vararg delegates: AdapterDelegate<List<BaseRowHolder>>
) : ListDelegationAdapter<List<BaseRowHolder>>(*delegates) {

    init {
        items = emptyList()
    }

    /** Replaces all rows and redraws the list. */
    @SuppressLint("NotifyDataSetChanged")
    fun update(list: List<BaseRowHolder>) {
        items = list
        notifyDataSetChanged()
    }
}
