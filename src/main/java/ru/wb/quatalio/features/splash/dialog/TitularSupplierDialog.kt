/*
 * Shows a dialog with three ways out. The message text opens a web page through an ACTION_VIEW
 * intent. The exit button dismisses the dialog and forwards a back press to the host activity. The
 * logout button posts a fragment result and then dismisses. openDialog shows the dialog,
 * onCreateView wires these actions, and onStart sizes the window.
 */
package ru.wb.quatalio.features.splash.dialog

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult

import ru.wb.quatalio.R
import ru.wb.quatalio._utils.getColorCompat

class TitularSupplierDialog : DialogFragment() {

    companion object {
        /**
         * The dialog is shown on parent.parentFragmentManager, so the listener for the logout
         * result must be registered on that manager, not on the parent's child manager.
         */
        fun openDialog(parent: Fragment): TitularSupplierDialog {
            val dialog = TitularSupplierDialog()
            dialog.show(parent.parentFragmentManager, null)

            return dialog
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.dialog_titular_supplier, container)

        view.findViewById<View>(R.id.btExit)!!.setOnClickListener {
            closeApp()
        }

        val message = "Пожалуйста, воспользуйтесь веб-версией личного кабинета для полного доступа к функциям."
        val spannableString = SpannableString(message)


        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                openUrl()
            }

            // super is not called, so the link is not underlined. Only its colour is set, and only
            // while a context is attached.
            override fun updateDrawState(textPaint: TextPaint) {
                context?.let {
                    textPaint.color = it.getColorCompat(R.color.text_link)
                }
            }
        }


        // The offsets are indices into message, end exclusive, so characters 26 to 54 are linked.
        // If the text is edited, both numbers must be recounted or the link will cover other
        // words.
        spannableString.setSpan(clickableSpan, 26, 55, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val textView = view.findViewById<TextView>(R.id.tvMessage)
        textView!!.text = spannableString

        // Any tap on the message opens the page, not only a tap on the span.
        textView!!.setOnClickListener {
            openUrl()
        }

        view.findViewById<View>(R.id.btLogout)!!.setOnClickListener {

            // The bundle always holds true under the data key. Both keys come from string
            // resources, and the listener must use the same ones.
            setFragmentResult(
                getString(R.string.dialog_titular_supplier_key),
                bundleOf(
                    getString(R.string.dialog_titular_supplier_data) to true
                )
            )

            dismiss()
        }


        return view
    }


    private fun openUrl() {
        try {
            val logisticsPageIntent = Intent(Intent.ACTION_VIEW)
            logisticsPageIntent.data = Uri.parse("https://portal.example/")
            // If no app handles the intent, the exception is swallowed and the tap does nothing.
            startActivity(logisticsPageIntent)
        } catch (ignore: ActivityNotFoundException) {
        }
    }

    private fun closeApp() {
        dismiss()
        activity?.onBackPressed()
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.let { window ->
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setGravity(Gravity.CENTER)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

}
