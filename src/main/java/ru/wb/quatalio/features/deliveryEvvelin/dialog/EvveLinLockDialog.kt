/*
 * Shows a dialog built from a help layout whose action button posts a fragment result under a key
 * from string resources and then closes the dialog.
 */
package ru.wb.quatalio.features.deliveryEvvelin.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import ru.wb.quatalio.R

/**
 * Диалоговое окно с подсказкой по замку e-Lock.
 */
class EvveLinLockDialog : DialogFragment() {
    companion object {
        /**
         * Открыть диалоговое окно.
         *
         * @param parent фрагмент-родитель
         *
         * @return экземпляр
         */
        fun openDialog(parent: Fragment): EvveLinLockDialog {
            val dialog = EvveLinLockDialog()
            // The dialog goes into the parent's own parentFragmentManager, so the result it sets
            // reaches listeners registered on that manager; the tag is null, so it cannot be found
            // by tag.
            dialog.show(parent.parentFragmentManager, null)
            return dialog
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The payload maps the data key to null, so a listener learns only that the button was
        // pressed.
        val view = inflater.inflate(R.layout.dialog_evvelin_lock_help, container)

        // Нажали на кнопку действия.
        view.findViewById<View>(R.id.pbAction)!!.setOnClickListener {
            // Отправляем результат действия родителю.
            setFragmentResult(
                getString(R.string.dialog_evvelin_lock_key),
                bundleOf(
                    getString(R.string.dialog_evvelin_lock_data) to null
                )
            )

            // Закрываем текущий диалог.
            dismiss()
        }

        return view
    }
}
