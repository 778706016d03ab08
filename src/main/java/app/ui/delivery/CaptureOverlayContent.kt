/*
 * Draws the capture overlay's content: a header fed with the scan status, caption, title and a set
 * of callbacks, followed by a box that shows either a fixed button or something that depends on
 * the flow step. CaptureOverlayContent is invoked with a layout scope, a composer and a change
 * mask. It reads its constructor state and observable values, maps them to icons, colors and text,
 * and stores callbacks in composer slots so they are reused across calls. It then passes
 * everything to captureOverlayHeader and builds the lower box, whose children depend on showButton
 * and model.step.
 */
package app.ui.delivery

import app.api.DefaultSource
import app.delivery6.FlowStep
import app.delivery6.ScanResultKind
import app.delivery.strings.DeliveryStrings
import app.resources.stringText
import app.scan2.ScannerViewModel
import app.scan2.ScannerViewState
import app.scanner.actions.ScannerAction
import app.scanner.input.ScannerValueAction
import app.shipment.actions.FilterState
import app.shipment.actions.ScanLoadingValueCallback
import app.shipment.actions.ScanLoadingViewModel
import app.theme.secondaryIcon
import app.theme.themeColors
import app.ui.actions.PairAction
import app.ui.button.ButtonSize
import app.ui.button.ButtonStyle
import app.ui.button.appButton
import app.ui.button.appText
import app.ui.callbacks.IndexedAction
import app.ui.caption.CaptionState
import app.scan6.PhotoCapture
import app.ui.common.captureOverlayHeader
import app.platform.Dimens
import app.ui.errors.missingBranch
import app.ui.icons.rejectedIcon
import app.ui.icons.scan.scanIcon
import app.ui.icons.status.notFoundIcon
import app.ui.util.groupedColor
import app.util.noBranchMatched
import c2.o2_2
import com.google.android.gms.internal.measurement.a4_2
import com.google.android.gms.internal.measurement.d4_2
import app.state6.q2_2
import app.state6.t2_2

/**
 * Box content of the capture overlay: the header with scan status, caption and title,
 * followed by the current step's hint text or action button.
 */
