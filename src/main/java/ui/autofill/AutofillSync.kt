/*
 * Compares a node's semantics properties against a previous snapshot and reports the differences
 * to every queued autofill controller. For each controller, applyChanges checks editable text,
 * toggle state, content data and the autofill-target marker in turn. A value that appears or
 * disappears triggers notifyAutofill with true or false, and a changed value is sent to the
 * platform AutofillManager. A change in the marker adds or removes the node's semantics id in the
 * controller's displayed ids. newSession builds a DeliveryInfo from the root node and the
 * semantics config.
 */
package ui.autofill

import android.view.autofill.AutofillManager
import android.view.autofill.AutofillValue
import autofill.AutofillContent
import autofill.AutofillController
import autofill.AutofillDataType
import autofill.AutofillDataTypes
import collections.map.IntMap
import collections.map.MutableIntMap
import collections.map.SessionState
import node.DeliveryScreens
import state.ToggleState
import text.StyledText

class AutofillSync(
    val rootNode: DeliveryScreens,
    val semanticsConfig: OuterSemanticsNode,
    viewStructure: MutableIntMap,
) {

    val viewStructure: IntMap = viewStructure

    /**
     * Holds the AutofillController entries that applyChanges walks; only the first size slots of
     * content are read.
     */
    val pendingChanges: SessionState = SessionState(2)

    fun newSession(): DeliveryInfo {
        return DeliveryInfo(
            semanticsConfig,
            false,
            rootNode,
            Modifier2()
        )
    }

    /**
     * modifier supplies the node's current config and previousTree its earlier one; with a null
     * previousTree, every property now present counts as newly appeared.
     */
    fun applyChanges(modifier: DeliveryScreens, previousTree: Modifier2?) {
        val content = pendingChanges.content
        val size = pendingChanges.size
        for (i in 0 until size) {
            val change = content[i] as AutofillController
            val platformAutofill = change.platformAutofill
            val autofillManager = platformAutofill.manager as AutofillManager
            val nodeId = change.view
            // The same config and semantics id are read again for each controller, so every
            // controller receives the same set of notifications.
            val newVirtualNode = modifier.currentConfig()
            val semanticsId = modifier.semanticsId

            val oldText = (previousTree?.props?.get(SemanticsKeys.editableText) as StyledText?)?.text
            val newText = (newVirtualNode?.props?.get(SemanticsKeys.editableText) as StyledText?)?.text
            // This is reference inequality, so equal strings held as distinct objects still pass.
            // When both sides are non-null, a value is sent only for fields whose content type is
            // text.
            if (oldText !== newText) {
                when {
                    oldText == null -> platformAutofill.notifyAutofill(
                        nodeId,
                        semanticsId,
                        true
                    )
                    newText == null -> platformAutofill.notifyAutofill(
                        nodeId,
                        semanticsId,
                        false
                    )
                    (ConfigLookup.getOrNull(newVirtualNode, SemanticsKeys.contentDataType) as AutofillDataType?) ==
                        AutofillDataTypes.text -> {
                        autofillManager.notifyValueChanged(
                            nodeId,
                            semanticsId,
                            AutofillValue.forText(
                                // Capped at 5000 chars without splitting a surrogate pair
                                newText.run {
                                    // Example: in a 6000-char string with a high surrogate at
                                    // index 4999 and a low one at 5000, the cut falls at 4999, so
                                    // the whole pair is left out.
                                    if (length <= 5_000) {
                                        this
                                    } else {
                                        if (Character.isHighSurrogate(this[4999]) &&
                                            Character.isLowSurrogate(this[5000])
                                        ) {
                                            take(4999)
                                        } else {
                                            take(5000)
                                        }
                                    }
                                }
                            )
                        )
                    }
                }
            }

            // Toggle state is compared structurally, unlike the reference check used for text.
            val oldTextField = previousTree?.props?.get(SemanticsKeys.toggleableState) as ToggleState?
            val newTextField = newVirtualNode?.props?.get(SemanticsKeys.toggleableState) as ToggleState?
            if (oldTextField != newTextField) {
                when {
                    oldTextField == null -> platformAutofill.notifyAutofill(
                        nodeId,
                        semanticsId,
                        true
                    )
                    newTextField == null -> platformAutofill.notifyAutofill(
                        nodeId,
                        semanticsId,
                        false
                    )
                    (ConfigLookup.getOrNull(newVirtualNode, SemanticsKeys.contentDataType) as AutofillDataType?) ==
                        AutofillDataTypes.toggle -> {
                        // Only On and Off map to a boolean; any other state sends no value.
                        when (newTextField) {
                            ToggleState.On -> true
                            ToggleState.Off -> false
                            else -> null
                        }?.let {
                            autofillManager.notifyValueChanged(
                                nodeId,
                                semanticsId,
                                AutofillValue.forToggle(it)
                            )
                        }
                    }
                }
            }

            val oldContentDataType = previousTree?.props?.get(SemanticsKeys.contentData) as AutofillContent?
            val newContentDataType = newVirtualNode?.props?.get(SemanticsKeys.contentData) as AutofillContent?
            if (oldContentDataType != newContentDataType) {
                // Content data needs no type check here: any change between two non-null values
                // sends newContentDataType.value unchanged.
                when {
                    oldContentDataType == null -> platformAutofill.notifyAutofill(
                        nodeId,
                        semanticsId,
                        true
                    )
                    newContentDataType == null -> platformAutofill.notifyAutofill(
                        nodeId,
                        semanticsId,
                        false
                    )
                    else -> autofillManager.notifyValueChanged(
                        nodeId,
                        semanticsId,
                        newContentDataType.value
                    )
                }
            }

            val oldContentInvalid = previousTree?.props?.containsKey(SemanticsKeys.autofillTarget) == true
            val newContentInvalid = newVirtualNode?.props?.containsKey(SemanticsKeys.autofillTarget) == true
            // Only a change in whether the autofillTarget key is present matters. The node's id
            // joins displayedIds when the key appears and is removed when it disappears.
            if (oldContentInvalid != newContentInvalid) {
                val displayedIds = change.displayedIds
                when (newContentInvalid) {
                    true -> displayedIds.add(semanticsId)
                    false -> displayedIds.remove(semanticsId)
                }
            }
        }
    }
}
