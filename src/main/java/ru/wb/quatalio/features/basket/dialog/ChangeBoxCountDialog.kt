/*
 * Bottom sheet for picking a box count for an ItemOfficeModel with a SeekBar; it sends the item
 * and the chosen count back through the fragment result API. openDialog stores the model and a
 * TaskType in arguments. onCreate reads them with getters that depend on the API level.
 * initUIContent takes the slider's upper bound from the task type, holds the slider at a minimum,
 * and the button posts the current progress and dismisses. The sheet title is the destination
 * office address.
 */
package ru.wb.quatalio.features.basket.dialog

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import ru.wb.quatalio.R
import ru.wb.quatalio._base.dialogs.BaseBottomSheetDialog
import ru.wb.quatalio._base.interactors.entity.ItemOfficeModel
import ru.wb.quatalio._base.interactors.entity.TaskType
import ru.wb.quatalio._base.views.ProgressButton

class ChangeBoxCountDialog : BaseBottomSheetDialog() {
    private lateinit var data: ItemOfficeModel
    private var taskType: TaskType = TaskType.FROM_WAREHOUSE

    override fun getTitle(): String = data.dstOffice.officeAddress

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = requireArguments()

        // 1. Получаем данные основного заказа
        data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(DATA, ItemOfficeModel::class.java)
        } else {
            @Suppress("DEPRECATION") bundle.getParcelable<Parcelable>(DATA) as? ItemOfficeModel
        }!!

        // 2. Получаем тип задачи, если он пришел, иначе по умолчанию из склада
        taskType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable(TASK_TYPE, TaskType::class.java)
        } else {
            @Suppress("DEPRECATION") bundle.getSerializable(TASK_TYPE) as? TaskType
        } ?: TaskType.FROM_WAREHOUSE
    }

    @SuppressLint("DefaultLocale")
    override fun initUIContent(rootScroll: NestedScrollView) {
        val dialog =
                LayoutInflater.from(context).inflate(
                        R.layout.dialog_change_box_count_from_warehouse,
                        rootScroll,
                        true,
                )

        val sbCount = dialog.findViewById<SeekBar>(R.id.sbBoxesCount)
        val tvCount = dialog.findViewById<TextView>(R.id.tvCountBox)

        // Логика для склад > склад
        if (taskType == TaskType.WAREHOUSE_TO_WAREHOUSE) {
            // This title override applies only to warehouse-to-warehouse. Other task types keep
            // the text from the layout.
            dialog.findViewById<TextView>(R.id.tvTitle)!!.text = "Выберите количество контейнеров"
        }

        val btnAddBoxCount = dialog.findViewById<ProgressButton>(R.id.pbChangeBoxCountFromWarehouse)
        btnAddBoxCount!!.setOnClickListener {
            setFragmentResult(
                    getString(R.string.change_box_request_key),
                    bundleOf(
                            getString(R.string.change_box_item) to data,
                            getString(R.string.change_box_count) to sbCount!!.progress,
                    ),
            )
            dismiss()
        }

        // Настройка ползунка (SeekBar)
        // Если это склад-склад — максимум 100,
        // если из склада — только в пределах того, что в заказе.
        val maxCount =
                if (taskType == TaskType.WAREHOUSE_TO_WAREHOUSE) 100 else data.boxCount

        // Example: a FROM_WAREHOUSE item with boxCount 0 starts with a disabled button. The
        // listener keeps it disabled because it also checks maxCount.
        btnAddBoxCount!!.isEnabled = (maxCount > 0)

        // Example: with WAREHOUSE_TO_WAREHOUSE the bound is 100 whatever boxCount is. Otherwise
        // boxCount 12 gives a bound of 12.
        sbCount!!.max = maxCount
        tvCount!!.text = "${data.reservedBoxes} из $maxCount"
        // The listener is attached only after this assignment, so the starting reservedBoxes value
        // skips the minimum clamp below.
        sbCount!!.progress = data.reservedBoxes

        sbCount!!.setOnSeekBarChangeListener(
                object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                        // Логика минимального значения (5 или 1)
                        var finalProgress = progress
                        // Example: with maxCount 12, progress 3 becomes 5. With maxCount 4,
                        // progress 0 becomes 1, and progress 3 stays 3.
                        if (maxCount > 5 && progress < 5) {
                            finalProgress = 5
                        } else if (maxCount <= 5 && progress == 0) {
                            finalProgress = 1
                        }

                        // Writing the clamped value back calls onProgressChanged again. On that
                        // second pass the value already meets the minimum and stays unchanged, so
                        // there is no loop.
                        seekBar.progress = finalProgress
                        tvCount!!.text =
                                "$finalProgress из $maxCount"
                        btnAddBoxCount!!.isEnabled = finalProgress > 0 && maxCount > 0
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {}

                    override fun onStopTrackingTouch(seekBar: SeekBar) {}
                },
        )
    }

    companion object {
        private const val DATA = "DATA"
        private const val TASK_TYPE = "TASK_TYPE"

        fun openDialog(
                parent: Fragment,
                data: ItemOfficeModel,
                taskType: TaskType = TaskType.FROM_WAREHOUSE,
        ): ChangeBoxCountDialog =
                ChangeBoxCountDialog()
                        .apply {
                            // If no task type is given, the FROM_WAREHOUSE default is stored, and
                            // onCreate falls back to the same default when reading it.
                            arguments = bundleOf(DATA to data, TASK_TYPE to taskType)
                        }
                        .apply { show(parent.parentFragmentManager, null) }
    }
}
