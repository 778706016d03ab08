/*
 * Builds the adapter delegate that inflates a country row through view binding and claims only
 * SelectCountryHolder items among BaseRowHolder rows; bind fills the row from its holder.
 */
package ru.wb.quatalio.features.registration.selectCountry

import android.view.LayoutInflater
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio.databinding.ItemSelectCountryBinding

fun adapterSelectCountryHolderDelegate(): AdapterDelegate<List<BaseRowHolder>> =
    adapterDelegateViewBinding<SelectCountryHolder, BaseRowHolder, ItemSelectCountryBinding>(
        { layoutInflater, root ->
            ItemSelectCountryBinding.inflate(
                layoutInflater,
                root,
                false
            )
        },
        { item, _, _ -> item is SelectCountryHolder },
        block = {
            binding.root.setOnClickListener {
                item.onClick?.invoke()
            }
            bind {
                // The listener is set again in bind because rows are recycled, so a tap must call
                // the selectItem of the item currently bound.
                binding.root.setOnClickListener {
                    item.selectItem()
                }
                binding.tvItem.text = item.title
                // Puts the country icon at the start of the text; the three zeros mean no drawable
                // on the other sides.
                binding.tvItem.setCompoundDrawablesWithIntrinsicBounds(item.iconResId, 0, 0, 0)
            }
        },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) }
    )
