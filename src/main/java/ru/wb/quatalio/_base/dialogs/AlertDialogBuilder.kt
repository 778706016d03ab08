/*
 * Gathers an alert dialog's settings and freezes them into an immutable value. newBuilder hands
 * out a Builder. Each setter stores one field and returns that same Builder, so calls chain, and
 * build copies the current fields into a new AlertDialogBuilder. Fields never set stay null,
 * isCancelable stays true unless a caller passes false, and style stays 0, since no setter writes
 * it.
 */
package ru.wb.quatalio._base.dialogs

import android.content.DialogInterface

/**
 * What BaseFragment.showAlertDialog shows: title, message, the two buttons with their listeners,
 * a dismiss listener and whether the dialog may be cancelled. Made with [newBuilder].
 */
class AlertDialogBuilder private constructor(
    val title: CharSequence?,
    val message: CharSequence?,
    val positiveButtonText: CharSequence?,
    val negativeButtonText: CharSequence?,
    val positiveButtonClickListener: ((DialogInterface) -> Unit)?,
    val negativeButtonClickListener: ((DialogInterface) -> Unit)?,
    val onDismissListener: ((DialogInterface) -> Unit)?,
    val isCancelable: Boolean,
    val style: Int,
) {
    /**
     * The internal constructor leaves newBuilder as the way to get a Builder from outside the
     * module. One Builder may build several times; each build reads the fields as they stand at
     * that moment, so a later setter call changes only later builds.
     */
    class Builder internal constructor() {
        private var title: CharSequence? = null
        private var message: CharSequence? = null
        private var positiveButtonText: CharSequence? = null
        private var negativeButtonText: CharSequence? = null
        private var positiveButtonClickListener: ((DialogInterface) -> Unit)? = null
        private var negativeButtonClickListener: ((DialogInterface) -> Unit)? = null
        private var onDismissListener: ((DialogInterface) -> Unit)? = null
        /**
         * Defaults to true: the dialog is cancelable unless setIsCancelable(false) is called.
         */
        private var isCancelable = true
        private var style = 0

        fun setTitle(title: CharSequence?) = apply { this.title = title }
        fun setMessage(message: CharSequence?) = apply { this.message = message }
        fun setPositiveButtonText(text: CharSequence?) = apply { positiveButtonText = text }
        fun setNegativeButtonText(text: CharSequence?) = apply { negativeButtonText = text }
        /**
         * The listener setters take non-null lambdas, so a listener once set can be replaced but
         * not cleared back to null.
         */
        fun setPositiveButtonClickListener(listener: (DialogInterface) -> Unit) = apply { positiveButtonClickListener = listener }
        fun setNegativeButtonClickListener(listener: (DialogInterface) -> Unit) = apply { negativeButtonClickListener = listener }
        fun setOnDismissListener(listener: (DialogInterface) -> Unit) = apply { onDismissListener = listener }
        fun setIsCancelable(cancelable: Boolean) = apply { isCancelable = cancelable }

        fun build() = AlertDialogBuilder(
            title, message, positiveButtonText, negativeButtonText,
            positiveButtonClickListener, negativeButtonClickListener, onDismissListener,
            isCancelable, style
        )
    }

    companion object {
        fun newBuilder() = Builder()
    }
}
