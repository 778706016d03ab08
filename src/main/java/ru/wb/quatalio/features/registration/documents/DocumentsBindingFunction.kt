/*
 * Builds the documents screen binding from an already inflated view, packaged as a reusable (View)
 * -> binding function.
 */
package ru.wb.quatalio.features.registration.documents

import android.view.View
import ru.wb.quatalio.databinding.FragmentRegistrationDocumentsBinding

internal object DocumentsBindingFunction : (View) -> FragmentRegistrationDocumentsBinding {
    override fun invoke(view: View) = FragmentRegistrationDocumentsBinding.bind(view)
}
