/*
 * Builds the list adapter delegate for SupplierListByProfileRegular6Holder rows. It inflates the
 * item binding and, on each bind, copies the supplier name and phone into their text views. It
 * then styles the status badge from item.data.status. Each status case sets the badge's label,
 * background drawable and text color together.
 */
@file:JvmName("SupplierListByProfileRegular6HolderKt")

package ru.wb.quatalio.features.supplierListByProfile.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.wb.quatalio.R
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.adapter.baseAdapterDelegate
import ru.wb.quatalio._base.interactors.entity.ItemSupplierToOfferStatus
import ru.wb.quatalio._utils.getColorCompat
import ru.wb.quatalio.databinding.ItemSupplierListByProfileRegular6Binding

/**
 * The first type argument fixes the holder class this delegate binds, and the second fixes the
 * view-binding class that block works with.
 */
fun adapterSupplierListByProfileRegular6Delegate(): AdapterDelegate<List<BaseRowHolder>> = baseAdapterDelegate<
    SupplierListByProfileRegular6Holder,
    ItemSupplierListByProfileRegular6Binding,
    >(
    viewBinding = { layoutInflater, root ->
        ItemSupplierListByProfileRegular6Binding.inflate(layoutInflater, root, false)
    },
    block = {
        bind {
            binding.tvUserName.text = item.data.supplierName
            binding.tvUserPhone.text = item.data.supplierPhone
            // Each branch sets all three badge properties, so a view rebound from one status to
            // another does not keep the old background or color. For a value outside the four
            // listed, else leaves tvStatus exactly as the previous bind left it.
            when (item.data.status) {
                ItemSupplierToOfferStatus.ACTIVE -> {
                    with(binding.tvStatus) {
                        text = "\u0414\u0415\u0419\u0421\u0422\u0412\u0423\u042e\u0429\u0418\u0419"
                        setBackgroundResource(R.drawable.background_supplier_status_active)
                        setTextColor(context.getColorCompat(R.color.text_success))
                    }
                }

                ItemSupplierToOfferStatus.BLOCKED -> {
                    with(binding.tvStatus) {
                        text = "\u0417\u0410\u0411\u041b\u041e\u041a\u0418\u0420\u041e\u0412\u0410\u041d"
                        setBackgroundResource(R.drawable.background_supplier_status_blocked)
                        setTextColor(context.getColorCompat(R.color.text_warning))
                    }
                }

                ItemSupplierToOfferStatus.DELETED -> {
                    with(binding.tvStatus) {
                        text = "\u0423\u0414\u0410\u041b\u0401\u041d"
                        setBackgroundResource(R.drawable.background_supplier_status_deleted)
                        setTextColor(context.getColorCompat(R.color.text_danger))
                    }
                }

                // UNKNOWN gets its own fixed label, drawable and secondary text color instead of
                // falling through to else.
                ItemSupplierToOfferStatus.UNKNOWN -> {
                    with(binding.tvStatus) {
                        text = "\u0421\u0422\u0410\u0422\u0423\u0421 \u041d\u0415\u0418\u0417\u0412\u0415\u0421\u0422\u0415\u041d"
                        setBackgroundResource(R.drawable.background_supplier_status_unknown)
                        setTextColor(context.getColorCompat(R.color.text_secondary_new))
                    }
                }

                else -> Unit
            }
        }
    },
)