class CaptureOverlayContent(
    @JvmField val model: FilterState,
    @JvmField val scanStatusState: e3.b1_2<ScanResultKind?>,
    @JvmField val captionState: e3.b1_2<CaptionState?>,
    @JvmField val showTitle: Boolean,
    @JvmField val useAltIcon: Boolean,
    @JvmField val showButton: Boolean,
    @JvmField val flag: String,
    @JvmField val isCompact: Boolean,
    @JvmField val colors: PhotoCapture,
    @JvmField val actions: ScanLoadingViewModel,
    @JvmField val controller: ScannerViewModel,
    resultState: e3.b1_2<ScannerViewState>
) : gp.q_2 {
    /**
     * Stores the constructor's e3.b1_2 under the q2_2 type. invoke only reads value from it, once
     * for ready and once again for flashOn.
     */
    @JvmField
    val resultState: q2_2<ScannerViewState> = resultState

    /**
     * Casts its three untyped arguments to the layout scope, the composer and an Int change mask;
     * any other argument types throw ClassCastException. It returns ro.b0_2.a after the work is
     * done or skipped.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val layoutScope = o as c2.b0_2
        val composer = o1 as e3.i0
        var changed = o2 as Int
        // When bits 1–2 of the mask are clear, they are filled from composer.g(layoutScope): 4 if
        // it reports true, 2 otherwise. For example, mask 0 with g true becomes 4.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.g(layoutScope)) 4 else 2
        }
        // The work runs unless (changed and 0x13) equals 18. For mask 4, 4 and 0x13 is 0, so the
        // content is built; for mask 18, 18 and 0x13 is 18, so control goes to composer.Z()
        // instead.
        if (composer.W(changed and 1, (changed and 0x13) != 18)) {
            val surfaceColor = themeColors(composer).surface
            val modifierCompanion = u3.l_2.b
            val rectangleShape = b4.h0_2.b
            val contentModifier = c2.b0_2.a(layoutScope, w1.n_2.h(modifierCompanion, surfaceColor, rectangleShape))
            val model = this.model
            // True only when the model's kind is exactly DefaultSource; the header receives it as
            // is.
            val isDefaultSource = model.kind == DefaultSource
            val statusState: q2_2<ScanResultKind?> = this.scanStatusState

            // Icon mapping: scan states → corresponding icon
            val statusIcon: i4.f_2? = when (statusState.value) {
                null -> null
                // Each of the five known kinds gets its own icon, and a null status gives no icon.
                // Any other value calls noBranchMatched and leaves invoke with null before the
                // rest is built.
                ScanResultKind.Scanned -> org.slf4j.helpers.l_2.p()
                ScanResultKind.Duplicate -> a4_2.o()
                ScanResultKind.Accepted -> d4_2.l()
                ScanResultKind.Rejected -> rejectedIcon()
                ScanResultKind.NotFound -> notFoundIcon()
                else -> {
                    noBranchMatched()
                    return null
                }
            }

            // Scanned and Accepted both take the theme's success color, while Duplicate, Rejected
            // and NotFound go through groupedColor, each with its own key. Every branch that calls
            // composer.g0 ends with a matching composer.r(false) before it yields its value.
            val statusColor: b4.y_2? = when (statusState.value) {
                null -> {
                    composer.g0(1691099793)
                    composer.r(false)
                    null
                }
                ScanResultKind.Scanned -> {
                    composer.g0(1994203191)
                    val color = themeColors(composer).success
                    composer.r(false)
                    b4.y_2(color)
                }
                ScanResultKind.Duplicate -> b4.y_2(groupedColor(composer, 1994205527, composer, false))
                ScanResultKind.Accepted -> {
                    composer.g0(1994208055)
                    val color = themeColors(composer).success
                    composer.r(false)
                    b4.y_2(color)
                }
                ScanResultKind.Rejected -> b4.y_2(groupedColor(composer, 1994210583, composer, false))
                ScanResultKind.NotFound -> b4.y_2(groupedColor(composer, 1994212983, composer, false))
                else -> throw missingBranch(1994200758, composer, false)
            }

            // The caption string is resolved through stringText only when a CaptionState is
            // present. Without one, captionText stays null and only the empty g0/r pair runs.
            val caption = captionState.value
            val captionText: String?
            if (caption == null) {
                composer.g0(1691169884)
                composer.r(false)
                captionText = null
            } else {
                composer.g0(1691169885)
                captionText = stringText(caption, composer, 0)
                composer.r(false)
            }

            val scanIconVector = scanIcon()
            val title = model.title
            val showTitle = this.showTitle
            val useAltIcon = this.useAltIcon
            // The title icon uses the same helpers as the Accepted and Rejected status icons. For
            // example, showTitle true with useAltIcon false gives rejectedIcon() and a
            // groupedColor color, while showTitle false nulls the icon, color, secondary icon and
            // subtitle together.
            val titleIcon: i4.f_2? = if (!showTitle) null else if (useAltIcon) d4_2.l() else rejectedIcon()
            val titleColor: b4.y_2?
            if (!showTitle) {
                composer.g0(1691601745)
                composer.r(false)
                titleColor = null
            } else if (useAltIcon) {
                composer.g0(1994232183)
                val color = themeColors(composer).success
                composer.r(false)
                titleColor = b4.y_2(color)
            } else {
                titleColor = b4.y_2(groupedColor(composer, 1994233943, composer, false))
            }
            val titleSecondaryIcon: i4.f_2? = if (showTitle) secondaryIcon() else null
            // The subtitle comes from model.caption, not from captionState, and exists only while
            // the title is shown.
            val subtitle: String? = if (showTitle) model.caption else null
            val resultState = this.resultState
            val ready = resultState.value.ready
            val expanded = model.expanded
            val items = model.items
            val flashOn = resultState.value.flashOn

            // Remembered callbacks, recreated when their receiver changes
            val actions = this.actions
            val actionsChanged = composer.g(actions)
            // Each callback below follows one pattern. A new instance is built and stored with q0
            // only when composer.g reports true for its receiver or the slot read by R still holds
            // the value in empty. Otherwise the stored instance is reused, which keeps the same
            // callback object across calls.
            var actionSlot = composer.R()
            val empty = e3.m_2.a
            if (actionsChanged || actionSlot === empty) {
                // ScanLoadingCallback is created here with 7, for the reset slot with 0, and for
                // the NEXT and FINISH buttons with 1 and 2. Each use has its own slot and its own
                // composer.g check.
                actionSlot = ScanLoadingCallback(actions, 7)
                composer.q0(actionSlot)
            }
            val actionCallback = actionSlot as gp.a_2
            val controller = this.controller
            val controllerChanged = composer.g(controller)
            var scannerSlot = composer.R()
            if (controllerChanged || scannerSlot === empty) {
                scannerSlot = ScannerAction(controller, 9)
                composer.q0(scannerSlot)
            }
            val scannerCallback = scannerSlot as gp.a_2
            // actions is checked again rather than reusing actionsChanged, so every slot has its
            // own composer.g call just before its R read.
            val actionsChanged2 = composer.g(actions)
            var valueSlot = composer.R()
            if (actionsChanged2 || valueSlot === empty) {
                valueSlot = ScanLoadingValueCallback(actions, 1)
                composer.q0(valueSlot)
            }
            val valueCallback = valueSlot as gp.l_2
            // The non-short-circuit Boolean or makes both composer.g(model) and
            // composer.g(actions) run every time. The PairAction is rebuilt when either one
            // reports true.
            val modelOrActionsChanged = composer.g(model) or composer.g(actions)
            var modelSlot = composer.R()
            if (modelOrActionsChanged || modelSlot === empty) {
                modelSlot = PairAction(26, model, actions)
                composer.q0(modelSlot)
            }
            val modelCallback = modelSlot as gp.a_2
            val actionsChanged3 = composer.g(actions)
            var resetSlot = composer.R()
            if (actionsChanged3 || resetSlot === empty) {
                resetSlot = ScanLoadingCallback(actions, 0)
                composer.q0(resetSlot)
            }
            val resetCallback = resetSlot as gp.a_2
            val controllerChanged2 = composer.g(controller)
            var scannerValueSlot = composer.R()
            if (controllerChanged2 || scannerValueSlot === empty) {
                scannerValueSlot = ScannerValueAction(controller, 1)
                composer.q0(scannerValueSlot)
            }
            val scannerValueCallback = scannerValueSlot as gp.l_2
            val controllerChanged3 = composer.g(controller)
            var scannerSecondSlot = composer.R()
            if (controllerChanged3 || scannerSecondSlot === empty) {
                scannerSecondSlot = ScannerAction(controller, 7)
                composer.q0(scannerSecondSlot)
            }
            val scannerSecondCallback = scannerSecondSlot as gp.a_2
            val showButton = this.showButton
            // Positional arguments: null sits between expanded and flashOn, and true sits between
            // items and the first callback. The seven callbacks follow in the order they were
            // created above, and the trailing integers are passed unchanged.
            captureOverlayHeader(
                contentModifier, showButton, isDefaultSource, statusIcon, statusColor, captionText, scanIconVector,
                title, titleIcon, titleColor, titleSecondaryIcon, flag, subtitle, ready, this.isCompact, expanded,
                null, flashOn, this.colors, items, true, actionCallback, scannerCallback, valueCallback,
                modelCallback, resetCallback, scannerValueCallback, scannerSecondCallback, composer, 0, 134217728,
                6, 16842752
            )

            // Box below the header holding the step hint or action button
            val boxModifier = o2_2.f(
                c2.d_2.F(
                    o2_2.d(w1.n_2.h(modifierCompanion, themeColors(composer).surface, rectangleShape), 1.0f),
                    16, 0.0f, 2
                ),
                68
            )
            // The box's measure policy is built from u3.b_2.e with false, and the key hash, local
            // map and modifier are taken before the node is created.
            val measurePolicy = c2.r_2.d(u3.b_2.e, false)
            val keyHash = composer.T.hashCode()
            val localMap = composer.m()
            val materializedModifier = u3.a_2.c(composer, boxModifier)
            val nodeFactory = u4.g_2.b
            composer.k0()
            // composer.S decides whether the node is created from nodeFactory through l or handled
            // through t0. After that, the t2_2 calls pass the measure policy, local map, key hash,
            // the h entry and the modifier in this fixed order.
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.t0()
            }
            t2_2.c(composer, u4.g_2.f, measurePolicy)
            t2_2.c(composer, u4.g_2.e, localMap)
            t2_2.c(composer, u4.g_2.g, keyHash)
            t2_2.b(composer, u4.g_2.h)
            t2_2.c(composer, u4.g_2.d, materializedModifier)
            // When showButton is true, a full-width primary button with an empty label is shown
            // and model.step is not consulted, so step hints and step buttons never appear
            // alongside it.
            if (showButton) {
                composer.g0(173811811)
                val buttonModifier = o2_2.d(modifierCompanion, 1.0f)
                val size = ButtonSize.Large
                val style = ButtonStyle.Primary
                var clickSlot = composer.R()
                // Unlike the other callbacks, this IndexedAction(2) is created only when the slot
                // holds empty. Once stored, the same instance is kept for as long as the slot
                // exists.
                if (clickSlot === empty) {
                    clickSlot = IndexedAction(2)
                    composer.q0(clickSlot)
                }
                appButton(
                    "", clickSlot as gp.a_2, null, 0, 0, 0, buttonModifier, null, null, 0.0f, null, 0.0f, false,
                    style, size, 0.0f, true, false, null, null, composer, 1572918, 1600896, 2002876
                )
                composer.r(false)
            } else {
                // The step picks the child. SCAN shows the aim-at-barcode hint, PHOTO shows the
                // photo-count hint with an extra onSurfaceVariant color, NEXT and FINISH show
                // primary buttons, and any other step draws nothing inside the box.
                val step = model.step
                if (step == FlowStep.SCAN) {
                    composer.g0(174305982)
                    val textModifier = o2_2.r(
                        w1.n_2.h(modifierCompanion, themeColors(composer).surface, rectangleShape),
                        Dimens.actionPadding
                    )
                    // The hint text uses the onSurface color with padding from
                    // Dimens.actionPadding, over a surface-colored rectangle matching the header's
                    // background.
                    appText(
                        stringText(DeliveryStrings.AimCameraAtBoxBarcode, composer, 6), null, 0L,
                        themeColors(composer).onSurface, 3, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false,
                        null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false,
                        false, 0.0f, null, 0.0f, 8, textModifier, null, null, false, composer, 0, 0, 0, 12582912,
                        0, 2147483622, 1855
                    )
                    composer.r(false)
                } else if (step == FlowStep.PHOTO) {
                    composer.g0(174933546)
                    val textModifier = o2_2.r(
                        w1.n_2.h(modifierCompanion, themeColors(composer).surface, rectangleShape),
                        Dimens.actionPadding
                    )
                    appText(
                        stringText(DeliveryStrings.Take2To8PhotosEachSide, composer, 6), null, 0L,
                        themeColors(composer).onSurface, 3, 0, 0, false, null, null, null, 0L,
                        themeColors(composer).onSurfaceVariant, 3, 0, 0, false, null, null, 0.0f, 0L, null, null,
                        false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 8,
                        textModifier, null, null, false, composer, 0, 0, 0, 12582912, 0, 2147459046, 1855
                    )
                    composer.r(false)
                } else if (step == FlowStep.NEXT) {
                    composer.g0(175701106)
                    val buttonModifier = o2_2.r(
                        w1.n_2.h(modifierCompanion, themeColors(composer).surface, rectangleShape),
                        Dimens.actionPadding
                    )
                    val label = stringText(DeliveryStrings.NextShk, composer, 6)
                    val size = ButtonSize.Large
                    val style = ButtonStyle.Primary
                    // Clicking calls the ScanLoadingCallback built with 1, and the FINISH button
                    // below uses the one built with 2. Both are rebuilt only when
                    // composer.g(actions) reports true or the slot is empty.
                    val actionsChanged4 = composer.g(actions)
                    var clickSlot = composer.R()
                    if (actionsChanged4 || clickSlot === empty) {
                        clickSlot = ScanLoadingCallback(actions, 1)
                        composer.q0(clickSlot)
                    }
                    appButton(
                        label, clickSlot as gp.a_2, null, 0, 0, 0, buttonModifier, null, null, 0.0f, null, 0.0f,
                        false, style, size, 0.0f, false, false, null, null, composer, 0, 1600512, 2006972
                    )
                    composer.r(false)
                } else if (step == FlowStep.FINISH) {
                    composer.g0(176432582)
                    val buttonModifier = o2_2.r(
                        w1.n_2.h(modifierCompanion, themeColors(composer).surface, rectangleShape),
                        Dimens.actionPadding
                    )
                    val label = stringText(DeliveryStrings.FinishLoading, composer, 6)
                    val size = ButtonSize.Large
                    val style = ButtonStyle.Primary
                    val actionsChanged4 = composer.g(actions)
                    var clickSlot = composer.R()
                    if (actionsChanged4 || clickSlot === empty) {
                        clickSlot = ScanLoadingCallback(actions, 2)
                        composer.q0(clickSlot)
                    }
                    appButton(
                        label, clickSlot as gp.a_2, null, 0, 0, 0, buttonModifier, null, null, 0.0f, null, 0.0f,
                        false, style, size, 0.0f, false, false, null, null, composer, 0, 1600512, 2006972
                    )
                    composer.r(false)
                } else {
                    // Steps other than the four handled ones still run an empty g0/r pair, so
                    // every step passes through one group here.
                    composer.g0(177077692)
                    composer.r(false)
                }
            }
            // This closes the branch that holds the box's children and follows every step case,
            // including the empty one.
            composer.r(true)
        } else {
            // Reached when the mask check on bits 0x13 gives 18; nothing is drawn and no callback
            // slots are read.
            composer.Z()
        }
        return ro.b0_2.a
    }
}
