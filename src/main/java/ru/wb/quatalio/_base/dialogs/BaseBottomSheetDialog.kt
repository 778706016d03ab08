package ru.wb.quatalio._base.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.wb.quatalio.databinding.DialogBaseBottomSheetBinding

/**
 * Bottom sheet with a header (title from [getTitle], empty unless a sheet names one, and a close button) over a scrolling body;
 * each sheet inflates its content into that body in [initUIContent].
 */
abstract class BaseBottomSheetDialog : BottomSheetDialogFragment() {

    open fun getTitle(): String = ""

    abstract fun initUIContent(rootScroll: NestedScrollView)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogBaseBottomSheetBinding.inflate(inflater, container, false)
        binding.tvTitle.text = getTitle()
        binding.ibClose.setOnClickListener { dismiss() }
        initUIContent(binding.rootScroll)
        return binding.root
    }
}
