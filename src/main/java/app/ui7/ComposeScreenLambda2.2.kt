/*
 * Renders the body of one of many composable screens or list items, chosen by caseIndex when the
 * lambda is built. payload and extra carry that screen's state and its view model, handler or
 * callback. The three call arguments are the layout scope, the ComposerImpl and the changed-flags
 * integer. Short bodies run inline in invoke, longer ones in private render methods that read the
 * same two fields. Most bodies cast their inputs, then either run or call skipToGroupEnd; they
 * open layout nodes with startReusableNode plus createNode or useNode, apply measure policy,
 * locals, key hash and modifier, draw children, and close each node with endNode. Callbacks are
 * cached with rememberedValue and updateRememberedValue, and optional blocks sit in replace groups
 * with their own keys, so every start call, changed call and remember read must happen in the same
 * order on each pass.
 */
package app.ui7

import androidx.compose.animation.AnimatedContentScope
import app.compose.draw.ShadowModifiers
import app.compose.graphics.Shapes
import androidx.compose.foundation.layout.Arrangement
import app.compose.layout.BoxPolicies
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import app.compose.layout.ColumnPolicies
import androidx.compose.foundation.layout.ColumnScope
import filters.LayoutModifiers
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingValues
import app.compose.layout.RowPolicies
import androidx.compose.foundation.layout.RowScope
import app.compose.layout.SizeModifiers
import androidx.compose.foundation.lazy.LazyItemScope
import app.compose.material.ListStateDerivation
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.RadioButtonKt
import app.compose.material.TextChangeCallback
import app.compose.outline.LayoutOutlines
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.compose.runtime.Effects
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.layout.ContentScale
import app.compose.shape.CornerShapes
import app.compose.statehandlers.StateActions
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import app.compose.textfield.TextFields
import app.compose.textstate.TextFieldStates
import app.feature.bank.views.BankViews
import app.feature.cargo.TransferItem
import app.favorites.FavoriteRoutesViewModel
import app.favorites.FavoriteRoutesViewState
import app.feedback.FeedbackViewModel
import app.feedback.FeedbackViewState
import app.notices.FnsNoticesViewState
import app.notices.NotificationHandler
import app.feature.handlers.ReasonActions
import app.feature.history.HistoryViewState
import app.feature.input.CommentInputs
import app.identity.FillingMissingDataViewModel
import app.identity.FillingMissingDataViewState
import app.feature.missingdata.MissingDataInputs
import app.feature.news.NewsArticle
import app.feature.news.NewsFailed
import app.feature.news.NewsListViewModel
import app.feature.news.NewsLoaded
import app.feature.news.NewsLoading
import app.feature.news.NewsScreenActions
import app.feature.news.NewsScreenState
import app.feature.noticeeffects.NoticeEffects
import app.feature.noticelist.NoticeListItems
import app.newsfeed.NotificationEventsEffects
import app.newsfeed.NotificationSectionViewState
import app.offer.OfferFileSaveViewModel
import app.offer.OfferViewState
import app.fentaria.FentaRiaViewModel
import app.fentaria.FentaRiaViewState
import app.feature.paymentcheck.PaymentCheckViewModel
import app.payment.PaymentCheckViewState
import app.personaldata.PersonalDataViewModel
import app.personaldata.PersonalDocument
import app.suspend.PersonalDataSignViewModel
import app.suspend.PersonalDataSignViewState
import app.delivery.model.PersonalInfoStore
import app.delivery.model.PersonalInfoViewState
import app.feature.pickup.PickupPointInfo
import app.belrirel.BelriRelViewModel
import app.belrirel.BelriRelViewState
import app.feature.pupclosing.GroupOutlines
import app.feature.pupclosing.PupClosingState
import app.feature.returns.ReturnsViewModel
import app.feature.returns.ReturnsViewState
import app.feature.scanner.ScannerViewModel
import app.feature.scanner.ScannerViewState
import app.feature.scanner.ui.ScannerViews
import app.feature.selection.SelectionState
import app.feature.subjectpicker.SubjectPickerViewModel
import app.feature.subjectpicker.SubjectPickerViewState
import app.feature.subjects.SubjectsViewModel
import app.feature.subjects.SubjectsViewState
import app.feature.supportrequest.SupportRequestViewModel
import app.feature.supportrequest.SupportRequestViewState
import app.delivery.state.PupToScUnloadingViewModel
import app.feature.unloading.ReturnWarehouseViewState
import app.feed.PaymentWithdrawViewModel
import app.feed.PaymentWithdrawViewState
import app.forms.CitizenshipForms
import app.forms.DocumentForms
import app.forms.InsuranceForms
import app.forms.NameForms
import app.forms.PassportForms
import app.forms.license.LicenseForms
import app.forms.photos.PhotoSections
import app.forms.vehicle.VehicleForms
import app.model.Country
import app.model.cancel.CancellationReason
import app.model.cargo.TransferDirection
import app.cart.model.VerificationStatus
import app.model.documents.DocumentType
import app.model.news.NewsItem
import app.model.routes.CargoRoute
import app.model.verification.DocumentKind
import app.model.verification.Option
import app.paging.PagingItems
import app.resources.artwork.NotificationArtwork
import app.resources.images.ImageResource
import app.resources.images.Painters
import app.resources.strings.StringResources
import app.strings.common.CargoStrings
import app.strings.common.CommonStrings
import app.strings.common.DocumentStrings
import app.strings.common.FeedbackStrings
import app.strings.common.NotificationStrings
import app.strings.common.OfferStrings
import app.strings.common.ReviewStrings
import app.strings.common.SupportRequestStrings
import app.strings.common.ToolStrings
import app.strings.common.UnloadingStrings
import app.strings.common.WarehouseStrings
import app.strings.screens.ClosingPupStrings
import app.strings.screens.DataVerificationStrings
import app.strings.screens.MapStrings
import app.strings.screens.PaymentStrings
import app.strings.screens.SubjectStrings
import app.status.StatusChecks
import app.theme.AppTheme
import app.ui.layout.ColorPalette
import app.theme.StringChecks
import app.theme.typography.Typography
import app.ui.button.ButtonKt
import app.ui.button.ButtonSize
import app.ui.button2.ButtonVariant
import app.ui.button.FilledButtonStyle
import app.ui.button.OutlinedButtonStyle
import app.ui.callbacks.ValueCallbacks
import app.ui.clip.ClipModifiers
import app.platform.Dimens
import app.platform.ThemeSetup
import app.ui.effects.TopShadow
import app.ui.events.EventHandler
import app.ui.icons.AppIcon
import app.ui.icons.WhenErrors
import app.ui.icons.calendar.CalendarIcons
import app.ui.icons.support.SupportIcons
import app.ui.icons.tax.TaxIcons
import app.ui.inputs.InputFields
import app.ui.inputs.InputValidation
import app.ui.kit.ActionButtonSize
import app.ui.kit.ActionButtonStyle
import app.ui.kit.ActionButtons
import app.ui.kit.ListItems
import app.ui.kit.Loaders
import app.ui.kit.Selectors
import androidx.compose.ui.Alignment
import app.ui.layout.ComposedModifiers
import androidx.compose.ui.Modifier
import app.ui.lists.Lists
import app.ui.liststate.ListStates
import app.ui.modifier.BackgroundModifiers
import app.ui.node.NodeFields
import app.ui.paging.PagedLists
import app.ui.widgets.Decorations
import app.ui.widgets.ListFooters
import app.ui.widgets.Widgets
import app.util.errors.WhenBranches
import util.preconditions.Preconditions
import com.google.android.gms.internal.measurement.d4_2
import com.google.android.gms.internal.measurement.j5_2

/**
 * Composable content lambdas of several screens; [caseIndex] selects the one that runs.
 */
class ComposeScreenLambda2(
    val caseIndex: Int,
    val payload: Any?,
    val extra: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Secondary constructor for case 4: the step list becomes payload and the click callback
     * becomes extra, which is the reverse of most other cases where the view state comes first.
     */
    constructor(onClick: Function0<*>, steps: List<*>) : this(4, steps, onClick)

    /**
     * Dispatches on caseIndex; every branch casts payload and extra to the types its screen
     * expects, so a mismatched pair throws ClassCastException on the first composition rather than
     * at construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Read once per call and used only by the inline cases. The private render methods fetch
        // their own copy of the rectangle shape, so changing this local does not change what they
        // draw.
        val rectangle = Shapes.Rectangle
        // The empty modifier chain. Every modifier in the inline cases starts from it, so each
        // chain is built fresh on each composition rather than shared between branches or passes.
        val modifier = Modifier.Companion
        // Sentinel that rememberedValue returns for a slot that has never been written. The
        // remember blocks below compare against it with identity (===), so a stored null would be
        // kept as a real value rather than treated as missing.
        val empty = Composer.Empty
        // Each branch returns Unit; only the document status branch can return null, when a
        // document kind has no icon.
        return when (caseIndex) {
            // Lazy list item for a pickup point: one row holding the title and subtitle on the
            // left and a map button on the right, on a full-width background strip.
            0 -> {
                // payload and extra are cast before the scope and composer, so a wrong pairing
                // throws here, before any group or node has been touched.
                val info = payload as PickupPointInfo
                val onMapClick = extra as () -> Unit
                // This cast only checks the receiver type. The item scope is not used again in
                // this branch.
                p1 as LazyItemScope
                val composer = p2 as ComposerImpl
                // Example: flags 0x10 gives (0x10 and 0x11) = 16, so the second argument is false
                // and the body may be skipped. flags 0 gives 0, which is not 16, so the body
                // always runs.
                val flags = p3 as Int
                // Bit 0 of flags is the forced-recomposition bit; the second argument is true
                // unless the scope parameter is marked "unchanged and stable" (0x10 set, 0x01
                // clear), so the body is skipped only when nothing can have changed.
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    // Full-width strip with the theme background. The palette is read through
                    // composer.consume, which also makes this branch recompose when that
                    // composition local changes.
                    val cardModifier = BackgroundModifiers.background(
                        SizeModifiers.fillMaxWidth(modifier, 1.0f),
                        (composer.consume(ThemeSetup.localColors) as ColorPalette).background(), rectangle
                    )
                    val paddingM = Dimens.paddingM
                    // Padding is applied after the background, so the padded area still shows the
                    // background colour. paddingL goes in the last position, while the first three
                    // positions use paddingM.
                    val paddedModifier = LayoutModifiers.padding(cardModifier, paddingM, paddingM, paddingM, Dimens.paddingL)
                    val centerVertically = Alignment.CenterVertically
                    // Children are packed from the start and centred vertically, so the
                    // single-line map button lines up with the middle of the two-line text block
                    // beside it.
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
                    // Key hash, locals and materialized modifier are read before startReusableNode
                    // so they describe the parent position, not the node being opened.
                    val hashCode = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = ComposedModifiers.materializeModifier(composer, paddedModifier)
                    val constructor = NodeFields.Constructor
                    composer.startReusableNode()
                    // A new node is created only while inserting; on recomposition the existing
                    // node at this slot is reused, so the set calls below must stay in the same
                    // order in both paths.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // This update order is repeated for every node this class opens: measure
                    // policy, resolved locals, key hash set and then applied, modifier last. New
                    // nodes should follow the same sequence.
                    Updater.set(composer, NodeFields.SetMeasurePolicy, rowPolicy)
                    Updater.set(composer, NodeFields.SetResolvedCompositionLocals, locals)
                    Updater.set(composer, NodeFields.SetCompositeKeyHash, hashCode)
                    // ApplyCompositeKeyHash must run after SetCompositeKeyHash, since it applies
                    // the value just stored on the node.
                    Updater.runAction(composer, NodeFields.ApplyCompositeKeyHash)
                    Updater.set(composer, NodeFields.SetModifier, materialized)
                    // Title and subtitle both come from the pickup point's own resources, each
                    // styled from the same typography local (title and caption).
                    val title = StringResources.stringResource(info.title, composer, 0)
                    val typographyLocal = ThemeSetup.localTypography
                    val titleStyle = (composer.consume(typographyLocal) as Typography).title
                    val subtitle = StringResources.stringResource(info.subtitle, composer, 0)
                    val subtitleStyle = (composer.consume(typographyLocal) as Typography).caption
                    // Always false for a literal 1.0f; kept alongside each
                    // LayoutWeightElement(1.0f) so a changed weight of zero or less fails fast.
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // The weight element with fill true gives the text block all the width the
                    // button leaves, so long text wraps inside that space instead of pushing the
                    // button off the row.
                    ListItems.ListItem(
                        title, titleStyle, 0L, 0L, 0, 0, 0, false, null, subtitle, subtitleStyle, 0L, 0L, 0, 0, 0, false,
                        null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false,
                        0.0f, null, 0.0f, 0.0f, LayoutWeightElement(1.0f, true), null, null, false, composer, 0, 0, 0,
                        0, 0, 2147480572, 1919
                    )
                    // The map label is a fixed string. onMapClick is passed straight through,
                    // because it arrived with the lambda and needs no remembering inside this
                    // body.
                    ActionButtons.ActionButton(
                        StringResources.stringResource(MapStrings.ToMap, composer, 6), onMapClick, null, 0, 0, 0, null,
                        null, null, 0.0f, null, 0.0f, false, ActionButtonStyle.Tertiary, null, 0.0f, false, false, null,
                        null, composer, 0, 3072, 2088956
                    )
                    // Closes the row node opened by startReusableNode; every startReusableNode in
                    // this class is paired with end(true), and every startReplaceGroup with
                    // end(false).
                    composer.endNode()
                } else {
                    // On a skipped pass nothing above runs, not even the string lookups or theme
                    // reads. The row and its children from the previous pass stay exactly as they
                    // were.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Scanner screen: the whole body is one delegated call. The box scope is cast only to
            // check its type.
            1 -> {
                // Here the view state comes first and the view model second. Both are passed
                // unchanged to ScannerContent, which does the drawing.
                val viewState = payload as ScannerViewState
                val viewModel = extra as ScannerViewModel
                p1 as BoxScope
                val composer = p2 as ComposerImpl
                val flags = p3 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    // Scanner content fills the whole box and receives the view model directly; 6
                    // passes stable-and-static flags for the first two arguments.
                    ScannerViews.ScannerContent(SizeModifiers.FillWholeMaxSize, viewState, viewModel, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Column content of the closing flow. The closing state is drawn by PupClosingContent,
            // and its close action works on the sheet state held in extra.
            3 -> {
                val closingState = payload as PupClosingState
                // MutableState is cast without a type argument. This branch only hands it to the
                // close callback and never reads its value, so this body takes no snapshot read of
                // it.
                val sheetState = extra as MutableState
                p1 as ColumnScope
                val composer = p2 as ComposerImpl
                val flags = p3 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    // The close callback is rebuilt only when the sheet state instance changes, so
                    // PupClosingContent sees a stable lambda across recompositions.
                    val changed = composer.changed(sheetState)
                    // changed uses its own slot first. rememberedValue then reads the next slot,
                    // and updateRememberedValue writes that same slot, so these three calls must
                    // stay together and in this order.
                    var onClose = composer.rememberedValue()
                    if (changed || onClose === empty) {
                        onClose = StateActions(sheetState, 26)
                        composer.updateRememberedValue(onClose)
                    }
                    // The remembered object is cast to a no-argument function at the point of use.
                    // It is built from sheetState, and closingState itself is read fresh on every
                    // pass.
                    ScreenParts.PupClosingContent(closingState, onClose as () -> Unit, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Closing instructions page inside the caller's column: a spacer, a heading, one row
            // per step inside a nested column, a weighted spacer and a bottom button.
            4 -> {
                val changedFlag = 4
                val onClick = extra as () -> Unit
                // Elements are cast to InstructionStep only as the loop reaches them. A wrong
                // element type therefore throws midway, after the rows for earlier steps have
                // already been emitted.
                val steps = payload as List<*>
                // The scope is kept, not just type-checked, because weightDefault further down
                // needs this column scope to build the weighted spacer.
                val scope = p1 as ColumnScope
                val composer = p2 as ComposerImpl
                var flags = p3 as Int
                // The scope is used below for weightDefault, so its change bit is computed here
                // when the caller passed "unknown" (bits 1–2 clear): 4 means changed, 2 means
                // same.
                if ((flags and 6) == 0) {
                    // Example: incoming flags 0x10 with an unchanged scope becomes 0x12, and 0x12
                    // and 0x13 = 18, so the body may skip. With a changed scope it becomes 0x14,
                    // giving 0x10, which is not 18, so the body runs.
                    flags = flags or (if (!composer.changed(scope)) 2 else changedFlag)
                }
                // Mask 0x13 includes the scope bits, so the body skips only when the scope is
                // known unchanged (2) and the remaining bits say stable.
                if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
                    // A fixed gap of iconSize height sits above the heading, matching the size of
                    // each step icon below.
                    LayoutModifiers.spacer(composer, SizeModifiers.height(modifier, Dimens.iconSize))
                    val title = StringResources.stringResource(ClosingPupStrings.ClosingPupInstructionTitle, composer, 6)
                    val headline = (composer.consume(ThemeSetup.localTypography) as Typography).headline
                    val paddingS = Dimens.paddingS
                    // Heading in headline style, padded by paddingS through
                    // paddingSymmetricDefault. It is a direct child of the caller's column, not of
                    // the step column.
                    ListItems.ListItem(
                        title, headline, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null,
                        0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null,
                        0.0f, 0.0f, LayoutModifiers.paddingSymmetricDefault(modifier, paddingS, 0.0f, 2), null, null,
                        false, composer, 0, 0, 0, 0, 0, 2147483644, 1919
                    )
                    val listModifier = LayoutModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0f), paddingS, paddingS)
                    // Steps are separated by paddingS. Three steps produce two gaps, and one step
                    // produces none, because spacing goes only between children.
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.spacedBy(paddingS), Alignment.Start, composer, 0)
                    val hashCode = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = ComposedModifiers.materializeModifier(composer, listModifier)
                    val constructor = NodeFields.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, NodeFields.SetMeasurePolicy, columnPolicy)
                    Updater.set(composer, NodeFields.SetResolvedCompositionLocals, locals)
                    Updater.set(composer, NodeFields.SetCompositeKeyHash, hashCode)
                    Updater.runAction(composer, NodeFields.ApplyCompositeKeyHash)
                    Updater.set(composer, NodeFields.SetModifier, materialized)
                    // The step loop runs inside one replace group so that a different number of
                    // steps replaces the group's contents instead of misaligning slots after it.
                    composer.startReplaceGroup(510968305)
                    // Each step becomes its own row node; an empty list leaves the column with no
                    // children but still draws the title and bottom button.
                    for (step in steps as List<InstructionStep>) {
                        // Each row places icon and text side by side with paddingM between them,
                        // aligned at the top, so a text that wraps to several lines keeps the icon
                        // level with its first line.
                        val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.spacedBy(Dimens.paddingM), Alignment.Top, composer, 0)
                        val rowHashCode = composer.compoundKeyHash.hashCode()
                        val rowLocals = composer.currentCompositionLocalMap
                        // Rows use the bare modifier. The column's spacedBy alone sets the
                        // vertical gap between steps.
                        val rowMaterialized = ComposedModifiers.materializeModifier(composer, modifier)
                        val rowConstructor = NodeFields.Constructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(rowConstructor)
                        } else {
                            composer.useNode()
                        }
                        Updater.set(composer, NodeFields.SetMeasurePolicy, rowPolicy)
                        Updater.set(composer, NodeFields.SetResolvedCompositionLocals, rowLocals)
                        Updater.set(composer, NodeFields.SetCompositeKeyHash, rowHashCode)
                        Updater.runAction(composer, NodeFields.ApplyCompositeKeyHash)
                        Updater.set(composer, NodeFields.SetModifier, rowMaterialized)
                        // The painter, title and subtitle are looked up from the step's own
                        // resources on every pass through the loop.
                        val painter = Painters.painterResource(step.image, composer)
                        // The picture is a square of iconSize, the same size as the gap above the
                        // heading.
                        ListItems.Picture(SizeModifiers.size(modifier, Dimens.iconSize), painter, null, null, 0.0f, composer, 64, 252)
                        val stepTitle = StringResources.stringResource(step.title, composer, 0)
                        val typographyLocal = ThemeSetup.localTypography
                        // Step titles use navTitle and subtitles use body, both taken from one
                        // typography local that is consumed twice.
                        val stepTitleStyle = (composer.consume(typographyLocal) as Typography).navTitle
                        val stepSubtitle = StringResources.stringResource(step.subtitle, composer, 0)
                        val stepSubtitleStyle = (composer.consume(typographyLocal) as Typography).body
                        val paddingL = Dimens.paddingL
                        // Always false; guards the weight given to the step text so it takes the
                        // row space left after the icon.
                        if (!(1.0f > 0.0)) {
                            Preconditions.throwIllegalArgumentException("invalid weight; must be greater than zero")
                        }
                        ListItems.ListItem(
                            stepTitle, stepTitleStyle, 0L, 0L, 0, 0, 0, false, null, stepSubtitle, stepSubtitleStyle,
                            0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f,
                            0L, null, null, false, false, 0.0f, null, 0.0f, paddingL, LayoutWeightElement(1.0f, true),
                            null, null, false, composer, 0, 0, 0, 0, 0, 2147480572, 1855
                        )
                        // Closes the row node for this step before the next iteration opens
                        // another.
                        composer.endNode()
                    }
                    // Order matters: first the replace group around the loop closes, then the
                    // column node.
                    composer.endReplaceGroup()
                    // Closes the column opened before the loop. Everything after this line is a
                    // direct child of the caller's column again.
                    composer.endNode()
                    // A weighted spacer pushes the bottom button to the bottom of the column
                    // whatever the number of steps.
                    LayoutModifiers.spacer(composer, ColumnScope.weightDefault(scope, modifier))
                    // Bottom button labelled with CommonStrings.Clearly. The click goes straight
                    // to the callback given at construction, with no remembering in between.
                    ScreenParts.BottomButton(6, composer, CommonStrings.Clearly, onClick)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Onboarding page for the closing flow: a picture taking the free height, the
            // onboarding title and subtitle, a gap, and a Next button.
            5 -> {
                val changedFlag = 4
                // The image resource comes from payload and the Next click from extra. This is the
                // same order that case 4 gets from its secondary constructor.
                val image = payload as ImageResource
                val onNext = extra as () -> Unit
                val scope = p1 as ColumnScope
                val composer = p2 as ComposerImpl
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    // Same scope-change probe as case 4; needed because weightDefault below reads
                    // the scope.
                    flags = flags or (if (!composer.changed(scope)) 2 else changedFlag)
                }
                // Example: flags 0x12 (scope known unchanged, inputs stable) gives 0x12 and 0x13 =
                // 18, so the page may skip. flags 0x13 gives 19, and its force bit is set, so the
                // page runs.
                if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
                    val painter = Painters.painterResource(image, composer)
                    // The image takes all space left by the weighted modifier and is scaled with
                    // Fit so it is never cropped.
                    ListItems.Picture(
                        LayoutModifiers.paddingSymmetricDefault(
                            ColumnScope.weightDefault(scope, SizeModifiers.fillMaxWidth(modifier, 1.0f)), Dimens.paddingM, 0.0f, 2
                        ),
                        painter, ContentScale.Fit, null, 0.0f, composer, 448, 248
                    )
                    // Title and subtitle are fixed resource keys rather than values read from
                    // state.
                    ScreenParts.OnboardingTexts(
                        ClosingPupStrings.ClosingPupOnboardingTitle, ClosingPupStrings.ClosingPupOnboardingSubtitle, composer, 54
                    )
                    // Gap of iconSize between the texts and the button, the same size as the top
                    // gap on the instructions page.
                    LayoutModifiers.spacer(composer, SizeModifiers.height(modifier, Dimens.iconSize))
                    // Next button with the common label. Clicks go straight to onNext.
                    ScreenParts.BottomButton(6, composer, CommonStrings.Next, onNext)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Feedback screen: a nav bar with a back action, a weighted column with the comment
            // field, and a bottom panel with the send button. Unlike most cases, payload is the
            // view model and extra the view state.
            6 -> {
                val viewModel = payload as FeedbackViewModel
                val viewState = extra as FeedbackViewState
                p1 as BoxScope
                val composer = p2 as ComposerImpl
                val flags = p3 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    val fillMaxSize = SizeModifiers.FillWholeMaxSize
                    // The colours local is kept in a variable and consumed four times below: the
                    // root background, the nav bar background, the back icon tint and the bottom
                    // panel background.
                    val colorsLocal = ThemeSetup.localColors
                    // The root column fills the box with the theme background; the nav bar,
                    // weighted content column and bottom button box are its three children in that
                    // order.
                    val rootModifier = BackgroundModifiers.background(fillMaxSize, (composer.consume(colorsLocal) as ColorPalette).background(), rectangle)
                    val centerHorizontally = Alignment.CenterHorizontally
                    val top = Arrangement.Top
                    // The root column stacks from the top and centres children horizontally.
                    // Full-width children such as the nav bar fill the width anyway.
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(top, centerHorizontally, composer, 48)
                    val hashCode = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = ComposedModifiers.materializeModifier(composer, rootModifier)
                    val constructor = NodeFields.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // Update keys are held in locals so the two nested nodes below can reuse them,
                    // including through LayoutOutlines.setCompositeKeyHash.
                    val setMeasurePolicy = NodeFields.SetMeasurePolicy
                    Updater.set(composer, setMeasurePolicy, columnPolicy)
                    val setLocals = NodeFields.SetResolvedCompositionLocals
                    Updater.set(composer, setLocals, locals)
                    val setKeyHash = NodeFields.SetCompositeKeyHash
                    Updater.set(composer, setKeyHash, hashCode)
                    val applyKeyHash = NodeFields.ApplyCompositeKeyHash
                    Updater.runAction(composer, applyKeyHash)
                    val setModifier = NodeFields.SetModifier
                    Updater.set(composer, setModifier, materialized)
                    // The nav bar gets its own background of the same colour, with padding of 4
                    // applied inside it.
                    val background = (composer.consume(colorsLocal) as ColorPalette).background()
                    val baseModifier = Modifier.Companion
                    // The background is the outermost modifier here, so it covers the 4 padding as
                    // well as the content. fillMaxWidth then stretches the whole bar across the
                    // column.
                    val navBarModifier = SizeModifiers.fillMaxWidth(
                        LayoutModifiers.paddingAll(BackgroundModifiers.background(baseModifier, background, rectangle), 4f), 1.0f
                    )
                    // The back icon and its iconPrimary tint go into the nav bar item together
                    // with the remembered onBack callback.
                    val backIcon = Widgets.iconVector(AppIcon.BACK)
                    val iconColor = (composer.consume(colorsLocal) as ColorPalette).iconPrimary()
                    val navBarTitle = FeedbackStrings.NavBarTitle
                    val zero = 0f
                    val title = StringResources.stringResource(navBarTitle, composer, 6)
                    val typographyLocal = ThemeSetup.localTypography
                    val titleStyle = (composer.consume(typographyLocal) as Typography).navTitle
                    // The title uses navTitle and the subtitle uses label, both taken from one
                    // typography local.
                    val subtitle = StringResources.stringResource(FeedbackStrings.NavBarSubTitle, composer, 6)
                    val subtitleStyle = (composer.consume(typographyLocal) as Typography).label
                    // Back, comment and send callbacks are each remembered against the same view
                    // model; a new view model instance rebuilds all three.
                    val backChanged = composer.changed(viewModel)
                    var onBack = composer.rememberedValue()
                    if (backChanged || onBack === empty) {
                        // The back action is built on the view model. It is rebuilt only when a
                        // different view model reaches this lambda.
                        onBack = FeedbackActions(viewModel, 0)
                        composer.updateRememberedValue(onBack)
                    }
                    ListItems.ListItem(
                        title, titleStyle, 0L, 0L, 3, 0, 0, false, null, subtitle, subtitleStyle, 0L, 0L, 3, 0, 0, false,
                        null, backIcon, 0.0f, iconColor, null, onBack as () -> Unit, false, false, 0.0f, null, 0.0f, 0L,
                        null, null, false, false, 0.0f, null, zero, 0.0f, navBarModifier, null, null, false, composer,
                        0, 0, 0, 1572864, 0, 2136454124, 1887
                    )
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // Weight 1 with fill makes the content column take all height between the nav
                    // bar and the bottom button box.
                    val contentModifier = SizeModifiers.fillMaxWidth(LayoutWeightElement(1.0f, true), 1.0f)
                    // 16 is applied through paddingSymmetricDefault to the content column and used
                    // again as a padding on the comment field below, so both change together.
                    val horizontalPadding = 16f
                    val paddedContent = LayoutModifiers.paddingSymmetricDefault(contentModifier, horizontalPadding, 0.0f, 2)
                    val contentPolicy = ColumnPolicies.columnMeasurePolicy(top, Alignment.Start, composer, 0)
                    val contentHashCode = composer.compoundKeyHash.hashCode()
                    val contentLocals = composer.currentCompositionLocalMap
                    val contentMaterialized = ComposedModifiers.materializeModifier(composer, paddedContent)
                    // Second node under the root column. The same constructor is reused because
                    // every node in this method is built with NodeFields.Constructor.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, setMeasurePolicy, contentPolicy)
                    Updater.set(composer, setLocals, contentLocals)
                    // Same key-hash set-then-apply as above, done through one helper for the
                    // nested node.
                    LayoutOutlines.setCompositeKeyHash(contentHashCode, composer, setKeyHash, composer, applyKeyHash)
                    Updater.set(composer, setModifier, contentMaterialized)
                    // The comment field has a fixed 300 height and 16 top padding; text longer
                    // than that scrolls inside the field.
                    val commentModifier = SizeModifiers.height(
                        SizeModifiers.fillMaxWidth(LayoutModifiers.paddingDefault(baseModifier, 0.0f, horizontalPadding, 0.0f, 0.0f, 13), 1.0f), 300f
                    )
                    // The field shows the comment held in the view state, and edits are passed to
                    // onCommentChange.
                    val comment = viewState.comment
                    val hint = StringResources.stringResource(FeedbackStrings.CommentHint, composer, 6)
                    // Keyboard options are built from packed integer arguments and passed through
                    // unchanged.
                    val keyboardOptions = KeyboardOptions(0, 1, 7, 115)
                    // Each remember block reads its own slot in call order. Moving one of the
                    // three callback blocks shifts the slots the others read on the next pass.
                    val commentChanged = composer.changed(viewModel)
                    var onCommentChange = composer.rememberedValue()
                    if (commentChanged || onCommentChange === empty) {
                        onCommentChange = ValueCallbacks(14, viewModel)
                        composer.updateRememberedValue(onCommentChange)
                    }
                    TextFields.TextField(
                        comment, onCommentChange as (Any?) -> Unit, commentModifier, false, null, null, hint, null, null,
                        null, false, null, keyboardOptions, null, 10, 5, 0, null, null, false, null, composer, 384,
                        14180352, 0, 8175480
                    )
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // A weighted spacer after the fixed-height field keeps extra space below it
                    // rather than stretching the field.
                    LayoutModifiers.spacer(composer, LayoutWeightElement(1.0f, true))
                    // Closes the content column before the bottom box is opened as a sibling.
                    composer.endNode()
                    // The bottom panel spans the full width. The top shadow is drawn on the
                    // panel's top-rounded shape before the background and the paddingM inset.
                    val bottomModifier = SizeModifiers.fillMaxWidth(baseModifier, 1.0f)
                    val radius = Dimens.radiusL
                    // Only the top corners are rounded (radius, radius, 0, 0) so the panel reads
                    // as a sheet attached to the screen bottom.
                    val shadowed = LayoutModifiers.paddingAll(
                        BackgroundModifiers.background(
                            TopShadow.topShadow(bottomModifier, CornerShapes.roundedDefault(radius, radius, 0.0f, 0.0f, 12), 0.0f, composer, 2),
                            (composer.consume(colorsLocal) as ColorPalette).background(), rectangle
                        ),
                        Dimens.paddingM
                    )
                    // The box aligns its child to Center, so the fixed-width send button sits in
                    // the middle of the full-width panel.
                    val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.Center, false)
                    val boxHashCode = composer.compoundKeyHash.hashCode()
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxMaterialized = ComposedModifiers.materializeModifier(composer, shadowed)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, setMeasurePolicy, boxPolicy)
                    Updater.set(composer, setLocals, boxLocals)
                    LayoutOutlines.setCompositeKeyHash(boxHashCode, composer, setKeyHash, composer, applyKeyHash)
                    Updater.set(composer, setModifier, boxMaterialized)
                    val isSendEnabled = viewState.isSendEnabled
                    // The button width is fixed at buttonMaxWidth, so on wide screens it does not
                    // stretch across the panel.
                    val buttonModifier = SizeModifiers.width(baseModifier, Dimens.buttonMaxWidth)
                    val sendText = StringResources.stringResource(FeedbackStrings.SendMessageButtonText, composer, 6)
                    val size = ButtonSize.LARGE
                    // isSending is read separately from isSendEnabled. The view state sets both,
                    // and the button receives each as its own argument.
                    val isSending = viewState.isSending
                    val sendChanged = composer.changed(viewModel)
                    var onSend = composer.rememberedValue()
                    if (sendChanged || onSend === empty) {
                        // The send action is built on the same view model. Its slot comes after
                        // the comment callback's slot.
                        onSend = FeedbackActions(viewModel, 1)
                        composer.updateRememberedValue(onSend)
                    }
                    // Send is enabled by isSendEnabled and shows progress while isSending; the
                    // flags constant marks size as static.
                    ButtonKt.PrimaryButton(
                        onSend as () -> Unit, buttonModifier, sendText, null, null, size, isSendEnabled, isSending, null,
                        0L, 0.0f, null, composer, 196608, 16152
                    )
                    // Two ends: the first closes the button box, the second the root column.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Returns list item: passes the selectable items, selection flags, loading state,
            // optional details and summary to ReturnsList.
            7 -> {
                val viewState = payload as ReturnsViewState
                val viewModel = extra as ReturnsViewModel
                p1 as LazyItemScope
                val composer = p2 as ComposerImpl
                val flags = p3 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    val paddingM = Dimens.paddingM
                    // Only one of the four padding positions gets paddingM; the others are zero.
                    val listModifier = LayoutModifiers.paddingDefault(Modifier.Companion, 0.0f, paddingM, 0.0f, 0.0f, 13)
                    val items = viewState.items
                    // isAllSelected and hasSelection are methods on the view state, called once
                    // per pass and passed on as plain booleans.
                    val isAllSelected = viewState.isAllSelected()
                    val hasSelection = viewState.hasSelection()
                    // Controls are enabled exactly when the view state is not loading.
                    val isEnabled = !viewState.isLoading
                    val details = viewState.details
                    // With no details both comment and photos are null; photos then fall back to
                    // an empty list so ReturnsList never gets null.
                    val comment = if (details != null) details.comment else null
                    val photos = if (details != null) {
                        details.photos
                    } else {
                        null
                    }
                    val photoList = photos ?: emptyList<Any?>()
                    // summary is also a method on the view state, evaluated once per pass before
                    // the callbacks are remembered.
                    val summary = viewState.summary()
                    // Action and selection callbacks are remembered separately but both keyed on
                    // the view model.
                    val actionChanged = composer.changed(viewModel)
                    var onAction = composer.rememberedValue()
                    if (actionChanged || onAction === empty) {
                        // The action callback is built on the view model. ReturnsList receives it
                        // as a plain no-argument function.
                        onAction = ReturnActions(viewModel, 4)
                        composer.updateRememberedValue(onAction)
                    }
                    val onActionClick = onAction as () -> Unit
                    val selectChanged = composer.changed(viewModel)
                    var onSelect = composer.rememberedValue()
                    if (selectChanged || onSelect === empty) {
                        // The selection callback takes one argument. It is remembered in the slot
                        // after the action callback and is keyed on the same view model.
                        onSelect = ReturnSelection(viewModel, 0)
                        composer.updateRememberedValue(onSelect)
                    }
                    ReturnsViews.ReturnsList(
                        listModifier, items, isAllSelected, hasSelection, isEnabled, onActionClick,
                        onSelect as (Any?) -> Unit, photoList, comment, summary, composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Header row of the under-review block in a list: a title at the start and the number
            // of items under review at the end.
            8 -> {
                // The reviewed list is used only to choose the header's top padding. Its elements
                // are never read.
                val reviewed = payload as ArrayList<*>
                // underReview supplies only the number shown at the end of the header.
                val underReview = extra as ArrayList<*>
                p1 as LazyItemScope
                val composer = p2 as ComposerImpl
                val flags = p3 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    // The top padding is zero when the reviewed list is empty, so the header sits
                    // flush when it is the first block.
                    val headerModifier = LayoutModifiers.paddingDefault(
                        SizeModifiers.fillMaxWidth(modifier, 1.0f), 0.0f,
                        if (reviewed.isEmpty()) 0f else Dimens.paddingM, 0.0f, Dimens.paddingL, 5
                    )
                    // SpaceBetween pushes the title to the start and the count to the end of the
                    // row, whatever their widths.
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.CenterVertically, composer, 54)
                    val hashCode = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = ComposedModifiers.materializeModifier(composer, headerModifier)
                    val constructor = NodeFields.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, NodeFields.SetMeasurePolicy, rowPolicy)
                    Updater.set(composer, NodeFields.SetResolvedCompositionLocals, locals)
                    Updater.set(composer, NodeFields.SetCompositeKeyHash, hashCode)
                    Updater.runAction(composer, NodeFields.ApplyCompositeKeyHash)
                    Updater.set(composer, NodeFields.SetModifier, materialized)
                    val title = StringResources.stringResource(ReviewStrings.UnderReview, composer, 6)
                    val typographyLocal = ThemeSetup.localTypography
                    ListItems.ListItem(
                        title, (composer.consume(typographyLocal) as Typography).title, 0L, 0L, 0, 0, 0, false, null,
                        null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null,
                        0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, null, null, null, false, composer,
                        0, 0, 0, 0, 0, 2147483644, 2047
                    )
                    // The count shown is the size of underReview as text, for example 3 items
                    // gives "3".
                    ListItems.ListItem(
                        underReview.size.toString(), (composer.consume(typographyLocal) as Typography).bodyBold, 0L,
                        (composer.consume(ThemeSetup.localColors) as ColorPalette).textSecondary(), 0, 0, 0, false,
                        null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f,
                        null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, null, null, null, false,
                        composer, 0, 0, 0, 0, 0, 2147483636, 2047
                    )
                    // Closes the header row. The two list items are its only children.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Counter of selected subjects inside animated content, with a click action built on
            // the view model.
            9 -> {
                val viewState = payload as SubjectsViewState
                val viewModel = extra as SubjectsViewModel
                p1 as AnimatedContentScope
                val composer = p2 as ComposerImpl
                // The flags are cast only to check their type. They are never used, because this
                // branch always runs.
                p3 as Int
                // This branch has no skip check: it reads the selected count every time the
                // animated content recomposes.
                val size = viewState.selectedSubjects.size
                val changed = composer.changed(viewModel)
                var onClick = composer.rememberedValue()
                if (changed || onClick === empty) {
                    // The callback is keyed on the view model only. A new selection count does not
                    // rebuild it; only the number passed to SubjectsCount changes.
                    onClick = SubjectCountActions(viewModel, 2)
                    composer.updateRememberedValue(onClick)
                }
                ScreenParts.SubjectsCount(size, onClick as () -> Unit, composer, 0)
                Unit
            }
            // Subject picker bottom sheet inside animated content. Like case 9, it runs on every
            // call with no skip check.
            10 -> {
                val viewState = payload as SubjectPickerViewState
                val viewModel = extra as SubjectPickerViewModel
                p1 as AnimatedContentScope
                val composer = p2 as ComposerImpl
                p3 as Int
                // Title, sheet title and sheet subtitle are fixed resources. The subject list and
                // the current selection come from the view state.
                val title = StringResources.stringResource(SubjectStrings.TitleSubject, composer, 6)
                val sheetTitle = StringResources.stringResource(SubjectStrings.TitleBottomSheetSubject, composer, 6)
                val subjects = viewState.subjects
                val sheetSubtitle = StringResources.stringResource(SubjectStrings.SubtitleBottomSheet, composer, 6)
                val selected = viewState.selected
                // hasSubjects is false for an empty subject list and is passed so the sheet can
                // show its empty state.
                val hasSubjects = !viewState.subjects.isEmpty()
                val changed = composer.changed(viewModel)
                var onSelect = composer.rememberedValue()
                if (changed || onSelect === empty) {
                    // The selection callback takes two arguments and is rebuilt only when a new
                    // view model arrives.
                    onSelect = SubjectSelection(viewModel, 3)
                    composer.updateRememberedValue(onSelect)
                }
                // The leading null and the two trailing false values are fixed for this sheet.
                // Only the strings, subjects, selection, empty flag and callback vary between
                // passes.
                Lists.SelectionBottomSheet(
                    null, title, sheetTitle, sheetSubtitle, subjects, selected, hasSubjects,
                    onSelect as (Any?, Any?) -> Unit, false, false, composer, 0, 769
                )
                Unit
            }
            // From here most cases hand off to private methods with the same layout. Each method
            // reads payload and extra itself, so the pair given at construction must match that
            // method; for example, case 11 needs a FillingMissingDataViewState and a
            // FillingMissingDataViewModel.
            11 -> renderDocumentsSection(p1, p2, p3)
            12 -> renderNoticesScreen(p1, p2, p3)
            // Paged news list filling the box, with placeholders while loading, empty-state texts
            // and a saved scroll key.
            13 -> {
                val viewModel = payload as NewsListViewModel
                val pagingItems = extra as PagingItems
                p1 as BoxScope
                val composer = p2 as ComposerImpl
                val flags = p3 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    val fillMaxSize = SizeModifiers.FillWholeMaxSize
                    // One placeholder instance is repeated, so all five placeholder entries are
                    // the same object.
                    val placeholder = NewsItem.Placeholder
                    // Five identical placeholders are shown while the first page loads.
                    val placeholders = listOf(placeholder, placeholder, placeholder, placeholder, placeholder)
                    // The empty-state title, subtitle and icon are fixed notification resources
                    // passed to PagedList.
                    val emptyTitle = NotificationStrings.NotificationsIsAbsent
                    val emptySubtitle = NotificationStrings.ButWeWillDefinitelyWriteToYou
                    val emptyIcon = AppIcon.NOTIFICATION
                    val paddingM = Dimens.paddingM
                    // The list content gets the same paddingM on all four sides.
                    val contentPadding = PaddingValues(paddingM, paddingM, paddingM, paddingM)
                    // The item key lambda has no inputs, so it is remembered once with no change
                    // check.
                    var itemKey = composer.rememberedValue()
                    if (itemKey === empty) {
                        // Created only on the first pass. After that, the stored instance is
                        // returned for as long as this slot lives.
                        itemKey = StatelessCallbacks(16)
                        composer.updateRememberedValue(itemKey)
                    }
                    // "NewsListStateKey" names the saved list state; changing it resets the scroll
                    // position.
                    PagedLists.PagedList(
                        fillMaxSize, viewModel, pagingItems, placeholders, "NewsListStateKey", null, contentPadding,
                        null, emptyIcon, emptyTitle, emptySubtitle, null, null, null, null, null, false, null, null,
                        itemKey as (Any?) -> Unit, null, false, composer, 905997830, 805306374, 3668128
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            14 -> renderSupportSection(p1, p2, p3)
            15 -> renderNewsContent(p1, p2, p3)
            16 -> renderShareOffer(p1, p2, p3)
            17 -> renderSignConsent(p1, p2, p3)
            18 -> renderCancellationReason(p1, p2, p3)
            19 -> renderCancelCheck(p1, p2, p3)
            20 -> renderBankDetails(p1, p2, p3)
            21 -> renderDocumentStatus(p1, p2, p3)
            22 -> renderConsentScreen(p1, p2, p3)
            23 -> renderProfileDetails(p1, p2, p3)
            24 -> renderPowerSides(p1, p2, p3)
            25 -> renderSupportRequest(p1, p2, p3)
            26 -> renderToolAll(p1, p2, p3)
            27 -> renderListFooter(p1, p2, p3)
            28 -> renderOffload(p1, p2, p3)
            else -> {
                // Any index above 28 lands here and expects a TransferItem and a CargoRoute.
                val direction = (payload as TransferItem).direction
                // The route supplies the destination address shown in the second list item.
                val route = extra as CargoRoute
                p1 as LazyItemScope
                val composer = p2 as ComposerImpl
                val flags = p3 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    // The card spans the width with paddingL in three padding positions and 0 in
                    // the fourth. It then gets a top-rounded background and paddingXL inside.
                    val fillWidth = SizeModifiers.fillMaxWidth(modifier, 1.0f)
                    val paddingL = Dimens.paddingL
                    val padded = LayoutModifiers.paddingDefault(fillWidth, paddingL, paddingL, paddingL, 0.0f, 8)
                    val background = (composer.consume(ThemeSetup.localColors) as ColorPalette).background()
                    // Only the first two corner arguments get radiusM, the same top-only rounding
                    // as the feedback panel.
                    val radius = Dimens.radiusM
                    val cardModifier = LayoutModifiers.paddingAll(
                        BackgroundModifiers.background(padded, background, CornerShapes.roundedDefault(radius, radius, 0.0f, 0.0f, 12)),
                        Dimens.paddingXL
                    )
                    // The column stacks the title item and the address item from the top, aligned
                    // at the start.
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val hashCode = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = ComposedModifiers.materializeModifier(composer, cardModifier)
                    val constructor = NodeFields.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, NodeFields.SetMeasurePolicy, columnPolicy)
                    Updater.set(composer, NodeFields.SetResolvedCompositionLocals, locals)
                    Updater.set(composer, NodeFields.SetCompositeKeyHash, hashCode)
                    Updater.runAction(composer, NodeFields.ApplyCompositeKeyHash)
                    Updater.set(composer, NodeFields.SetModifier, materialized)
                    // Both the title lookup and the subtitle branch compare against this one
                    // value, so they always agree on which direction is shown.
                    val toWarehouse = TransferDirection.TO_WAREHOUSE
                    // Unloading text is used only for the TO_WAREHOUSE direction; every other
                    // direction reads as loading.
                    val title = StringResources.stringResource(
                        if (direction == toWarehouse) CargoStrings.Unloading else CargoStrings.Loading, composer, 0
                    )
                    val titleStyle = (composer.consume(ThemeSetup.localTypography) as Typography).titleSmall
                    val subtitle: String?
                    if (direction == toWarehouse) {
                        // Each direction opens a replace group with its own key. Switching
                        // direction therefore replaces the group instead of reusing the other
                        // branch's slots.
                        composer.startReplaceGroup(-1127163175)
                        subtitle = StringResources.stringResource(WarehouseStrings.OnWarehouse, composer, 6)
                        composer.endReplaceGroup()
                    } else {
                        // The empty group keeps the group structure matching the warehouse branch
                        // while emitting nothing.
                        composer.startReplaceGroup(-582274579)
                        composer.endReplaceGroup()
                        // Non-warehouse directions show no subtitle.
                        subtitle = null
                    }
                    // subtitle is null for non-warehouse transfers, and ListItem receives that
                    // null as it is.
                    ListItems.ListItem(
                        title, titleStyle, 0L, 0L, 0, 0, 0, false, null, subtitle, null, 0L, 0L, 0, 0, 0, false, null,
                        null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f,
                        null, 0.0f, 0.0f, null, null, null, false, composer, 0, 0, 0, 0, 0, 2147482620, 2047
                    )
                    // Address item with a location icon. Its modifier fills the width and adds
                    // paddingXS in one padding position only.
                    ListItems.ListItem(
                        route.destination.address, null, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0,
                        false, null, StringResources.locationIcon(), 0.0f, 0L, null, null, false, false, 0.0f, null,
                        0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f,
                        LayoutModifiers.paddingDefault(SizeModifiers.fillMaxWidth(modifier, 1.0f), 0.0f, Dimens.paddingXS, 0.0f, 0.0f, 13),
                        null, null, false, composer, 0, 0, 0, 0, 0, 2146959358, 1919
                    )
                    // Closes the card column. Both list items are its children.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }

    /**
     * Photo upload block for the power of attorney front and back sides.
     */
    @Suppress("UNCHECKED_CAST")
    private fun renderPowerSides(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Power-of-attorney photo block. payload is the view state and extra the view model.
        val state = payload as BelriRelViewState
        val vm = extra as BelriRelViewModel
        p1 as ColumnScope
        val composer = p2 as ComposerImpl
        val flags = p3 as Int
        if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
            // A fixed gap of 16 above the photo block.
            LayoutModifiers.spacer(composer, SizeModifiers.height(Modifier.Companion, 16f))
            // Both sides are always passed as required uploads.
            val uploads = mapOf(
                DocumentType.POWER_FRONT_SIDE to true,
                DocumentType.POWER_BACK_SIDE to true
            )
            // The country is fixed, so the photo form always uses that country's layout.
            val country = Country.RUSSIA
            // Loading state disables the photo inputs while the status is loading.
            val isLoading = StatusChecks.isLoading(state.status)
            // The photo callback is rebuilt only for a new view model. State changes reach the
            // form only through the loading flag.
            val changed = composer.changed(vm)
            var onPhotoChange = composer.rememberedValue()
            if (changed || onPhotoChange === Composer.Empty) {
                onPhotoChange = ValueCallbacks(24, vm)
                composer.updateRememberedValue(onPhotoChange)
            }
            // uploads is built anew on every pass, so DocumentPhotos receives a new map instance
            // each time even though its contents never change.
            DocumentForms.DocumentPhotos(
                null, uploads, null, country, isLoading, onPhotoChange as (Any?) -> Unit, null, null, composer, 3120, 197
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Support request screen: nav bar, read-only category fields, optional return notice, and a
     * send button.
     */
    @Suppress("UNCHECKED_CAST")
    private fun renderSupportRequest(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Support request screen. payload is the view model and extra the view state, the same
        // order as the feedback screen.
        val viewModel = payload as SupportRequestViewModel
        val viewState = extra as SupportRequestViewState
        p1 as BoxScope
        val composer = p2 as ComposerImpl
        val flags = p3 as Int
        if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
            val fillMaxSize = SizeModifiers.FillWholeMaxSize
            // Colours here come from AppTheme.colors(composer) instead of consuming the colours
            // local directly. Each call reads the theme again.
            val background = AppTheme.colors(composer).background()
            val rectangle = Shapes.Rectangle
            val rootModifier = BackgroundModifiers.background(fillMaxSize, background, rectangle)
            val centerHorizontally = Alignment.CenterHorizontally
            val top = Arrangement.Top
            // The root column fills the box and centres its children horizontally.
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(top, centerHorizontally, composer, 48)
            val hashCode = composer.compoundKeyHash.hashCode()
            val locals = composer.currentCompositionLocalMap
            val materialized = ComposedModifiers.materializeModifier(composer, rootModifier)
            val constructor = NodeFields.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeFields.SetMeasurePolicy
            Updater.set(composer, setMeasurePolicy, columnPolicy)
            val setLocals = NodeFields.SetResolvedCompositionLocals
            Updater.set(composer, setLocals, locals)
            val setKeyHash = NodeFields.SetCompositeKeyHash
            Updater.set(composer, setKeyHash, hashCode)
            val applyKeyHash = NodeFields.ApplyCompositeKeyHash
            Updater.runAction(composer, applyKeyHash)
            val setModifier = NodeFields.SetModifier
            Updater.set(composer, setModifier, materialized)
            // The nav bar gets its own background, drawn behind its padding of 4.
            val headerBackground = AppTheme.colors(composer).background()
            val modifier = Modifier.Companion
            val headerModifier = BackgroundModifiers.background(modifier, headerBackground, rectangle)
            val four = 4f
            val navBarModifier = SizeModifiers.fillMaxWidth(LayoutModifiers.paddingAll(headerModifier, four), 1.0f)
            val backIcon = Widgets.iconVector(AppIcon.BACK)
            val iconColor = AppTheme.colors(composer).iconPrimary()
            val zero = 0f
            val title = StringResources.stringResource(SupportRequestStrings.NavBarTitle, composer, 6)
            val titleStyle = AppTheme.typography(composer).navTitle
            val subtitle = StringResources.stringResource(SupportRequestStrings.NavBarSubTitle, composer, 6)
            val subtitleStyle = AppTheme.typography(composer).label
            // The back action is keyed on the view model. Its slot comes before the send
            // callback's slot further down.
            val backChanged = composer.changed(viewModel)
            var onBack = composer.rememberedValue()
            val empty = Composer.Empty
            // Back and send callbacks are keyed on the view model instance.
            if (backChanged || onBack === empty) {
                onBack = SupportRequestActions(viewModel, 0)
                composer.updateRememberedValue(onBack)
            }
            ListItems.ListItem(
                title, titleStyle, 0L, 0L, 3, 0, 0, false, null, subtitle, subtitleStyle, 0L, 0L, 3, 0, 0, false, null,
                backIcon, 0.0f, iconColor, null, onBack as () -> Unit, false, false, 0.0f, null, 0.0f, 0L, null, null,
                false, false, 0.0f, null, zero, 0.0f, navBarModifier, null, null, false, composer, 0, 0, 0, 1572864,
                0, 2136454124, 1887
            )
            if (!(1.0f > 0.0)) {
                Preconditions.throwIllegalArgumentException("invalid weight; must be greater than zero")
            }
            // Weight 1 with fill lets the read-only fields column take all the height left between
            // the nav bar and the bottom panel.
            val contentModifier = SizeModifiers.fillMaxWidth(LayoutWeightElement(1.0f, true), 1.0f)
            val sixteen = 16f
            val paddedContent = LayoutModifiers.paddingSymmetricDefault(contentModifier, sixteen, 0.0f, 2)
            val contentPolicy = ColumnPolicies.columnMeasurePolicy(top, Alignment.Start, composer, 0)
            val contentHashCode = composer.compoundKeyHash.hashCode()
            val contentLocals = composer.currentCompositionLocalMap
            val contentMaterialized = ComposedModifiers.materializeModifier(composer, paddedContent)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater.set(composer, setMeasurePolicy, contentPolicy)
            Updater.set(composer, setLocals, contentLocals)
            LayoutOutlines.setCompositeKeyHash(contentHashCode, composer, setKeyHash, composer, applyKeyHash)
            Updater.set(composer, setModifier, contentMaterialized)
            // The category and subcategory boxes share secondary surface, rounded corners and 16/6
            // inner padding.
            val categoryPadding = LayoutModifiers.paddingDefault(modifier, 0.0f, sixteen, 0.0f, 0.0f, 13)
            val surfaceSecondary = AppTheme.colors(composer).surfaceSecondary()
            val radiusM = Dimens.radiusM
            // Full-width box: outer padding first, then the secondary surface with radiusM
            // corners, then the inner padding from categoryModifier.
            val categoryBackground = SizeModifiers.fillMaxWidth(
                BackgroundModifiers.background(categoryPadding, surfaceSecondary, CornerShapes.rounded(radiusM)), 1.0f
            )
            val six = 6f
            val categoryModifier = LayoutModifiers.paddingSymmetric(categoryBackground, sixteen, six)
            // A down arrow in iconSecondary is drawn on the category field, but this call passes
            // no click callback for the item.
            val arrowIcon = Widgets.iconVector(AppIcon.ARROW_DOWN)
            val iconSecondary = AppTheme.colors(composer).iconSecondary()
            // The category label uses label style in textSecondary. The value is a resource from
            // the view state, shown in body style with textPrimary.
            ListItems.ListItem(
                StringResources.stringResource(SupportRequestStrings.CategoryTitle, composer, 6),
                AppTheme.typography(composer).label, 0L, AppTheme.colors(composer).textSecondary(), 5, 0, 0, false,
                null, StringResources.stringResource(viewState.category, composer, 0), AppTheme.typography(composer).body,
                0L, AppTheme.colors(composer).textPrimary(), 5, 0, 0, false, null, null, 0.0f, 0L, null, null, false,
                false, 0.0f, arrowIcon, 0.0f, iconSecondary, null, null, false, false, 0.0f, null, 0.0f, 0.0f,
                categoryModifier, null, null, false, composer, 0, 0, 0, 0, 0, 1476367332, 1919
            )
            // The subcategory box repeats the category box's modifiers but shows only the value,
            // with no label and no arrow.
            val subcategoryModifier = LayoutModifiers.paddingSymmetric(
                SizeModifiers.fillMaxWidth(
                    BackgroundModifiers.background(
                        LayoutModifiers.paddingDefault(modifier, 0.0f, sixteen, 0.0f, 0.0f, 13),
                        AppTheme.colors(composer).surfaceSecondary(), CornerShapes.rounded(radiusM)
                    ), 1.0f
                ), sixteen, six
            )
            ListItems.ListItem(
                StringResources.stringResource(viewState.subcategory, composer, 0), AppTheme.typography(composer).body,
                0L, AppTheme.colors(composer).textPrimary(), 5, 0, 0, false, null, null, null, 0L, 0L, 5, 0, 0, false,
                null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f,
                null, 0.0f, 0.0f, subcategoryModifier, null, null, false, composer, 0, 0, 0, 0, 0, 2147467236, 1919
            )
            // A hint under the fields, with 16 and 4 in two padding positions, filling the width.
            val hintModifier = SizeModifiers.fillMaxWidth(LayoutModifiers.paddingDefault(modifier, sixteen, four, 0.0f, 0.0f, 12), 1.0f)
            ListItems.ListItem(
                StringResources.stringResource(SupportRequestStrings.YouCantEditThisInfo, composer, 6),
                AppTheme.typography(composer).label, 0L, AppTheme.colors(composer).textSecondary(), 5, 0, 0, false,
                null, null, null, 0L, 0L, 5, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null,
                0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, hintModifier, null, null, false, composer,
                0, 0, 0, 100663296, 0, 2147467236, 1919
            )
            // The return notice is drawn only when hasReturn is true; the else branch opens an
            // empty group with its own key to keep slots aligned.
            if (viewState.hasReturn) {
                composer.startReplaceGroup(-889836319)
                // The notice box uses surfaceInfo with radiusM corners, and a padding of 24 where
                // the category boxes use 16.
                val noticeModifier = LayoutModifiers.paddingSymmetric(
                    SizeModifiers.fillMaxWidth(
                        BackgroundModifiers.background(
                            LayoutModifiers.paddingDefault(modifier, 0.0f, 24f, 0.0f, 0.0f, 13),
                            AppTheme.colors(composer).surfaceInfo(), CornerShapes.rounded(radiusM)
                        ), 1.0f
                    ), sixteen, six
                )
                // Information icon in iconInfo, aligned to the top so it stays level with the
                // first line of a wrapped title.
                val infoIcon = Widgets.iconVector(AppIcon.INFORMATION)
                val infoColor = AppTheme.colors(composer).iconInfo()
                val iconAlignment = Alignment.Top
                val noticeTitle = StringResources.stringResource(SupportRequestStrings.HaveReturnNotificationTitle, composer, 6)
                val noticeTitleStyle = AppTheme.typography(composer).titleSmall
                val noticeTitleColor = AppTheme.colors(composer).textPrimary()
                val noticeDescription = StringResources.stringResource(SupportRequestStrings.HaveReturnNotificationDescription, composer, 6)
                val noticeDescriptionColor = AppTheme.colors(composer).textPrimary()
                ListItems.ListItem(
                    noticeTitle, noticeTitleStyle, 0L, noticeTitleColor, 5, 0, 0, false, null, noticeDescription,
                    AppTheme.typography(composer).caption, 0L, noticeDescriptionColor, 5, 0, 0, false, null, infoIcon,
                    0.0f, infoColor, iconAlignment, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false,
                    0.0f, null, 0.0f, 0.0f, noticeModifier, null, null, false, composer, 0, 0, 384, 0, 0, 2140640228, 1919
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-888614330)
                composer.endReplaceGroup()
            }
            // Closes the content column before the bottom button box.
            composer.endNode()
            // The bottom panel has the same shape as the feedback screen's: full width, top shadow
            // on a top-rounded radiusL shape, background, then paddingM.
            val bottomModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f)
            val radiusL = Dimens.radiusL
            val shadowed = LayoutModifiers.paddingAll(
                BackgroundModifiers.background(
                    TopShadow.topShadow(bottomModifier, CornerShapes.roundedDefault(radiusL, radiusL, 0.0f, 0.0f, 12), 0.0f, composer, 2),
                    AppTheme.colors(composer).background(), rectangle
                ),
                Dimens.paddingM
            )
            val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.Center, false)
            val boxHashCode = composer.compoundKeyHash.hashCode()
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterialized = ComposedModifiers.materializeModifier(composer, shadowed)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater.set(composer, setMeasurePolicy, boxPolicy)
            Updater.set(composer, setLocals, boxLocals)
            LayoutOutlines.setCompositeKeyHash(boxHashCode, composer, setKeyHash, composer, applyKeyHash)
            Updater.set(composer, setModifier, boxMaterialized)
            // The send button is fixed at buttonMaxWidth and centred by the panel's box.
            val buttonModifier = SizeModifiers.width(modifier, Dimens.buttonMaxWidth)
            val sendText = StringResources.stringResource(SupportRequestStrings.SendMessageButtonText, composer, 6)
            val size = ButtonSize.LARGE
            val isSending = viewState.isSending
            val sendChanged = composer.changed(viewModel)
            var onSend = composer.rememberedValue()
            if (sendChanged || onSend === empty) {
                // The send action is built on the same view model. It sits in the slot after the
                // back callback.
                onSend = SupportRequestActions(viewModel, 1)
                composer.updateRememberedValue(onSend)
            }
            // Enabled is passed as the literal false, so this button is always disabled here;
            // isSending only controls the progress indicator.
            ButtonKt.PrimaryButton(
                onSend as () -> Unit, buttonModifier, sendText, null, null, size, false, isSending, null, 0L, 0.0f,
                null, composer, 196608, 16216
            )
            // The first end closes the bottom box, the second closes the root column.
            composer.endNode()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Full-width "all" action for favorite routes.
     */
    @Suppress("UNCHECKED_CAST")
    private fun renderToolAll(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Favorite routes "all" button inside a column. payload is the view state and extra the
        // view model.
        val state = payload as FavoriteRoutesViewState
        val vm = extra as FavoriteRoutesViewModel
        p1 as ColumnScope
        val composer = p2 as ComposerImpl
        val flags = p3 as Int
        if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
            val text = StringResources.stringResource(ToolStrings.ToolAll, composer, 6)
            // The button fills the column's width.
            val buttonModifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f)
            val size = ActionButtonSize.Large
            val canSelectAll = state.canSelectAll
            val changed = composer.changed(vm)
            var onClick = composer.rememberedValue()
            if (changed || onClick === Composer.Empty) {
                // Rebuilt only for a new view model, so changes to canSelectAll do not recreate
                // the callback.
                onClick = ToolActions(vm, 1)
                composer.updateRememberedValue(onClick)
            }
            // Enabled follows canSelectAll.
            ActionButtons.ActionButton(
                text, onClick as () -> Unit, null, 0, 0, 0, buttonModifier, null, null, 0.0f, null, 0.0f, canSelectAll,
                null, size, 0.0f, false, false, null, null, composer, 1572864, 24576, 2076604
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * History list footer; nothing is drawn when there are no more pages and no error.
     */
    @Suppress("UNCHECKED_CAST")
    private fun renderListFooter(p1: Any?, p2: Any?, p3: Any?): Any? {
        // History footer item in a lazy list. The handler in extra receives load-more and retry
        // clicks.
        val viewState = payload as HistoryViewState
        val handler = extra as EventHandler
        p1 as LazyItemScope
        val composer = p2 as ComposerImpl
        val flags = p3 as Int
        if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
            // The empty branch still opens and closes its own group so both outcomes keep the slot
            // table aligned.
            if (!viewState.hasMore && !viewState.hasError) {
                composer.startReplaceGroup(-1916228219)
                composer.endReplaceGroup()
            } else {
                // Example: hasMore false with hasError true still draws the footer, so a retry
                // stays reachable after a failed last page.
                composer.startReplaceGroup(-1916767340)
                val paddingL = Dimens.paddingL
                val footerModifier = LayoutModifiers.paddingDefault(Modifier.Companion, 0.0f, paddingL, 0.0f, 0.0f, 13)
                // The three flags are read again inside the branch and passed as they stand; the
                // footer receives every combination except both false.
                val hasMore = viewState.hasMore
                val hasError = viewState.hasError
                val isLoadingMore = viewState.isLoadingMore
                // Load-more and retry callbacks are both keyed on the same handler.
                val moreChanged = composer.changed(handler)
                var onLoadMore = composer.rememberedValue()
                val empty = Composer.Empty
                if (moreChanged || onLoadMore === empty) {
                    // The load-more action is built on the handler. Only a new handler instance
                    // recreates it.
                    onLoadMore = FooterActions(handler, 2)
                    composer.updateRememberedValue(onLoadMore)
                }
                val loadMore = onLoadMore as () -> Unit
                val retryChanged = composer.changed(handler)
                var onRetry = composer.rememberedValue()
                if (retryChanged || onRetry === empty) {
                    // The retry action is built on the same handler and stored in the slot after
                    // load-more.
                    onRetry = FooterActions(handler, 1)
                    composer.updateRememberedValue(onRetry)
                }
                ListFooters.LoadMoreFooter(
                    footerModifier, hasMore, hasError, isLoadingMore, false, loadMore, onRetry as () -> Unit, null,
                    false, composer, 0, 816
                )
                // Closes the footer group, as the empty branch closes its own group.
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Offload button for return-to-warehouse unloading.
     */
    @Suppress("UNCHECKED_CAST")
    private fun renderOffload(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Offload button item for return-to-warehouse unloading. payload is the state and extra
        // the unloading view model.
        val state = payload as ReturnWarehouseViewState
        val vm = extra as PupToScUnloadingViewModel
        p1 as LazyItemScope
        val composer = p2 as ComposerImpl
        val flags = p3 as Int
        if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
            // Read once. The null check and the isAvailable test both use this local.
            val offload = state.offload
            // Shown only when offload exists and is available; a null offload hides it.
            if (offload != null && offload.isAvailable) {
                composer.startReplaceGroup(825061386)
                val text = StringResources.stringResource(UnloadingStrings.Offload, composer, 6)
                val style = ActionButtonStyle.SecondaryColored
                val isOffloading = state.isOffloading
                // The button fills the width with paddingM in one padding position only.
                val buttonModifier = LayoutModifiers.paddingDefault(
                    SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, Dimens.paddingM, 0.0f, 0.0f, 13
                )
                val changed = composer.changed(vm)
                var onClick = composer.rememberedValue()
                if (changed || onClick === Composer.Empty) {
                    // This remember block lives inside the shown branch's group, so its slot
                    // exists only while the button is visible and is created again when the button
                    // reappears.
                    onClick = UnloadingActions(vm, 5)
                    composer.updateRememberedValue(onClick)
                }
                // isOffloading puts the button into its in-progress state.
                ActionButtons.ActionButton(
                    text, onClick as () -> Unit, null, 0, 0, 0, buttonModifier, null, null, 0.0f, null, 0.0f, false,
                    style, null, 0.0f, isOffloading, false, null, null, composer, 0, 3072, 2023356
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(825564547)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Missing-data form: each block is shown only when the view state holds its data, with a 16
     * spacer before each shown block.
     */
    @Suppress("UNCHECKED_CAST")
    private fun renderDocumentsSection(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The view state is cast and its fields read before the skip check, so these reads happen
        // even on passes that end in skipToGroupEnd.
        val viewState = payload as FillingMissingDataViewState
        // All optional fields are read once up front; later null checks use these locals while
        // some blocks re-read the view state.
        val insuranceNumber = viewState.insuranceNumber
        val otherDocNumber = viewState.otherDocNumber
        val passportCountry = viewState.passportCountry
        val address = viewState.address
        val passportNumber = viewState.passportNumber
        val licenseSeries = viewState.licenseSeries
        val vehicles = viewState.vehicles
        val innNumber = viewState.innNumber
        val identityNumber = viewState.identityNumber
        val documentCountry = viewState.documentCountry
        val status = viewState.status
        // The view model is cast after the state reads. It keys every remembered callback in this
        // method.
        val viewModel = extra as FillingMissingDataViewModel
        p1 as ColumnScope
        val composer = p2 as ComposerImpl
        val flags = p3 as Int
        if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
            val modifier = Modifier.Companion
            // A gap of 20 opens the form above the denied title.
            LayoutModifiers.spacer(composer, SizeModifiers.height(modifier, 20f))
            // 16 is used for the group gaps, the side insets and the comment card's corner radius,
            // so changing it changes all of them together.
            val spacing = 16f
            val titleModifier = LayoutModifiers.paddingSymmetricDefault(modifier, spacing, 0.0f, 2)
            val title = StringResources.stringResource(DataVerificationStrings.DataVerificationDenied, composer, 6)
            val subtitle = StringResources.stringResource(DataVerificationStrings.DataVerificationSubtitleWithPhoto, composer, 6)
            // The headline item also gets the loading flag from the status, in its last boolean
            // argument before the composer.
            ListItems.ListItem(
                title, AppTheme.typography(composer).headline, 0L, 0L, 0, 0, 0, false, null, subtitle, null, 0L, 0L, 0,
                0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false,
                false, 0.0f, null, 0.0f, 0.0f, titleModifier, null, null, StatusChecks.isLoading(status), composer, 0,
                0, 0, 100663296, 0, 2147482620, 895
            )
            val supportComment = viewState.supportComment
            // An empty comment is treated like null and hides the support comment card.
            if (supportComment != null && supportComment.length != 0) {
                // Opens this block's replace group along with a gap of spacing height. The group
                // is closed by LayoutOutlines.spacerAndEnd below, not by endReplaceGroup.
                GroupOutlines.startGroupWithSpacer(composer, 162809454, modifier, spacing, composer)
                // The comment card is padded by spacing, gets the warning surface with corners of
                // radius spacing, and then 12 of padding inside.
                val commentModifier = LayoutModifiers.paddingAll(
                    BackgroundModifiers.background(
                        LayoutModifiers.paddingSymmetricDefault(SizeModifiers.fillMaxWidth(modifier, 1.0f), spacing, 0.0f, 2),
                        AppTheme.colors(composer).surfaceWarning(), CornerShapes.rounded(spacing)
                    ), 12f
                )
                val commentTitle = StringResources.stringResource(DataVerificationStrings.SupportCommentTitle, composer, 6)
                val commentTitleStyle = AppTheme.typography(composer).titleSmall
                // Read again from the view state. The local supportComment has already passed the
                // null and empty checks above.
                val comment = viewState.supportComment
                val commentColor = AppTheme.colors(composer).textPrimary()
                val commentIcon = SupportIcons.comment()
                val iconColor = AppTheme.colors(composer).iconPrimary()
                val iconAlignment = Alignment.Top
                // 8 is used both as the item's icon padding argument and as the height of the
                // trailing gap added by spacerAndEnd.
                val iconPadding = 8f
                ListItems.ListItem(
                    commentTitle, commentTitleStyle, 0L, 0L, 0, 0, 0, false, null, comment, null, 0L, commentColor, 0,
                    0, 0, false, null, commentIcon, 0.0f, iconColor, iconAlignment, null, false, false, 0.0f, null,
                    0.0f, 0L, null, null, false, false, 0.0f, null, iconPadding, 0.0f, commentModifier, null, null,
                    false, composer, 0, 0, 384, 1572864, 0, 2140658684, 1887
                )
                LayoutOutlines.spacerAndEnd(modifier, iconPadding, composer, false)
            } else {
                composer.startReplaceGroup(163783908)
                composer.endReplaceGroup()
            }
            // The "filling info" heading is hidden when none of identity, INN, vehicles or license
            // series is present.
            if (identityNumber == null && innNumber == null && vehicles == null && licenseSeries == null) {
                composer.startReplaceGroup(164330500)
                composer.endReplaceGroup()
            } else {
                // Heading for the filling block, in headline style, inside its own group with a
                // leading gap.
                GroupOutlines.startGroupWithSpacer(composer, 164000877, modifier, spacing, composer)
                ListItems.ListItem(
                    StringResources.stringResource(DataVerificationStrings.FillingInfo, composer, 6),
                    AppTheme.typography(composer).headline, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0,
                    false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false,
                    false, 0.0f, null, 0.0f, 0.0f, LayoutModifiers.paddingSymmetricDefault(modifier, spacing, 0.0f, 2),
                    null, null, false, composer, 0, 0, 0, 100663296, 0, 2147483644, 1919
                )
                composer.endReplaceGroup()
            }
            // A shared sentinel for every remember block from here to the end of the method.
            val empty = Composer.Empty
            // The citizenship form needs both an identity number and a document country; either
            // null hides it.
            if (identityNumber != null && documentCountry != null) {
                GroupOutlines.startGroupWithSpacer(composer, 164421826, modifier, spacing, composer)
                // The citizenship callback is rebuilt only for a new view model.
                val changed = composer.changed(viewModel)
                var onChange = composer.rememberedValue()
                if (changed || onChange === empty) {
                    onChange = MissingDataInputs(viewModel, 18)
                    composer.updateRememberedValue(onChange)
                }
                // Receives the document country and identity number that were checked for null
                // above.
                CitizenshipForms.CitizenshipForm(documentCountry, identityNumber, onChange as (Any?) -> Unit, composer, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(164792772)
                composer.endReplaceGroup()
            }
            // The INN form needs the number, the document country and innData.
            if (innNumber != null && documentCountry != null && viewState.innData != null) {
                GroupOutlines.startGroupWithSpacer(composer, 164921670, modifier, spacing, composer)
                // The INN form reads documentCountry, innData and innNumber again from the view
                // state after the guard.
                val innCountry = viewState.documentCountry
                val innData = viewState.innData
                val inn = viewState.innNumber
                val changed = composer.changed(viewModel)
                var onChange = composer.rememberedValue()
                if (changed || onChange === empty) {
                    onChange = MissingDataInputs(viewModel, 6)
                    composer.updateRememberedValue(onChange)
                }
                DocumentForms.InnForm(innCountry, innData, inn, onChange as (Any?) -> Unit, false, null, composer, 24576, 32)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(165442532)
                composer.endReplaceGroup()
            }
            // The license form needs series, number, issue date and country; expiry date and
            // indefinite flag may be missing.
            if (licenseSeries != null && viewState.licenseNumber != null && viewState.licenseIssueDate != null && documentCountry != null) {
                GroupOutlines.startGroupWithSpacer(composer, 165609622, modifier, spacing, composer)
                // Values are read again from the view state. The three callbacks below each get
                // their own slot, all keyed on the view model.
                val series = viewState.licenseSeries
                val number = viewState.licenseNumber
                val issueDate = viewState.licenseIssueDate
                val licenseCountry = viewState.documentCountry
                val expiryDate = viewState.licenseExpiryDate
                val isIndefinite = viewState.licenseIndefinite
                val seriesChanged = composer.changed(viewModel)
                var onSeriesChange = composer.rememberedValue()
                if (seriesChanged || onSeriesChange === empty) {
                    onSeriesChange = MissingDataInputs(viewModel, 11)
                    composer.updateRememberedValue(onSeriesChange)
                }
                val seriesCallback = onSeriesChange as (Any?) -> Unit
                val numberChanged = composer.changed(viewModel)
                var onNumberChange = composer.rememberedValue()
                if (numberChanged || onNumberChange === empty) {
                    onNumberChange = MissingDataInputs(viewModel, 12)
                    composer.updateRememberedValue(onNumberChange)
                }
                val numberCallback = onNumberChange as (Any?) -> Unit
                val dateChanged = composer.changed(viewModel)
                var onDateChange = composer.rememberedValue()
                if (dateChanged || onDateChange === empty) {
                    onDateChange = MissingDataInputs(viewModel, 13)
                    composer.updateRememberedValue(onDateChange)
                }
                // Only three change callbacks are passed. The expiry date and the indefinite flag
                // go to the form without a callback of their own.
                LicenseForms.DriverLicenseForm(
                    series, number, issueDate, licenseCountry, expiryDate, isIndefinite, seriesCallback, numberCallback,
                    onDateChange as (Any?) -> Unit, composer, 0
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(166514884)
                composer.endReplaceGroup()
            }
            // Vehicles need a non-null list and a document country; an empty but non-null list
            // still shows the form.
            if (vehicles != null && documentCountry != null) {
                GroupOutlines.startGroupWithSpacer(composer, 166612782, modifier, spacing, composer)
                // vehicleNumber may be null. Only the vehicle list and the country are checked.
                val vehicleNumber = viewState.vehicleNumber
                val vehicleList = viewState.vehicles
                val changed = composer.changed(viewModel)
                var onChange = composer.rememberedValue()
                if (changed || onChange === empty) {
                    onChange = MissingDataInputs(viewModel, 14)
                    composer.updateRememberedValue(onChange)
                }
                val changeCallback = onChange as (Any?) -> Unit
                // vehiclesEditable is passed to the form as its editable flag.
                val isEditable = viewState.vehiclesEditable
                val addChanged = composer.changed(viewModel)
                var onAdd = composer.rememberedValue()
                if (addChanged || onAdd === empty) {
                    // The add action takes no argument and is built on the view model, like the
                    // change callback.
                    onAdd = MissingDataActions(viewModel, 1)
                    composer.updateRememberedValue(onAdd)
                }
                VehicleForms.VehicleForm(vehicleNumber, vehicleList, changeCallback, isEditable, onAdd as () -> Unit, composer, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(167187460)
                composer.endReplaceGroup()
            }
            // The name form is hidden only when first, last and middle name are all null.
            if (viewState.firstName == null && viewState.lastName == null && viewState.middleName == null) {
                composer.startReplaceGroup(168599076)
                composer.endReplaceGroup()
            } else {
                GroupOutlines.startGroupWithSpacer(composer, 167330556, modifier, spacing, composer)
                // The name form gets all three names, even when only one is non-null, plus the
                // no-middle-name flag and the loading state.
                val lastName = viewState.lastName
                val firstName = viewState.firstName
                val middleName = viewState.middleName
                val noMiddleName = viewState.noMiddleName
                val isLoading = StatusChecks.isLoading(status)
                val lastChanged = composer.changed(viewModel)
                var onLastNameChange = composer.rememberedValue()
                if (lastChanged || onLastNameChange === empty) {
                    onLastNameChange = MissingDataInputs(viewModel, 15)
                    composer.updateRememberedValue(onLastNameChange)
                }
                val lastNameCallback = onLastNameChange as (Any?) -> Unit
                val firstChanged = composer.changed(viewModel)
                var onFirstNameChange = composer.rememberedValue()
                if (firstChanged || onFirstNameChange === empty) {
                    onFirstNameChange = MissingDataInputs(viewModel, 16)
                    composer.updateRememberedValue(onFirstNameChange)
                }
                val firstNameCallback = onFirstNameChange as (Any?) -> Unit
                val middleChanged = composer.changed(viewModel)
                var onMiddleNameChange = composer.rememberedValue()
                if (middleChanged || onMiddleNameChange === empty) {
                    onMiddleNameChange = MissingDataInputs(viewModel, 17)
                    composer.updateRememberedValue(onMiddleNameChange)
                }
                val middleNameCallback = onMiddleNameChange as (Any?) -> Unit
                val toggleChanged = composer.changed(viewModel)
                var onNoMiddleName = composer.rememberedValue()
                if (toggleChanged || onNoMiddleName === empty) {
                    // This callback takes no argument, unlike the three name callbacks before it.
                    onNoMiddleName = MissingDataActions(viewModel, 4)
                    composer.updateRememberedValue(onNoMiddleName)
                }
                NameForms.NameForm(
                    lastName, firstName, middleName, noMiddleName, isLoading, lastNameCallback, firstNameCallback,
                    middleNameCallback, onNoMiddleName as () -> Unit, composer, 0
                )
                composer.endReplaceGroup()
            }
            // The selfie section is tied to the passport number, not to the selfie photos
            // themselves.
            if (passportNumber != null) {
                GroupOutlines.startGroupWithSpacer(composer, 168662750, modifier, spacing, composer)
                val selfie = viewState.selfiePhotos
                val isLoading = StatusChecks.isLoading(status)
                val changed = composer.changed(viewModel)
                var onPhotoChange = composer.rememberedValue()
                if (changed || onPhotoChange === empty) {
                    onPhotoChange = MissingDataInputs(viewModel, 19)
                    composer.updateRememberedValue(onPhotoChange)
                }
                PhotoSections.PhotoSection(selfie, onPhotoChange as (Any?) -> Unit, isLoading, composer, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(169037540)
                composer.endReplaceGroup()
            }
            // The address field is created with remembered text state seeded from the address;
            // later changes to the view state address do not reset typed text.
            if (address != null) {
                composer.startReplaceGroup(169132865)
                val addressState = TextFieldStates.rememberTextFieldState(0, 2, composer, address)
                // This block opens a plain replace group and draws its own gaps, unlike the blocks
                // that use startGroupWithSpacer.
                LayoutModifiers.spacer(composer, SizeModifiers.height(modifier, spacing))
                val headerModifier = LayoutModifiers.paddingSymmetricDefault(modifier, spacing, 0.0f, 2)
                val livingPlace = DataVerificationStrings.RealLivingPlace
                // The same RealLivingPlace string is used both for this heading and for the field
                // label below.
                ListItems.ListItem(
                    StringResources.stringResource(livingPlace, composer, 6), AppTheme.typography(composer).title, 0L,
                    0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L, null, null,
                    false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f,
                    headerModifier, null, null, false, composer, 0, 0, 0, 100663296, 0, 2147483644, 1919
                )
                LayoutModifiers.spacer(composer, SizeModifiers.height(modifier, spacing))
                val fieldModifier = LayoutModifiers.paddingSymmetricDefault(modifier, spacing, 0.0f, 2)
                val label = StringResources.stringResource(livingPlace, composer, 6)
                // The field validates as not empty.
                val validation = InputValidation.NOT_EMPTY
                val changed = composer.changed(viewModel)
                var onAddressChange = composer.rememberedValue()
                if (changed || onAddressChange === empty) {
                    // The text callback is keyed on the view model and is cast to a two-argument
                    // function when passed to InputField.
                    onAddressChange = TextChangeCallback(28, viewModel)
                    composer.updateRememberedValue(onAddressChange)
                }
                InputFields.InputField(
                    fieldModifier, addressState, label, validation, false, null, onAddressChange as (Any?, Any?) -> Unit,
                    0, null, null, false, null, 0, null, null, null, null, null, false, false, false, false, false,
                    null, composer, 3078, 0, 0, 33554352
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(170242820)
                composer.endReplaceGroup()
            }
            // A missing passport country falls back to the fixed default country.
            if (passportNumber != null) {
                GroupOutlines.startGroupWithSpacer(composer, 170391868, modifier, spacing, composer)
                val country = if (passportCountry == null) Country.RUSSIA else passportCountry
                val series = viewState.passportSeries
                val number = viewState.passportNumber
                val issueDate = viewState.passportIssueDate
                val issuer = viewState.passportIssuer
                val birthDate = viewState.birthDate
                // The address given to the passport form is the same address field that controls
                // the living-place block above.
                val registrationAddress = viewState.address
                val issuerCode = viewState.issuerCode
                val sameAddress = viewState.sameAddress
                val seriesChanged = composer.changed(viewModel)
                var onSeriesChange = composer.rememberedValue()
                if (seriesChanged || onSeriesChange === empty) {
                    onSeriesChange = MissingDataInputs(viewModel, 20)
                    composer.updateRememberedValue(onSeriesChange)
                }
                val seriesCallback = onSeriesChange as (Any?) -> Unit
                val numberChanged = composer.changed(viewModel)
                var onNumberChange = composer.rememberedValue()
                if (numberChanged || onNumberChange === empty) {
                    onNumberChange = MissingDataInputs(viewModel, 1)
                    composer.updateRememberedValue(onNumberChange)
                }
                val numberCallback = onNumberChange as (Any?) -> Unit
                val issueDateChanged = composer.changed(viewModel)
                var onIssueDateChange = composer.rememberedValue()
                if (issueDateChanged || onIssueDateChange === empty) {
                    onIssueDateChange = MissingDataInputs(viewModel, 2)
                    composer.updateRememberedValue(onIssueDateChange)
                }
                val issueDateCallback = onIssueDateChange as (Any?) -> Unit
                val issuerChanged = composer.changed(viewModel)
                var onIssuerChange = composer.rememberedValue()
                if (issuerChanged || onIssuerChange === empty) {
                    onIssuerChange = MissingDataInputs(viewModel, 3)
                    composer.updateRememberedValue(onIssuerChange)
                }
                val issuerCallback = onIssuerChange as (Any?) -> Unit
                val birthDateChanged = composer.changed(viewModel)
                var onBirthDateChange = composer.rememberedValue()
                if (birthDateChanged || onBirthDateChange === empty) {
                    onBirthDateChange = MissingDataInputs(viewModel, 4)
                    composer.updateRememberedValue(onBirthDateChange)
                }
                val birthDateCallback = onBirthDateChange as (Any?) -> Unit
                // This callback has no inputs and is remembered once; it is passed in the
                // registration-address slot of the passport form.
                var onUnused = composer.rememberedValue()
                if (onUnused === empty) {
                    onUnused = StatelessCallbacks(3)
                    composer.updateRememberedValue(onUnused)
                }
                val unusedCallback = onUnused as (Any?) -> Unit
                val codeChanged = composer.changed(viewModel)
                var onCodeChange = composer.rememberedValue()
                if (codeChanged || onCodeChange === empty) {
                    onCodeChange = MissingDataInputs(viewModel, 5)
                    composer.updateRememberedValue(onCodeChange)
                }
                val codeCallback = onCodeChange as (Any?) -> Unit
                val sameChanged = composer.changed(viewModel)
                var onSameAddress = composer.rememberedValue()
                if (sameChanged || onSameAddress === empty) {
                    onSameAddress = MissingDataActions(viewModel, 0)
                    composer.updateRememberedValue(onSameAddress)
                }
                // The tenth argument false is the same slot that the profile screen passes true
                // for, with the address callback there.
                PassportForms.PassportForm(
                    country, series, number, issueDate, issuer, birthDate, registrationAddress, issuerCode, sameAddress,
                    false, seriesCallback, numberCallback, issueDateCallback, issuerCallback, birthDateCallback,
                    unusedCallback, codeCallback, onSameAddress as () -> Unit, StatusChecks.isLoading(status), composer,
                    805306368, 196608
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(173382500)
                composer.endReplaceGroup()
            }
            // The other-documents heading and form are drawn in two groups guarded by the same
            // otherDocNumber check.
            if (otherDocNumber != null) {
                GroupOutlines.startGroupWithSpacer(composer, 173449057, modifier, spacing, composer)
                val headerModifier = LayoutModifiers.paddingSymmetricDefault(modifier, spacing, 0.0f, 2)
                ListItems.ListItem(
                    StringResources.stringResource(DataVerificationStrings.OtherDocuments, composer, 6),
                    AppTheme.typography(composer).title, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0,
                    false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false,
                    false, 0.0f, null, 0.0f, 0.0f, headerModifier, null, null, false, composer, 0, 0, 0, 100663296, 0,
                    2147483644, 1919
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(173759460)
                composer.endReplaceGroup()
            }
            if (otherDocNumber != null) {
                GroupOutlines.startGroupWithSpacer(composer, 173860117, modifier, spacing, composer)
                // Country falls back from the document's own country to the passport country, then
                // to the fixed default.
                var otherCountry = viewState.otherDocCountry
                // Example: otherDocCountry null with passportCountry set gives passportCountry.
                // Both null gives Country.RUSSIA.
                if (otherCountry == null) {
                    if (passportCountry == null) {
                        otherCountry = Country.RUSSIA
                    } else {
                        otherCountry = passportCountry
                    }
                }
                val number = viewState.otherDocNumber
                val date = viewState.otherDocDate
                val birthDate = viewState.birthDate
                val numberChanged = composer.changed(viewModel)
                var onNumberChange = composer.rememberedValue()
                if (numberChanged || onNumberChange === empty) {
                    onNumberChange = MissingDataInputs(viewModel, 7)
                    composer.updateRememberedValue(onNumberChange)
                }
                val numberCallback = onNumberChange as (Any?) -> Unit
                val dateChanged = composer.changed(viewModel)
                var onDateChange = composer.rememberedValue()
                if (dateChanged || onDateChange === empty) {
                    onDateChange = MissingDataInputs(viewModel, 8)
                    composer.updateRememberedValue(onDateChange)
                }
                // The fifth argument is false for this form, the same as on the profile screen.
                PassportForms.OtherDocumentForm(
                    otherCountry, number, date, birthDate, false, numberCallback, onDateChange as (Any?) -> Unit,
                    StatusChecks.isLoading(status), composer, 24576, 0
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(175196868)
                composer.endReplaceGroup()
            }
            // The insurance form appears whenever insuranceNumber is non-null. It needs neither a
            // country nor any other field.
            if (insuranceNumber != null) {
                GroupOutlines.startGroupWithSpacer(composer, 175252296, modifier, spacing, composer)
                val isLoading = StatusChecks.isLoading(status)
                val changed = composer.changed(viewModel)
                var onChange = composer.rememberedValue()
                if (changed || onChange === empty) {
                    onChange = MissingDataInputs(viewModel, 9)
                    composer.updateRememberedValue(onChange)
                }
                InsuranceForms.InsuranceNumberForm(insuranceNumber, isLoading, onChange as (Any?) -> Unit, composer, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(175678980)
                composer.endReplaceGroup()
            }
            // The document photos column is drawn only for a non-empty photo list.
            if (!viewState.documentPhotos.isEmpty()) {
                GroupOutlines.startGroupWithSpacer(composer, 175752667, modifier, spacing, composer)
                val photosModifier = LayoutModifiers.paddingSymmetricDefault(modifier, spacing, 0.0f, 2)
                // The photos sit in their own column node with spacing padding. The group's
                // leading gap comes before this column node.
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val hashCode = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap
                val materialized = ComposedModifiers.materializeModifier(composer, photosModifier)
                val constructor = NodeFields.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updater.set(composer, NodeFields.SetMeasurePolicy, columnPolicy)
                Updater.set(composer, NodeFields.SetResolvedCompositionLocals, locals)
                Updater.set(composer, NodeFields.SetCompositeKeyHash, hashCode)
                Updater.runAction(composer, NodeFields.ApplyCompositeKeyHash)
                Updater.set(composer, NodeFields.SetModifier, materialized)
                val photos = viewState.documentPhotos
                // There is no country fallback here: a null passportCountry reaches DocumentPhotos
                // as null, unlike in the passport form.
                val country = viewState.passportCountry
                val isLoading = StatusChecks.isLoading(status)
                val changed = composer.changed(viewModel)
                var onPhotoChange = composer.rememberedValue()
                if (changed || onPhotoChange === empty) {
                    onPhotoChange = MissingDataInputs(viewModel, 10)
                    composer.updateRememberedValue(onPhotoChange)
                }
                DocumentForms.DocumentPhotos(
                    null, photos, null, country, isLoading, onPhotoChange as (Any?) -> Unit, null, null, composer, 0, 197
                )
                // Closes the photos column node, then its surrounding group.
                composer.endNode()
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(176345604)
                composer.endReplaceGroup()
            }
            // A trailing spacer keeps 16 below the last visible block.
            LayoutModifiers.spacer(composer, SizeModifiers.height(modifier, spacing))
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * FNS notices screen: a loader, an empty state, or the list with a visible-items effect.
     */
    @Suppress("UNCHECKED_CAST")
    private fun renderNoticesScreen(p1: Any?, p2: Any?, p3: Any?): Any? {
        // FNS notices: a full-size box holding either a loader, the empty state, or a lazy list
        // whose visible items feed an effect.
        val viewState = payload as FnsNoticesViewState
        val handler = extra as NotificationHandler
        p1 as BoxScope
        val composer = p2 as ComposerImpl
        val flags = p3 as Int
        if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
            val fillMaxSize = SizeModifiers.FillWholeMaxSize
            // The box aligns children at the top start by default. The loader sets its own
            // alignment.
            val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.TopStart, false)
            val hashCode = composer.compoundKeyHash.hashCode()
            val locals = composer.currentCompositionLocalMap
            val materialized = ComposedModifiers.materializeModifier(composer, fillMaxSize)
            val constructor = NodeFields.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater.set(composer, NodeFields.SetMeasurePolicy, boxPolicy)
            Updater.set(composer, NodeFields.SetResolvedCompositionLocals, locals)
            Updater.set(composer, NodeFields.SetCompositeKeyHash, hashCode)
            Updater.runAction(composer, NodeFields.ApplyCompositeKeyHash)
            Updater.set(composer, NodeFields.SetModifier, materialized)
            // Loading wins over an empty list, so the empty state never flashes during a load.
            if (viewState.isLoading) {
                composer.startReplaceGroup(1686747017)
                val center = Alignment.Center
                // BoxScopeInstance.align centres the loader, even though the box's default
                // alignment is TopStart.
                Loaders.Loader(BoxScopeInstance.INSTANCE.align(Modifier.Companion, center), null, 0.0f, composer, 0, 6)
                composer.endReplaceGroup()
            } else if (viewState.notices.isEmpty()) {
                composer.startReplaceGroup(1686884936)
                ScreenParts.EmptyNotices(0, composer)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1687007293)
                // The key names the saved list state; changing it resets scroll.
                val listState = ListStates.rememberKeyedListState(6, composer, "FnsNoticesScreenStateKey")
                val paddingM = Dimens.paddingM
                // Notices are spaced by paddingM. The content has paddingM on three sides and
                // listBottomPadding at the bottom.
                val spacedBy = Arrangement.spacedBy(paddingM)
                val bottomPadding = Dimens.listBottomPadding
                val contentPadding = PaddingValues(paddingM, paddingM, paddingM, bottomPadding)
                // List content is rebuilt when either the view state or the handler changes.
                val itemsChanged = composer.changed(viewState) or composer.changed(handler)
                var content = composer.rememberedValue()
                val empty = Composer.Empty
                if (itemsChanged || content === empty) {
                    // The list content captures the view state and the handler, so a new view
                    // state gives LazyList a new content function.
                    content = NoticeListItems(27, viewState, handler)
                    composer.updateRememberedValue(content)
                }
                Lists.LazyList(
                    fillMaxSize, listState, contentPadding, true, spacedBy, null, null, false, null,
                    content as (Any?) -> Unit, composer, 3078, 480
                )
                // A new list state replaces the derived state, so the derivation never keeps
                // reading an old list state.
                val stateChanged = composer.changed(listState)
                var visibleItems = composer.rememberedValue()
                if (stateChanged || visibleItems === empty) {
                    // derivedStateOf recomputes visible items from the list state and only
                    // notifies readers when the result changes, not on every scroll frame.
                    visibleItems = Effects.derivedStateOf(ListStateDerivation(listState, 4))
                    composer.updateRememberedValue(visibleItems)
                }
                // Reading value here makes this group recompose when the derived visible items
                // change.
                val visible = (visibleItems as State<*>).value as List<*>
                // The effect is keyed on the visible list, so it restarts each time the set of
                // visible items changes.
                val effectChanged = composer.changed(handler) or composer.changedInstance(visible)
                // changedInstance compares the stored list by identity, so a new list object
                // counts as a change even if it holds the same items.
                var effect = composer.rememberedValue()
                if (effectChanged || effect === empty) {
                    // The effect object captures the handler and the current visible list.
                    effect = NoticeEffects(handler, visible, null, 17)
                    composer.updateRememberedValue(effect)
                }
                Effects.launchedEffect(composer, effect as (Any?, Any?) -> Unit, visible)
                composer.endReplaceGroup()
            }
            // Closes the box. Each of the three branches above closes its own group first.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Notification categories column; scrolls vertically and centres fixed-width cards.
     */
    @Suppress("UNCHECKED_CAST")
    private fun renderSupportSection(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Notification categories: an events card or a news feed card, an optional FNS card, then
        // the support and violation cards, all in one scrolling column.
        val viewState = payload as NotificationSectionViewState
        // eventsBadge is read before the skip check and is used by whichever of the first two
        // cards is shown.
        val eventsBadge = viewState.eventsBadge
        val eventBus = extra as NotificationEventsEffects
        p1 as BoxScope
        val composer = p2 as ComposerImpl
        val flags = p3 as Int
        if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
            val scrollState = BackgroundModifiers.rememberScrollState(composer)
            val modifier = Modifier.Companion
            // Scroll comes before the size fill so the scrolling area fills the box while content
            // can grow past it.
            val scrolled = BackgroundModifiers.verticalScroll(modifier, scrollState, null, 14).then(SizeModifiers.FillWholeMaxSize)
            val paddingL = Dimens.paddingL
            val padded = LayoutModifiers.paddingAll(scrolled, paddingL)
            // Cards are spaced by paddingL and centred horizontally. Their fixed buttonMaxWidth
            // width leaves free space at the sides on wide screens.
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.spacedBy(paddingL), Alignment.CenterHorizontally, composer, 48)
            val hashCode = composer.compoundKeyHash.hashCode()
            val locals = composer.currentCompositionLocalMap
            val materialized = ComposedModifiers.materializeModifier(composer, padded)
            val constructor = NodeFields.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater.set(composer, NodeFields.SetMeasurePolicy, columnPolicy)
            Updater.set(composer, NodeFields.SetResolvedCompositionLocals, locals)
            Updater.set(composer, NodeFields.SetCompositeKeyHash, hashCode)
            Updater.runAction(composer, NodeFields.ApplyCompositeKeyHash)
            Updater.set(composer, NodeFields.SetModifier, materialized)
            val hasEvents = viewState.hasEvents
            val empty = Composer.Empty
            // Exactly one of the events card or the news feed card is shown, both using the events
            // artwork.
            if (hasEvents) {
                composer.startReplaceGroup(358460733)
                val cardModifier = SizeModifiers.width(modifier, Dimens.buttonMaxWidth)
                val title = StringResources.stringResource(NotificationStrings.EventsTitle, composer, 6)
                val subtitle = StringResources.stringResource(NotificationStrings.EventsSubtitle, composer, 6)
                val action = NotificationStrings.EventsReadButton
                // The artwork holders are unwrapped through value and cast to ImageResource on
                // each pass.
                val image = NotificationArtwork.events.value as ImageResource
                val backgroundImage = NotificationArtwork.eventsBackground.value as ImageResource
                val changed = composer.changed(eventBus)
                var onClick = composer.rememberedValue()
                if (changed || onClick === empty) {
                    // The events and news feed callbacks live in different replace groups, so
                    // flipping hasEvents drops one callback and builds the other instead of
                    // reusing a slot.
                    onClick = NotificationActions(eventBus, 0)
                    composer.updateRememberedValue(onClick)
                }
                ScreenSections.NotificationCategoryCard(
                    cardModifier, title, subtitle, action, image, backgroundImage, eventsBadge, onClick as () -> Unit,
                    composer, 3072, 0
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(359150049)
                val cardModifier = SizeModifiers.width(modifier, Dimens.buttonMaxWidth)
                val title = StringResources.stringResource(NotificationStrings.NewsFeedTitle, composer, 6)
                val subtitle = StringResources.stringResource(NotificationStrings.NewsFeedSubtitle, composer, 6)
                val action = NotificationStrings.DetailsActionLink
                val image = NotificationArtwork.events.value as ImageResource
                val backgroundImage = NotificationArtwork.eventsBackground.value as ImageResource
                val changed = composer.changed(eventBus)
                var onClick = composer.rememberedValue()
                if (changed || onClick === empty) {
                    onClick = NotificationActions(eventBus, 1)
                    composer.updateRememberedValue(onClick)
                }
                ScreenSections.NotificationCategoryCard(
                    cardModifier, title, subtitle, action, image, backgroundImage, eventsBadge, onClick as () -> Unit,
                    composer, 3072, 0
                )
                composer.endReplaceGroup()
            }
            if (viewState.showFns) {
                composer.startReplaceGroup(359871946)
                val cardModifier = SizeModifiers.width(modifier, Dimens.buttonMaxWidth)
                val title = StringResources.stringResource(NotificationStrings.FnsNotifications, composer, 6)
                val action = NotificationStrings.DetailsActionLink
                val image = NotificationArtwork.fns.value as ImageResource
                // The FNS card uses its own badge from the view state, not eventsBadge.
                val fnsBadge = viewState.fnsBadge
                val changed = composer.changed(eventBus)
                var onClick = composer.rememberedValue()
                if (changed || onClick === empty) {
                    onClick = NotificationActions(eventBus, 2)
                    composer.updateRememberedValue(onClick)
                }
                // The FNS card passes an empty subtitle and no background image.
                ScreenSections.NotificationCategoryCard(
                    cardModifier, title, "", action, image, null, fnsBadge, onClick as () -> Unit, composer, 3456, 32
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(360429326)
                composer.endReplaceGroup()
            }
            // From here on the support and violation cards are always drawn, after any optional
            // cards.
            val cardWidth = Dimens.buttonMaxWidth
            val supportModifier = SizeModifiers.width(modifier, cardWidth)
            val supportTitle = StringResources.stringResource(NotificationStrings.SubcategorySupport, composer, 6)
            val supportSubtitle = StringResources.stringResource(NotificationStrings.SupportSubtitle, composer, 6)
            val supportAction = NotificationStrings.DetailsActionLink
            val supportImage = NotificationArtwork.support.value as ImageResource
            val supportBackground = NotificationArtwork.supportBackground.value as ImageResource
            val supportBadge = viewState.supportBadge
            val supportChanged = composer.changed(eventBus)
            var onSupportClick = composer.rememberedValue()
            if (supportChanged || onSupportClick === empty) {
                onSupportClick = NotificationActions(eventBus, 3)
                composer.updateRememberedValue(onSupportClick)
            }
            ScreenSections.NotificationCategoryCard(
                supportModifier, supportTitle, supportSubtitle, supportAction, supportImage, supportBackground,
                supportBadge, onSupportClick as () -> Unit, composer, 3072, 0
            )
            val violationModifier = SizeModifiers.width(modifier, cardWidth)
            val violationTitle = StringResources.stringResource(NotificationStrings.ReportViolationTitle, composer, 6)
            val violationSubtitle = StringResources.stringResource(NotificationStrings.ReportViolationSubtitle, composer, 6)
            val violationAction = NotificationStrings.ReportViolationActionLink
            val violationImage = NotificationArtwork.violation.value as ImageResource
            val violationBackground = NotificationArtwork.violationBackground.value as ImageResource
            val violationChanged = composer.changed(eventBus)
            var onViolationClick = composer.rememberedValue()
            if (violationChanged || onViolationClick === empty) {
                onViolationClick = NotificationActions(eventBus, 4)
                composer.updateRememberedValue(onViolationClick)
            }
            // The violation card passes an empty badge string.
            ScreenSections.NotificationCategoryCard(
                violationModifier, violationTitle, violationSubtitle, violationAction, violationImage,
                violationBackground, "", onViolationClick as () -> Unit, composer, 1575936, 0
            )
            // Closes the scrolling column. All cards are its children.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * News screen content switched on the content type.
     */
    private fun renderNewsContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        // News content switch: the screen state picks one of four content bodies, each inside a
        // replace group with its own key.
        val screenState = payload as NewsScreenState
        val actions = extra as NewsScreenActions
        p1 as BoxScope
        val composer = p2 as ComposerImpl
        val flags = p3 as Int
        if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
            val content = screenState.content
            if (content is NewsLoading) {
                composer.startReplaceGroup(-975215915)
                ScreenSections.NewsLoadingContent(0, composer)
                composer.endReplaceGroup()
            } else if (content is NewsLoaded) {
                composer.startReplaceGroup(-975213115)
                ScreenSections.NewsLoadedContent(actions, composer, 0)
                composer.endReplaceGroup()
            } else if (content is NewsFailed) {
                composer.startReplaceGroup(-975209885)
                ScreenSections.NewsErrorContent(actions, composer, 0)
                composer.endReplaceGroup()
            } else {
                // Any type other than the four known ones throws, so a new content type must get a
                // branch here.
                if (content !is NewsArticle) {
                    throw WhenErrors.noBranch(-975218919, composer, false)
                }
                composer.startReplaceGroup(-975206626)
                // content is smart-cast to NewsArticle after the check, which gives access to its
                // article.
                ScreenSections.NewsArticleContent(content.article, actions, composer, 0)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Offer preview with a share or download button.
     */
    @Suppress("UNCHECKED_CAST")
    private fun renderShareOffer(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Offer preview: the PDF or a loader in the weighted area, then a shadowed panel with one
        // share or download button.
        val viewState = payload as OfferViewState
        // pdfPath is read before the skip check. It chooses the PDF branch and also decides
        // whether the button is enabled.
        val pdfPath = viewState.pdfPath
        val store = extra as OfferFileSaveViewModel
        p1 as BoxScope
        val composer = p2 as ComposerImpl
        val flags = p3 as Int
        if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
            val fillMaxSize = SizeModifiers.FillWholeMaxSize
            val colorsLocal = ThemeSetup.localColors
            val background = (composer.consume(colorsLocal) as ColorPalette).background()
            val rectangle = Shapes.Rectangle
            val rootModifier = BackgroundModifiers.background(fillMaxSize, background, rectangle)
            val centerHorizontally = Alignment.CenterHorizontally
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer, 48)
            val hashCode = composer.compoundKeyHash.hashCode()
            val locals = composer.currentCompositionLocalMap
            val materialized = ComposedModifiers.materializeModifier(composer, rootModifier)
            val constructor = NodeFields.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeFields.SetMeasurePolicy
            Updater.set(composer, setMeasurePolicy, columnPolicy)
            val setLocals = NodeFields.SetResolvedCompositionLocals
            Updater.set(composer, setLocals, locals)
            val setKeyHash = NodeFields.SetCompositeKeyHash
            Updater.set(composer, setKeyHash, hashCode)
            val applyKeyHash = NodeFields.ApplyCompositeKeyHash
            Updater.runAction(composer, applyKeyHash)
            val setModifier = NodeFields.SetModifier
            Updater.set(composer, setModifier, materialized)
            // With a path the PDF fills the weighted area; without one a centred loader takes the
            // same area.
            if (pdfPath != null) {
                composer.startReplaceGroup(1507965119)
                if (!(1.0f > 0.0)) {
                    Preconditions.throwIllegalArgumentException("invalid weight; must be greater than zero")
                }
                // The viewer is given viewState.pdfPath directly, with its top corners clipped to
                // radiusL.
                Widgets.PdfViewer(
                    ClipModifiers.roundedTop(LayoutWeightElement(1.0f, true), Dimens.radiusL), viewState.pdfPath, null,
                    composer, 0, 4
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1508248986)
                if (!(1.0f > 0.0)) {
                    Preconditions.throwIllegalArgumentException("invalid weight; must be greater than zero")
                }
                // The loader box takes the same weight as the viewer, so the panel stays in the
                // same place while the PDF loads.
                val weight = LayoutWeightElement(1.0f, true)
                val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.Center, false)
                val boxHashCode = composer.compoundKeyHash.hashCode()
                val boxLocals = composer.currentCompositionLocalMap
                val boxMaterialized = ComposedModifiers.materializeModifier(composer, weight)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updater.set(composer, setMeasurePolicy, boxPolicy)
                Updater.set(composer, setLocals, boxLocals)
                LayoutOutlines.setCompositeKeyHash(boxHashCode, composer, setKeyHash, composer, applyKeyHash)
                Updater.set(composer, setModifier, boxMaterialized)
                Loaders.Loader(null, null, 20f, composer, 384, 3)
                composer.endNode()
                composer.endReplaceGroup()
            }
            // The panel shadow uses elevation 12 on a top-rounded radiusL shape, then a surface
            // background with a rectangle shape.
            val elevation = 12f
            val radius = Dimens.radiusL
            val topRounded = CornerShapes.roundedDefault(radius, radius, 0.0f, 0.0f, 12)
            val modifier = Modifier.Companion
            val panel = BackgroundModifiers.background(
                ShadowModifiers.shadow(modifier, elevation, topRounded, 0L, 0L, 28),
                (composer.consume(colorsLocal) as ColorPalette).surface(), rectangle
            )
            val paddingM = Dimens.paddingM
            val panelModifier = LayoutModifiers.paddingAll(panel, paddingM)
            val panelPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.spacedBy(paddingM), centerHorizontally, composer, 48)
            val panelHashCode = composer.compoundKeyHash.hashCode()
            val panelLocals = composer.currentCompositionLocalMap
            val panelMaterialized = ComposedModifiers.materializeModifier(composer, panelModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater.set(composer, setMeasurePolicy, panelPolicy)
            Updater.set(composer, setLocals, panelLocals)
            LayoutOutlines.setCompositeKeyHash(panelHashCode, composer, setKeyHash, composer, applyKeyHash)
            Updater.set(composer, setModifier, panelMaterialized)
            val buttonModifier = SizeModifiers.width(modifier, Dimens.buttonMaxWidth)
            // The button is enabled only once the PDF path is known.
            val isLoaded = pdfPath != null
            val text: String
            // Only an explicit true shares; false or null downloads.
            if (viewState.canShare == true) {
                composer.startReplaceGroup(-1714208452)
                text = StringResources.stringResource(OfferStrings.SHARE_OFFER, composer, 6)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1714206209)
                text = StringResources.stringResource(OfferStrings.DOWNLOAD_OFFER, composer, 6)
                composer.endReplaceGroup()
            }
            // The click is rebuilt when the view state or the store changes, since it captures
            // both.
            val changed = composer.changed(viewState) or composer.changed(store)
            var onClick = composer.rememberedValue()
            if (changed || onClick === Composer.Empty) {
                onClick = OfferActions(0, viewState, store)
                composer.updateRememberedValue(onClick)
            }
            // The button is passed no explicit style or size here. Only its text, enabled flag and
            // click change between passes.
            ButtonKt.PrimaryButton(
                onClick as () -> Unit, buttonModifier, text, null, null, null, isLoaded, false, null, 0L, 0.0f, null,
                composer, 0, 16312
            )
            // Closes the panel column, then the root column.
            composer.endNode()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Offer signing screen: PDF or loader above a sign button.
     */
    @Suppress("UNCHECKED_CAST")
    private fun renderSignConsent(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Offer signing: the same layout as the offer preview, except that the PDF viewer gets a
        // callback and the panel holds a sign button.
        val state = payload as FentaRiaViewState
        val viewModel = extra as FentaRiaViewModel
        p1 as BoxScope
        val composer = p2 as ComposerImpl
        val flags = p3 as Int
        if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
            val fillMaxSize = SizeModifiers.FillWholeMaxSize
            val colorsLocal = ThemeSetup.localColors
            val background = (composer.consume(colorsLocal) as ColorPalette).background()
            val rectangle = Shapes.Rectangle
            val rootModifier = BackgroundModifiers.background(fillMaxSize, background, rectangle)
            val centerHorizontally = Alignment.CenterHorizontally
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer, 48)
            val hashCode = composer.compoundKeyHash.hashCode()
            val locals = composer.currentCompositionLocalMap
            val materialized = ComposedModifiers.materializeModifier(composer, rootModifier)
            val constructor = NodeFields.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeFields.SetMeasurePolicy
            Updater.set(composer, setMeasurePolicy, columnPolicy)
            val setLocals = NodeFields.SetResolvedCompositionLocals
            Updater.set(composer, setLocals, locals)
            val setKeyHash = NodeFields.SetCompositeKeyHash
            Updater.set(composer, setKeyHash, hashCode)
            val applyKeyHash = NodeFields.ApplyCompositeKeyHash
            Updater.runAction(composer, applyKeyHash)
            val setModifier = NodeFields.SetModifier
            Updater.set(composer, setModifier, materialized)
            val pdfPath = state.pdfPath
            val empty = Composer.Empty
            // The PDF callback is keyed only on the view model.
            if (pdfPath != null) {
                composer.startReplaceGroup(-1867950704)
                if (!(1.0f > 0.0)) {
                    Preconditions.throwIllegalArgumentException("invalid weight; must be greater than zero")
                }
                val pdfModifier = ClipModifiers.roundedTop(LayoutWeightElement(1.0f, true), Dimens.radiusL)
                val path = state.pdfPath
                val changed = composer.changed(viewModel)
                var onPdfEvent = composer.rememberedValue()
                if (changed || onPdfEvent === empty) {
                    // The PDF callback takes two arguments and is built on the view model.
                    onPdfEvent = PdfCallbacks(0, viewModel)
                    composer.updateRememberedValue(onPdfEvent)
                }
                Widgets.PdfViewer(pdfModifier, path, onPdfEvent as (Any?, Any?) -> Unit, composer, 0, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1867381451)
                if (!(1.0f > 0.0)) {
                    Preconditions.throwIllegalArgumentException("invalid weight; must be greater than zero")
                }
                val weight = LayoutWeightElement(1.0f, true)
                val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.Center, false)
                val boxHashCode = composer.compoundKeyHash.hashCode()
                val boxLocals = composer.currentCompositionLocalMap
                val boxMaterialized = ComposedModifiers.materializeModifier(composer, weight)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updater.set(composer, setMeasurePolicy, boxPolicy)
                Updater.set(composer, setLocals, boxLocals)
                LayoutOutlines.setCompositeKeyHash(boxHashCode, composer, setKeyHash, composer, applyKeyHash)
                Updater.set(composer, setModifier, boxMaterialized)
                Loaders.Loader(null, null, 20f, composer, 384, 3)
                composer.endNode()
                composer.endReplaceGroup()
            }
            val elevation = 12f
            val radius = Dimens.radiusL
            val topRounded = CornerShapes.roundedDefault(radius, radius, 0.0f, 0.0f, 12)
            val modifier = Modifier.Companion
            val panel = BackgroundModifiers.background(
                ShadowModifiers.shadow(modifier, elevation, topRounded, 0L, 0L, 28),
                (composer.consume(colorsLocal) as ColorPalette).surface(), rectangle
            )
            val paddingM = Dimens.paddingM
            val panelModifier = LayoutModifiers.paddingAll(panel, paddingM)
            val panelPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.spacedBy(paddingM), centerHorizontally, composer, 48)
            val panelHashCode = composer.compoundKeyHash.hashCode()
            val panelLocals = composer.currentCompositionLocalMap
            val panelMaterialized = ComposedModifiers.materializeModifier(composer, panelModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater.set(composer, setMeasurePolicy, panelPolicy)
            Updater.set(composer, setLocals, panelLocals)
            LayoutOutlines.setCompositeKeyHash(panelHashCode, composer, setKeyHash, composer, applyKeyHash)
            Updater.set(composer, setModifier, panelMaterialized)
            val buttonModifier = SizeModifiers.width(modifier, Dimens.buttonMaxWidth)
            // isSignEnabled decides whether the button can be pressed; isSigning goes into the
            // argument the other screens use for isSending.
            val isSignEnabled = state.isSignEnabled
            val isSigning = state.isSigning
            val text = StringResources.stringResource(OfferStrings.SIGN, composer, 6)
            val changed = composer.changed(viewModel)
            var onSign = composer.rememberedValue()
            if (changed || onSign === empty) {
                onSign = SignActions(viewModel, 1)
                composer.updateRememberedValue(onSign)
            }
            ButtonKt.PrimaryButton(
                onSign as () -> Unit, buttonModifier, text, null, null, null, isSignEnabled, isSigning, null, 0L, 0.0f,
                null, composer, 0, 16184
            )
            composer.endNode()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Cancellation reason form: two radio rows, a comment field and a confirm button.
     */
    @Suppress("UNCHECKED_CAST")
    private fun renderCancellationReason(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Cancellation reason form in a column: two labelled radio rows separated by a divider, a
        // comment field, a gap and a confirm button.
        val viewState = payload as PaymentCheckViewState
        // The reason is read before the skip check and compared with each radio's value.
        val reason = viewState.cancellationReason
        val handler = extra as EventHandler
        p1 as ColumnScope
        val composer = p2 as ComposerImpl
        val flags = p3 as Int
        if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
            val modifier = Modifier.Companion
            val fillWidth = SizeModifiers.fillMaxWidth(modifier, 1.0f)
            val paddingM = Dimens.paddingM
            // paddingM on all four sides of the form column.
            val padded = LayoutModifiers.padding(fillWidth, paddingM, paddingM, paddingM, paddingM)
            val centerHorizontally = Alignment.CenterHorizontally
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer, 48)
            val hashCode = composer.compoundKeyHash.hashCode()
            val locals = composer.currentCompositionLocalMap
            val materialized = ComposedModifiers.materializeModifier(composer, padded)
            val constructor = NodeFields.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeFields.SetMeasurePolicy
            Updater.set(composer, setMeasurePolicy, columnPolicy)
            val setLocals = NodeFields.SetResolvedCompositionLocals
            Updater.set(composer, setLocals, locals)
            val setKeyHash = NodeFields.SetCompositeKeyHash
            Updater.set(composer, setKeyHash, hashCode)
            val applyKeyHash = NodeFields.ApplyCompositeKeyHash
            Updater.runAction(composer, applyKeyHash)
            val setModifier = NodeFields.SetModifier
            Updater.set(composer, setModifier, materialized)
            val rowWidth = SizeModifiers.fillMaxWidth(modifier, 1.0f)
            // Both rows use rowHeight, so the two radio rows always have the same height.
            val rowHeight = Dimens.rowHeight
            val rowModifier = SizeModifiers.height(rowWidth, rowHeight)
            val centerVertically = Alignment.CenterVertically
            val start = Arrangement.Start
            val rowPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composer, 48)
            val rowHashCode = composer.compoundKeyHash.hashCode()
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = ComposedModifiers.materializeModifier(composer, rowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater.set(composer, setMeasurePolicy, rowPolicy)
            Updater.set(composer, setLocals, rowLocals)
            LayoutOutlines.setCompositeKeyHash(rowHashCode, composer, setKeyHash, composer, applyKeyHash)
            Updater.set(composer, setModifier, rowMaterialized)
            val errorText = StringResources.stringResource(PaymentStrings.CancellationReasonError, composer, 6)
            val errorStyle = AppTheme.typography(composer).body
            // The row label is in body style and textPrimary. The weighted spacer after it pushes
            // the radio to the end of the row.
            AppTheme.Text(0, 0, 0, 0, 0, 131061, AppTheme.colors(composer).textPrimary(), 0L, 0L, 0L, composer, errorStyle, null, errorText, null, null, false)
            if (!(1.0f > 0.0)) {
                Preconditions.throwIllegalArgumentException("invalid weight; must be greater than zero")
            }
            // The weight is clamped to Float.MAX_VALUE; with 1.0f it is unchanged.
            LayoutModifiers.spacer(composer, LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true))
            val errorColors = RadioButtonDefaults.colors(AppTheme.colors(composer).controlActive(), AppTheme.colors(composer).controlInactive(), 0L, 0L, composer, 12)
            // Each radio is checked only for its own reason; a null reason checks neither.
            val isError = reason == CancellationReason.ERROR
            val errorChanged = composer.changed(handler)
            var onErrorSelect = composer.rememberedValue()
            val empty = Composer.Empty
            if (errorChanged || onErrorSelect === empty) {
                // Choosing the error reason goes through the handler. This callback and the return
                // callback are stored in separate slots.
                onErrorSelect = ReasonActions(handler, 16)
                composer.updateRememberedValue(onErrorSelect)
            }
            RadioButtonKt.RadioButton(isError, onErrorSelect as () -> Unit, null, false, errorColors, composer, 0, 44)
            // Closes the error row before the divider.
            composer.endNode()
            // A hairline divider of 0.33 height separates the two rows.
            Decorations.Divider(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0f), 0.33f), AppTheme.colors(composer).divider(), composer, 0)
            val returnRowModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0f), rowHeight)
            // The second row repeats the first row's layout for the return reason.
            val returnRowPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composer, 48)
            val returnRowHashCode = composer.compoundKeyHash.hashCode()
            val returnRowLocals = composer.currentCompositionLocalMap
            val returnRowMaterialized = ComposedModifiers.materializeModifier(composer, returnRowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater.set(composer, setMeasurePolicy, returnRowPolicy)
            Updater.set(composer, setLocals, returnRowLocals)
            LayoutOutlines.setCompositeKeyHash(returnRowHashCode, composer, setKeyHash, composer, applyKeyHash)
            Updater.set(composer, setModifier, returnRowMaterialized)
            val returnText = StringResources.stringResource(PaymentStrings.CancellationReasonReturn, composer, 6)
            val returnStyle = AppTheme.typography(composer).body
            AppTheme.Text(0, 0, 0, 0, 0, 131061, AppTheme.colors(composer).textPrimary(), 0L, 0L, 0L, composer, returnStyle, null, returnText, null, null, false)
            if (!(1.0f > 0.0)) {
                Preconditions.throwIllegalArgumentException("invalid weight; must be greater than zero")
            }
            LayoutModifiers.spacer(composer, LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true))
            val returnColors = RadioButtonDefaults.colors(AppTheme.colors(composer).controlActive(), AppTheme.colors(composer).controlInactive(), 0L, 0L, composer, 12)
            // Example: reason RETURN checks this radio and leaves the error radio clear; reason
            // ERROR does the opposite.
            val isReturn = reason == CancellationReason.RETURN
            val returnChanged = composer.changed(handler)
            var onReturnSelect = composer.rememberedValue()
            if (returnChanged || onReturnSelect === empty) {
                onReturnSelect = ReasonActions(handler, 17)
                composer.updateRememberedValue(onReturnSelect)
            }
            RadioButtonKt.RadioButton(isReturn, onReturnSelect as () -> Unit, null, false, returnColors, composer, 0, 44)
            // Closes the return row.
            composer.endNode()
            // The comment field's modifier comes from spacerThenFillWidth with paddingL and full
            // width.
            val commentModifier = LayoutOutlines.spacerThenFillWidth(modifier, Dimens.paddingL, composer, modifier, 1.0f)
            val comment = viewState.comment
            val commentLabel = StringResources.stringResource(PaymentStrings.Comment, composer, 6)
            // Keyboard options are built from fixed integers, like the feedback field's options
            // but with different values.
            val keyboardOptions = KeyboardOptions(3, 1, 6, 114)
            val doneChanged = composer.changed(handler)
            var onDone = composer.rememberedValue()
            if (doneChanged || onDone === empty) {
                // The done action takes one argument and is keyed on the handler.
                onDone = CommentInputs(handler, 28)
                composer.updateRememberedValue(onDone)
            }
            val doneCallback = onDone as (Any?) -> Unit
            // The done key action sends the comment through the handler.
            val keyboardActions = KeyboardActions(null, doneCallback, 59)
            val commentChanged = composer.changed(handler)
            var onCommentChange = composer.rememberedValue()
            if (commentChanged || onCommentChange === empty) {
                // The text change callback is also keyed on the handler, in the slot after the
                // done callback.
                onCommentChange = CommentInputs(handler, 29)
                composer.updateRememberedValue(onCommentChange)
            }
            TextFields.TextField(
                comment, onCommentChange as (Any?) -> Unit, commentModifier, false, null, commentLabel, null, null,
                null, null, false, null, keyboardOptions, keyboardActions, 0, 0, 0, null, null, false, null, composer,
                805306752, 0, 0, 8338872
            )
            LayoutModifiers.spacer(composer, SizeModifiers.height(modifier, Dimens.paddingS))
            val confirmText = StringResources.stringResource(CommonStrings.Confirm, composer, 6)
            val size = ButtonSize.LARGE
            // Confirm is enabled only with a reason selected and no cancel in progress.
            val isEnabled = viewState.isReasonSelected && !viewState.isCancelling
            val buttonModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f)
            val isCancelling = viewState.isCancelling
            val confirmChanged = composer.changed(handler)
            var onConfirm = composer.rememberedValue()
            if (confirmChanged || onConfirm === empty) {
                onConfirm = ReasonActions(handler, 18)
                composer.updateRememberedValue(onConfirm)
            }
            // Filled style, LARGE size, full width.
            ButtonKt.PrimaryButton(
                onConfirm as () -> Unit, buttonModifier, confirmText, null, FilledButtonStyle, size, isEnabled,
                isCancelling, null, 0L, 0.0f, null, composer, 196656, 16136
            )
            // Closes the form column opened at the top of the method.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Cancel-check screen over a box scope, which is needed to align the panel to the bottom.
     */
    @Suppress("UNCHECKED_CAST")
    private fun renderCancelCheck(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Cancel-check screen: an HTML description, an optional bottom panel with the cancel
        // button, an optional dialog and an optional cancelled banner.
        val state = payload as PaymentCheckViewState
        val verifier = extra as PaymentCheckViewModel
        val scope = p1 as BoxScope
        val composer = p2 as ComposerImpl
        var flags = p3 as Int
        if ((flags and 6) == 0) {
            // Here changed gives 4 and unchanged gives 2, the same encoding as cases 4 and 5.
            flags = flags or (if (composer.changed(scope)) 4 else 2)
        }
        // Example: flags 0 with an unchanged scope becomes 2, and 2 and 0x13 = 2, which is not 18,
        // so the body runs.
        if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
            val description = state.description
            // The description fills the box. Later children of the box are drawn over it.
            Decorations.HtmlText(
                LayoutModifiers.paddingDefault(SizeModifiers.FillWholeMaxSize, 0.0f, 0.0f, 0.0f, Dimens.sectionBottomPadding, 7),
                description, null, null, null, null, composer, 0, 124
            )
            // The cancel panel is drawn only when canCancel is true.
            if (state.canCancel) {
                composer.startReplaceGroup(-1100570587)
                val modifier = Modifier.Companion
                val fillWidth = SizeModifiers.fillMaxWidth(modifier, 1.0f)
                val surface = (composer.consume(ThemeSetup.localColors) as ColorPalette).surface()
                val radius = Dimens.paddingS
                // scope.align pins the panel to the bottom centre of the box. paddingS also serves
                // as its corner radius.
                val panelModifier = scope.align(
                    LayoutModifiers.paddingAll(
                        BackgroundModifiers.background(fillWidth, surface, CornerShapes.roundedDefault(radius, radius, 0.0f, 0.0f, 12)),
                        Dimens.paddingM
                    ),
                    Alignment.BottomCenter
                )
                val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.Center, false)
                val hashCode = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap
                val materialized = ComposedModifiers.materializeModifier(composer, panelModifier)
                val constructor = NodeFields.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updater.set(composer, NodeFields.SetMeasurePolicy, boxPolicy)
                Updater.set(composer, NodeFields.SetResolvedCompositionLocals, locals)
                Updater.set(composer, NodeFields.SetCompositeKeyHash, hashCode)
                Updater.runAction(composer, NodeFields.ApplyCompositeKeyHash)
                Updater.set(composer, NodeFields.SetModifier, materialized)
                val text = StringResources.stringResource(PaymentStrings.DoCancelCheck, composer, 6)
                val size = ButtonSize.LARGE
                val buttonModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f)
                val changed = composer.changed(verifier)
                var onClick = composer.rememberedValue()
                if (changed || onClick === Composer.Empty) {
                    // The cancel action is built on the verifier and rebuilt only for a new
                    // verifier.
                    onClick = CheckActions(verifier, 1)
                    composer.updateRememberedValue(onClick)
                }
                ButtonKt.PrimaryButton(
                    onClick as () -> Unit, buttonModifier, text, null, null, size, false, false, null, 0L, 0.0f, null,
                    composer, 196656, 16344
                )
                composer.endNode()
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1099625924)
                composer.endReplaceGroup()
            }
            // The dialog and banner are independent checks, so both can show at once.
            if (state.showCancelDialog) {
                composer.startReplaceGroup(-1099571271)
                // The dialog receives the whole state and the verifier.
                ScreenSections.CancelCheckDialog(state, verifier, composer, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1099506884)
                composer.endReplaceGroup()
            }
            if (state.isCancelled) {
                composer.startReplaceGroup(-1099458710)
                ScreenSections.CheckCancelledBanner(0, composer)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1099410660)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Bank details card in a list.
     */
    @Suppress("UNCHECKED_CAST")
    private fun renderBankDetails(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Bank details card in a list: a header with the bank name and INN text, then either the
        // account row with an edit button and a warning, or a prompt to add details.
        val viewState = payload as PaymentWithdrawViewState
        // accountNumber is read before the skip check. Its length chooses the block, and its value
        // is shown in the account row.
        val accountNumber = viewState.accountNumber
        val viewModel = extra as PaymentWithdrawViewModel
        p1 as LazyItemScope
        val composer = p2 as ComposerImpl
        val flags = p3 as Int
        if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
            val modifier = Modifier.Companion
            // The card fills the width with paddingL in one padding position, then gets a
            // background with radiusL corners.
            val cardModifier = BackgroundModifiers.background(
                LayoutModifiers.paddingDefault(SizeModifiers.fillMaxWidth(modifier, 1.0f), 0.0f, 0.0f, 0.0f, Dimens.paddingL, 7),
                (composer.consume(ThemeSetup.localColors) as ColorPalette).background(), CornerShapes.rounded(Dimens.radiusL)
            )
            val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.TopStart, false)
            val hashCode = composer.compoundKeyHash.hashCode()
            val locals = composer.currentCompositionLocalMap
            val materialized = ComposedModifiers.materializeModifier(composer, cardModifier)
            val constructor = NodeFields.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeFields.SetMeasurePolicy
            Updater.set(composer, setMeasurePolicy, boxPolicy)
            val setLocals = NodeFields.SetResolvedCompositionLocals
            Updater.set(composer, setLocals, locals)
            val setKeyHash = NodeFields.SetCompositeKeyHash
            Updater.set(composer, setKeyHash, hashCode)
            val applyKeyHash = NodeFields.ApplyCompositeKeyHash
            Updater.runAction(composer, applyKeyHash)
            val setModifier = NodeFields.SetModifier
            Updater.set(composer, setModifier, materialized)
            val paddingM = Dimens.paddingM
            // The inner column has paddingM on all sides.
            val contentModifier = LayoutModifiers.paddingAll(modifier, paddingM)
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val columnHashCode = composer.compoundKeyHash.hashCode()
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = ComposedModifiers.materializeModifier(composer, contentModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater.set(composer, setMeasurePolicy, columnPolicy)
            Updater.set(composer, setLocals, columnLocals)
            LayoutOutlines.setCompositeKeyHash(columnHashCode, composer, setKeyHash, composer, applyKeyHash)
            Updater.set(composer, setModifier, columnMaterialized)
            val bankName = viewState.bankName
            val isLocked = viewState.isLocked
            val typographyLocal = ThemeSetup.localTypography
            val bankNameStyle = (composer.consume(typographyLocal) as Typography).title
            var inn = viewState.inn
            // A blank INN is turned into null so it shows the "absent" text.
            if (StringChecks.isBlank(inn)) {
                inn = null
            }
            var innText: String?
            if (inn == null) {
                composer.startReplaceGroup(-1161239176)
                composer.endReplaceGroup()
                innText = null
            } else {
                composer.startReplaceGroup(-1161239175)
                // Inn is formatted with the INN value as its argument.
                innText = StringResources.stringResource(PaymentStrings.Inn.withArgs(inn), composer, 8)
                composer.endReplaceGroup()
            }
            // innText is null only when INN was null or blank.
            if (innText == null) {
                // Example: an inn of only spaces is blank, becomes null and shows InnAbsent; a
                // non-blank inn shows the formatted Inn text.
                composer.startReplaceGroup(1348018222)
                innText = StringResources.stringResource(PaymentStrings.InnAbsent, composer, 6)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1348012735)
                composer.endReplaceGroup()
            }
            BankViews.BankHeader(bankName, bankNameStyle, innText, null, composer, 6, 8)
            // The account row appears only for a non-empty account on an unlocked screen; an empty
            // unlocked screen shows the provide-details warning instead; a locked screen shows
            // neither.
            if (accountNumber.length > 0 && !isLocked) {
                composer.startReplaceGroup(-1160630335)
                val rowModifier = LayoutModifiers.paddingDefault(SizeModifiers.fillMaxWidth(modifier, 1.0f), 0.0f, paddingM, 0.0f, 0.0f, 13)
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.CenterVertically, composer, 54)
                val rowHashCode = composer.compoundKeyHash.hashCode()
                val rowLocals = composer.currentCompositionLocalMap
                val rowMaterialized = ComposedModifiers.materializeModifier(composer, rowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updater.set(composer, setMeasurePolicy, rowPolicy)
                Updater.set(composer, setLocals, rowLocals)
                LayoutOutlines.setCompositeKeyHash(rowHashCode, composer, setKeyHash, composer, applyKeyHash)
                Updater.set(composer, setModifier, rowMaterialized)
                if (!(1.0f > 0.0)) {
                    Preconditions.throwIllegalArgumentException("invalid weight; must be greater than zero")
                }
                // The account row takes the remaining width, and the edit button sits at the end.
                val weight = LayoutWeightElement(1.0f, true)
                BankViews.AccountRow(accountNumber, (composer.consume(typographyLocal) as Typography).body, viewState.bic, null, weight, composer, 0)
                val editIcon = AppIcon.PENCIL_FILL
                val variant = ButtonVariant.SECONDARY
                val changed = composer.changed(viewModel)
                var onEdit = composer.rememberedValue()
                if (changed || onEdit === Composer.Empty) {
                    // The edit action is built on the view model.
                    onEdit = BankActions(viewModel, 0)
                    composer.updateRememberedValue(onEdit)
                }
                ButtonKt.IconActionButton(onEdit as () -> Unit, editIcon, null, variant, false, false, composer, 3120, 116)
                composer.endNode()
                val warningModifier = LayoutModifiers.paddingDefault(modifier, 0.0f, paddingM, 0.0f, 0.0f, 13)
                // A bank-info warning follows the account row inside the same group.
                PassportForms.WarningCard(StringResources.stringResource(PaymentStrings.BankInfoWarning, composer, 6), null, warningModifier, composer, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1159005284)
                composer.endReplaceGroup()
            }
            // Example: an empty account on an unlocked screen shows the provide-details card. A
            // locked screen shows neither block.
            if (accountNumber.length == 0 && !isLocked) {
                composer.startReplaceGroup(-1158787106)
                val warningModifier = LayoutModifiers.paddingDefault(modifier, 0.0f, paddingM, 0.0f, 0.0f, 13)
                PassportForms.WarningCard(StringResources.stringResource(PaymentStrings.ProvideInformationBankDetails, composer, 6), null, warningModifier, composer, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1158543012)
                composer.endReplaceGroup()
            }
            // Closes the inner column, then the card box.
            composer.endNode()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Document status card with title, number and optional driver licence details.
     */
    @Suppress("UNCHECKED_CAST")
    private fun renderDocumentStatus(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Document status card: a title and subtitle chosen by status and kind, a number row, and
        // for driver licences an issue date row and an edit button.
        val document = payload as PersonalDocument
        // The view model is named emit here. The edit action captures it together with the
        // document.
        val emit = extra as PersonalDataViewModel
        p1 as ColumnScope
        val composer = p2 as ComposerImpl
        val flags = p3 as Int
        if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
            val modifier = Modifier.Companion
            val fillWidth = SizeModifiers.fillMaxWidth(modifier, 1.0f)
            val paddingM = Dimens.paddingM
            val padded = LayoutModifiers.paddingAll(fillWidth, paddingM)
            val spacedBy = Arrangement.spacedBy(paddingM)
            val start = Alignment.Start
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(spacedBy, start, composer, 0)
            val hashCode = composer.compoundKeyHash.hashCode()
            val locals = composer.currentCompositionLocalMap
            val materialized = ComposedModifiers.materializeModifier(composer, padded)
            val constructor = NodeFields.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeFields.SetMeasurePolicy
            Updater.set(composer, setMeasurePolicy, columnPolicy)
            val setLocals = NodeFields.SetResolvedCompositionLocals
            Updater.set(composer, setLocals, locals)
            val setKeyHash = NodeFields.SetCompositeKeyHash
            Updater.set(composer, setKeyHash, hashCode)
            val applyKeyHash = NodeFields.ApplyCompositeKeyHash
            Updater.runAction(composer, applyKeyHash)
            val setModifier = NodeFields.SetModifier
            Updater.set(composer, setModifier, materialized)
            val status = document.status
            val kind = document.kind
            val title: String
            // Under verification uses one title; otherwise only driver licence and INN are handled
            // and any other kind throws.
            when (status) {
                // Any status other than UNDER_VERIFICATION goes to the kind-based titles.
                VerificationStatus.UNDER_VERIFICATION -> {
                    composer.startReplaceGroup(127106118)
                    title = StringResources.stringResource(DocumentStrings.DocumentUnderVerification, composer, 6)
                    composer.endReplaceGroup()
                }
                else -> {
                    composer.startReplaceGroup(-354587798)
                    when (kind) {
                        DocumentKind.DriverLicense -> {
                            composer.startReplaceGroup(127111295)
                            title = StringResources.stringResource(DocumentStrings.CheckDriverLicense, composer, 6)
                            composer.endReplaceGroup()
                        }
                        DocumentKind.Inn -> {
                            composer.startReplaceGroup(127114295)
                            title = StringResources.stringResource(DocumentStrings.CannotEdit, composer, 6)
                            composer.endReplaceGroup()
                        }
                        else -> throw WhenErrors.noBranch(127109016, composer, false)
                    }
                    composer.endReplaceGroup()
                }
            }
            val titleStyle = AppTheme.typography(composer).titleSmall
            val subtitle: String
            // The subtitle follows the same status and kind rules as the title, with its own group
            // keys.
            when (status) {
                VerificationStatus.UNDER_VERIFICATION -> {
                    composer.startReplaceGroup(127122021)
                    subtitle = StringResources.stringResource(DocumentStrings.WeWillReturnWithDecision, composer, 6)
                    composer.endReplaceGroup()
                }
                else -> {
                    composer.startReplaceGroup(-354095208)
                    when (kind) {
                        DocumentKind.DriverLicense -> {
                            composer.startReplaceGroup(127127173)
                            subtitle = StringResources.stringResource(DocumentStrings.ReplaceDriverLicenseData, composer, 6)
                            composer.endReplaceGroup()
                        }
                        DocumentKind.Inn -> {
                            composer.startReplaceGroup(127130371)
                            subtitle = StringResources.stringResource(DocumentStrings.InnNumberDoesNotChange, composer, 6)
                            composer.endReplaceGroup()
                        }
                        else -> throw WhenErrors.noBranch(127124906, composer, false)
                    }
                    composer.endReplaceGroup()
                }
            }
            val subtitleColor = AppTheme.colors(composer).textPrimary()
            val statusIcon = j5_2.t()
            val iconColor = AppTheme.colors(composer).iconPrimary()
            val iconAlignment = Alignment.Top
            val paddingL = Dimens.paddingL
            val zero = 0f
            // The card has a surfaceTertiary background with radiusL corners and paddingXL inside;
            // its icon is 20 in iconPrimary, aligned to the top.
            ListItems.ListItem(
                title, titleStyle, 0L, 0L, 0, 0, 0, false, null, subtitle, null, 0L, subtitleColor, 0, 0, 0, false,
                null, statusIcon, 20f, iconColor, iconAlignment, null, false, false, zero, null, 0.0f, 0L, null, null,
                false, false, 0.0f, null, paddingL, 0.0f,
                LayoutModifiers.paddingAll(
                    BackgroundModifiers.background(
                        SizeModifiers.fillMaxWidth(modifier, 1.0f), AppTheme.colors(composer).surfaceTertiary(),
                        CornerShapes.rounded(Dimens.radiusL)
                    ), Dimens.paddingXL
                ),
                null, null, false, composer, 0, 0, 1573254, 0, 0, 2072501244, 1887
            )
            // The detail rows sit in their own column, with no spacing between rows.
            val detailsPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, start, composer, 0)
            val detailsHashCode = composer.compoundKeyHash.hashCode()
            val detailsLocals = composer.currentCompositionLocalMap
            val detailsMaterialized = ComposedModifiers.materializeModifier(composer, modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater.set(composer, setMeasurePolicy, detailsPolicy)
            Updater.set(composer, setLocals, detailsLocals)
            LayoutOutlines.setCompositeKeyHash(detailsHashCode, composer, setKeyHash, composer, applyKeyHash)
            Updater.set(composer, setModifier, detailsMaterialized)
            val numberLabel = StringResources.stringResource(DocumentStrings.Number, composer, 6)
            val labelStyle = AppTheme.typography(composer).label
            val labelColor = AppTheme.colors(composer).textSecondary()
            val number = document.number
            val valueStyle = AppTheme.typography(composer).body
            val valueColor = AppTheme.colors(composer).textPrimary()
            // Any other kind returns null from the whole call instead of drawing.
            val numberIcon = when (kind) {
                DocumentKind.DriverLicense -> d4_2.m()
                DocumentKind.Inn -> TaxIcons.innIcon()
                else -> {
                    WhenBranches.noWhenBranchMatched()
                    return null
                }
            }
            ListItems.ListItem(
                numberLabel, labelStyle, 0L, labelColor, 0, 0, 0, false, null, number, valueStyle, 0L, valueColor, 0,
                0, 0, false, null, numberIcon, 0.0f, AppTheme.colors(composer).iconSecondary(), null, null, false,
                false, zero, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f,
                LayoutModifiers.paddingSymmetricDefault(SizeModifiers.fillMaxWidth(modifier, 1.0f), 0.0f, paddingL, 1),
                null, null, false, composer, 0, 0, 1572864, 0, 0, 2077742068, 1919
            )
            val driverLicense = DocumentKind.DriverLicense
            // The issue date row is drawn only for driver licences.
            if (kind == driverLicense) {
                composer.startReplaceGroup(-8982080)
                ListItems.ListItem(
                    StringResources.stringResource(DocumentStrings.IssueDate, composer, 6),
                    AppTheme.typography(composer).label, 0L, AppTheme.colors(composer).textSecondary(), 0, 0, 0, false,
                    null, document.issueDate, AppTheme.typography(composer).body, 0L,
                    AppTheme.colors(composer).textPrimary(), 0, 0, 0, false, null, CalendarIcons.calendar(), 0.0f,
                    AppTheme.colors(composer).iconSecondary(), null, null, false, false, zero, null, 0.0f, 0L, null,
                    null, false, false, 0.0f, null, 0.0f, 0.0f,
                    LayoutModifiers.paddingSymmetricDefault(SizeModifiers.fillMaxWidth(modifier, 1.0f), 0.0f, paddingL, 1),
                    null, null, false, composer, 0, 0, 1572864, 0, 0, 2077742068, 1919
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-8215202)
                composer.endReplaceGroup()
            }
            // Closes the details column. The edit button below is a child of the outer column.
            composer.endNode()
            if (kind == driverLicense) {
                composer.startReplaceGroup(-351293738)
                val editText = StringResources.stringResource(CommonStrings.Edit, composer, 6)
                val size = ActionButtonSize.Large
                // The edit button is enabled only when the status is VERIFIED.
                val isVerified = status == VerificationStatus.VERIFIED
                val buttonModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f)
                // The edit action captures both the view model and the document, so either
                // changing rebuilds it.
                val changed = composer.changed(emit) or composer.changed(document)
                var onEdit = composer.rememberedValue()
                if (changed || onEdit === Composer.Empty) {
                    onEdit = DocumentActions(emit, document, 1)
                    composer.updateRememberedValue(onEdit)
                }
                ActionButtons.ActionButton(
                    editText, onEdit as () -> Unit, null, 0, 0, 0, buttonModifier, null, null, 0.0f, null, 0.0f,
                    isVerified, null, size, 0.0f, false, false, null, null, composer, 1572864, 24576, 2076604
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-350881996)
                composer.endReplaceGroup()
            }
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Personal-data consent screen: PDF or loader, a caption, consent and download buttons.
     */
    @Suppress("UNCHECKED_CAST")
    private fun renderConsentScreen(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Personal-data consent screen: the same structure as the signing screen, with a caption
        // and two buttons in the panel.
        val viewState = payload as PersonalDataSignViewState
        val pdfPath = viewState.pdfPath
        val viewModel = extra as PersonalDataSignViewModel
        p1 as BoxScope
        val composer = p2 as ComposerImpl
        val flags = p3 as Int
        if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
            val fillMaxSize = SizeModifiers.FillWholeMaxSize
            val colorsLocal = ThemeSetup.localColors
            val background = (composer.consume(colorsLocal) as ColorPalette).background()
            val rectangle = Shapes.Rectangle
            val rootModifier = BackgroundModifiers.background(fillMaxSize, background, rectangle)
            val centerHorizontally = Alignment.CenterHorizontally
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer, 48)
            val hashCode = composer.compoundKeyHash.hashCode()
            val locals = composer.currentCompositionLocalMap
            val materialized = ComposedModifiers.materializeModifier(composer, rootModifier)
            val constructor = NodeFields.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeFields.SetMeasurePolicy
            Updater.set(composer, setMeasurePolicy, columnPolicy)
            val setLocals = NodeFields.SetResolvedCompositionLocals
            Updater.set(composer, setLocals, locals)
            val setKeyHash = NodeFields.SetCompositeKeyHash
            Updater.set(composer, setKeyHash, hashCode)
            val applyKeyHash = NodeFields.ApplyCompositeKeyHash
            Updater.runAction(composer, applyKeyHash)
            val setModifier = NodeFields.SetModifier
            Updater.set(composer, setModifier, materialized)
            val empty = Composer.Empty
            if (pdfPath != null) {
                composer.startReplaceGroup(-2095727380)
                if (!(1.0f > 0.0)) {
                    Preconditions.throwIllegalArgumentException("invalid weight; must be greater than zero")
                }
                val pdfModifier = ClipModifiers.roundedTop(LayoutWeightElement(1.0f, true), Dimens.radiusL)
                val path = viewState.pdfPath
                val changed = composer.changed(viewModel)
                var onPdfEvent = composer.rememberedValue()
                if (changed || onPdfEvent === empty) {
                    onPdfEvent = PdfCallbacks(3, viewModel)
                    composer.updateRememberedValue(onPdfEvent)
                }
                Widgets.PdfViewer(pdfModifier, path, onPdfEvent as (Any?, Any?) -> Unit, composer, 0, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-2095144673)
                if (!(1.0f > 0.0)) {
                    Preconditions.throwIllegalArgumentException("invalid weight; must be greater than zero")
                }
                val weight = LayoutWeightElement(1.0f, true)
                val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.Center, false)
                val boxHashCode = composer.compoundKeyHash.hashCode()
                val boxLocals = composer.currentCompositionLocalMap
                val boxMaterialized = ComposedModifiers.materializeModifier(composer, weight)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updater.set(composer, setMeasurePolicy, boxPolicy)
                Updater.set(composer, setLocals, boxLocals)
                LayoutOutlines.setCompositeKeyHash(boxHashCode, composer, setKeyHash, composer, applyKeyHash)
                Updater.set(composer, setModifier, boxMaterialized)
                Loaders.Loader(null, null, 20f, composer, 384, 3)
                composer.endNode()
                composer.endReplaceGroup()
            }
            val elevation = 12f
            val radius = Dimens.radiusL
            val topRounded = CornerShapes.roundedDefault(radius, radius, 0.0f, 0.0f, 12)
            val modifier = Modifier.Companion
            val panel = BackgroundModifiers.background(
                ShadowModifiers.shadow(modifier, elevation, topRounded, 0L, 0L, 28),
                (composer.consume(colorsLocal) as ColorPalette).surface(), rectangle
            )
            val paddingM = Dimens.paddingM
            val panelModifier = LayoutModifiers.paddingAll(panel, paddingM)
            val panelPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.spacedBy(paddingM), centerHorizontally, composer, 48)
            val panelHashCode = composer.compoundKeyHash.hashCode()
            val panelLocals = composer.currentCompositionLocalMap
            val panelMaterialized = ComposedModifiers.materializeModifier(composer, panelModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater.set(composer, setMeasurePolicy, panelPolicy)
            Updater.set(composer, setLocals, panelLocals)
            LayoutOutlines.setCompositeKeyHash(panelHashCode, composer, setKeyHash, composer, applyKeyHash)
            Updater.set(composer, setModifier, panelMaterialized)
            val confirmRead = StringResources.stringResource(OfferStrings.CONFIRM_READ_PERSONAL_DATA, composer, 6)
            // Caption asking the user to confirm reading, in caption style and textSecondary.
            AppTheme.Text(
                0, 0, 0, 0, 0, 131061, (composer.consume(colorsLocal) as ColorPalette).textSecondary(), 0L, 0L, 0L,
                composer, (composer.consume(ThemeSetup.localTypography) as Typography).caption, null, confirmRead,
                null, null, false
            )
            val buttonWidth = Dimens.buttonMaxWidth
            val consentModifier = SizeModifiers.width(modifier, buttonWidth)
            val isConsentEnabled = viewState.isConsentEnabled
            val isSending = viewState.isSending
            val consentText = StringResources.stringResource(OfferStrings.PROVIDE_CONSENT, composer, 6)
            val consentChanged = composer.changed(viewModel)
            var onConsent = composer.rememberedValue()
            if (consentChanged || onConsent === empty) {
                onConsent = ConsentActions(viewModel, 0)
                composer.updateRememberedValue(onConsent)
            }
            ButtonKt.PrimaryButton(
                onConsent as () -> Unit, consentModifier, consentText, null, null, null, isConsentEnabled, isSending,
                null, 0L, 0.0f, null, composer, 0, 16184
            )
            // The download button has the same width as the consent button.
            val downloadModifier = SizeModifiers.width(modifier, buttonWidth)
            // Download is enabled once the PDF path is known.
            val isLoaded = pdfPath != null
            val downloadText: String
            // Only an explicit true picks the personal-data text; false or null uses the offer
            // text.
            if (viewState.isPersonalDataDocument == true) {
                composer.startReplaceGroup(-1976873565)
                downloadText = StringResources.stringResource(OfferStrings.DOWNLOAD_PERSONAL_DATA, composer, 6)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1976870981)
                downloadText = StringResources.stringResource(OfferStrings.DOWNLOAD_OFFER, composer, 6)
                composer.endReplaceGroup()
            }
            val downloadChanged = composer.changed(viewModel)
            var onDownload = composer.rememberedValue()
            if (downloadChanged || onDownload === empty) {
                onDownload = ConsentActions(viewModel, 1)
                composer.updateRememberedValue(onDownload)
            }
            // Outlined style sets the download button apart from the filled consent button.
            ButtonKt.PrimaryButton(
                onDownload as () -> Unit, downloadModifier, downloadText, null, OutlinedButtonStyle, null, isLoaded,
                false, null, 0L, 0.0f, null, composer, 0, 16296
            )
            composer.endNode()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Profile details form; unlike the missing-data form, the passport and other-document blocks
     * are always drawn.
     */
    @Suppress("UNCHECKED_CAST")
    private fun renderProfileDetails(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Profile details form: an optional error heading and name form, then the selfie, passport
        // and other-document forms on every pass, plus optional INN and insurance blocks.
        val viewState = payload as PersonalInfoViewState
        // errorMessage is read before the skip check. It is a string resource shown as a headline.
        val errorMessage = viewState.errorMessage
        val emit = extra as PersonalInfoStore
        p1 as ColumnScope
        val composer = p2 as ComposerImpl
        val flags = p3 as Int
        if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
            val modifier = Modifier.Companion
            // A gap of 12 opens the form.
            LayoutModifiers.spacer(composer, SizeModifiers.height(modifier, 12f))
            val innNumber = viewState.innNumber
            val country = viewState.country
            val insuranceNumber = viewState.insuranceNumber
            val status = viewState.status
            // The error heading is shown only when errorMessage is non-null.
            if (errorMessage != null) {
                composer.startReplaceGroup(245012783)
                val spacing = 16f
                val errorModifier = LayoutModifiers.paddingSymmetricDefault(modifier, spacing, 0.0f, 2)
                ListItems.ListItem(
                    StringResources.stringResource(errorMessage, composer, 0),
                    (composer.consume(ThemeSetup.localTypography) as Typography).headline, 0L, 0L, 0, 0, 0, false,
                    null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f,
                    null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, errorModifier, null, null,
                    StatusChecks.isLoading(status), composer, 0, 0, 0, 100663296, 0, 2147483644, 895
                )
                LayoutOutlines.spacerAndEnd(modifier, spacing, composer, false)
            } else {
                composer.startReplaceGroup(245365470)
                composer.endReplaceGroup()
            }
            val firstNameValue = viewState.firstName
            val empty = Composer.Empty
            // The name form is hidden only when all three names are null, the same rule as in the
            // missing-data form.
            if (firstNameValue == null && viewState.lastName == null && viewState.middleName == null) {
                composer.startReplaceGroup(246752286)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(245506830)
                val lastName = viewState.lastName
                val firstName = viewState.firstName
                val middleName = viewState.middleName
                val noMiddleName = viewState.noMiddleName
                val isLoading = StatusChecks.isLoading(status)
                val lastChanged = composer.changed(emit)
                var onLastNameChange = composer.rememberedValue()
                if (lastChanged || onLastNameChange === empty) {
                    onLastNameChange = PersonalInfoInputs(emit, 10)
                    composer.updateRememberedValue(onLastNameChange)
                }
                val lastNameCallback = onLastNameChange as (Any?) -> Unit
                val firstChanged = composer.changed(emit)
                var onFirstNameChange = composer.rememberedValue()
                if (firstChanged || onFirstNameChange === empty) {
                    onFirstNameChange = PersonalInfoInputs(emit, 2)
                    composer.updateRememberedValue(onFirstNameChange)
                }
                val firstNameCallback = onFirstNameChange as (Any?) -> Unit
                val middleChanged = composer.changed(emit)
                var onMiddleNameChange = composer.rememberedValue()
                if (middleChanged || onMiddleNameChange === empty) {
                    onMiddleNameChange = PersonalInfoInputs(emit, 3)
                    composer.updateRememberedValue(onMiddleNameChange)
                }
                val middleNameCallback = onMiddleNameChange as (Any?) -> Unit
                val toggleChanged = composer.changed(emit)
                var onNoMiddleName = composer.rememberedValue()
                if (toggleChanged || onNoMiddleName === empty) {
                    onNoMiddleName = PersonalInfoActions(emit, 1)
                    composer.updateRememberedValue(onNoMiddleName)
                }
                NameForms.NameForm(
                    lastName, firstName, middleName, noMiddleName, isLoading, lastNameCallback, firstNameCallback,
                    middleNameCallback, onNoMiddleName as () -> Unit, composer, 0
                )
                // spacerAndEnd adds a gap of 16 and closes the name group.
                LayoutOutlines.spacerAndEnd(modifier, 16f, composer, false)
            }
            // A fixed gap of 8 before the selfie section, which is always shown here.
            LayoutModifiers.spacer(composer, SizeModifiers.height(modifier, 8f))
            val selfie = viewState.selfiePhotos
            val isLoading = StatusChecks.isLoading(status)
            val photoChanged = composer.changed(emit)
            var onPhotoChange = composer.rememberedValue()
            if (photoChanged || onPhotoChange === empty) {
                onPhotoChange = PersonalInfoInputs(emit, 4)
                composer.updateRememberedValue(onPhotoChange)
            }
            PhotoSections.PhotoSection(selfie, onPhotoChange as (Any?) -> Unit, isLoading, composer, 0)
            val spacing = 16f
            LayoutModifiers.spacer(composer, SizeModifiers.height(modifier, spacing))
            // A null country falls back to the fixed default for the passport form.
            val passportCountry = if (country == null) Country.RUSSIA else country
            val series = viewState.passportSeries
            val number = viewState.passportNumber
            val issueDate = viewState.passportIssueDate
            val issuer = viewState.passportIssuer
            val birthDate = viewState.birthDate
            val address = viewState.address
            val issuerCode = viewState.issuerCode
            val sameAddress = viewState.sameAddress
            val seriesChanged = composer.changed(emit)
            var onSeriesChange = composer.rememberedValue()
            if (seriesChanged || onSeriesChange === empty) {
                onSeriesChange = PersonalInfoInputs(emit, 5)
                composer.updateRememberedValue(onSeriesChange)
            }
            val seriesCallback = onSeriesChange as (Any?) -> Unit
            val numberChanged = composer.changed(emit)
            var onNumberChange = composer.rememberedValue()
            if (numberChanged || onNumberChange === empty) {
                onNumberChange = PersonalInfoInputs(emit, 6)
                composer.updateRememberedValue(onNumberChange)
            }
            val numberCallback = onNumberChange as (Any?) -> Unit
            val issueDateChanged = composer.changed(emit)
            var onIssueDateChange = composer.rememberedValue()
            if (issueDateChanged || onIssueDateChange === empty) {
                onIssueDateChange = PersonalInfoInputs(emit, 7)
                composer.updateRememberedValue(onIssueDateChange)
            }
            val issueDateCallback = onIssueDateChange as (Any?) -> Unit
            val issuerChanged = composer.changed(emit)
            var onIssuerChange = composer.rememberedValue()
            if (issuerChanged || onIssuerChange === empty) {
                onIssuerChange = PersonalInfoInputs(emit, 8)
                composer.updateRememberedValue(onIssuerChange)
            }
            val issuerCallback = onIssuerChange as (Any?) -> Unit
            val birthDateChanged = composer.changed(emit)
            var onBirthDateChange = composer.rememberedValue()
            if (birthDateChanged || onBirthDateChange === empty) {
                onBirthDateChange = PersonalInfoInputs(emit, 9)
                composer.updateRememberedValue(onBirthDateChange)
            }
            val birthDateCallback = onBirthDateChange as (Any?) -> Unit
            val addressChanged = composer.changed(emit)
            var onAddressChange = composer.rememberedValue()
            if (addressChanged || onAddressChange === empty) {
                onAddressChange = PersonalInfoInputs(emit, 11)
                composer.updateRememberedValue(onAddressChange)
            }
            val addressCallback = onAddressChange as (Any?) -> Unit
            val codeChanged = composer.changed(emit)
            var onCodeChange = composer.rememberedValue()
            if (codeChanged || onCodeChange === empty) {
                onCodeChange = PersonalInfoInputs(emit, 12)
                composer.updateRememberedValue(onCodeChange)
            }
            val codeCallback = onCodeChange as (Any?) -> Unit
            val sameChanged = composer.changed(emit)
            var onSameAddress = composer.rememberedValue()
            if (sameChanged || onSameAddress === empty) {
                onSameAddress = PersonalInfoActions(emit, 4)
                composer.updateRememberedValue(onSameAddress)
            }
            // true here enables the address field, and the address callback goes in the slot that
            // the missing-data form fills with an inert callback.
            PassportForms.PassportForm(
                passportCountry, series, number, issueDate, issuer, birthDate, address, issuerCode, sameAddress, true,
                seriesCallback, numberCallback, issueDateCallback, issuerCallback, birthDateCallback, addressCallback,
                codeCallback, onSameAddress as () -> Unit, StatusChecks.isLoading(status), composer, 805306368, 0
            )
            // The other-documents heading shows when any of INN, other document number or
            // insurance number is present.
            if (innNumber == null && viewState.otherDocNumber == null && insuranceNumber == null) {
                composer.startReplaceGroup(250625054)
                composer.endReplaceGroup()
            } else {
                GroupOutlines.startGroupWithSpacer(composer, 250315612, modifier, spacing, composer)
                val headerModifier = LayoutModifiers.paddingSymmetricDefault(modifier, spacing, 0.0f, 2)
                ListItems.ListItem(
                    StringResources.stringResource(DataVerificationStrings.OtherDocuments, composer, 6),
                    (composer.consume(ThemeSetup.localTypography) as Typography).title, 0L, 0L, 0, 0, 0, false, null,
                    null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null,
                    0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, headerModifier, null, null, false,
                    composer, 0, 0, 0, 100663296, 0, 2147483644, 1919
                )
                composer.endReplaceGroup()
            }
            // The INN form here needs innCountry rather than the document country.
            if (innNumber != null && viewState.innCountry != null && viewState.innData != null) {
                GroupOutlines.startGroupWithSpacer(composer, 250755440, modifier, spacing, composer)
                val innCountry = viewState.innCountry
                val innData = viewState.innData
                val inn = viewState.innNumber
                val innChanged = composer.changed(emit)
                var onIxmeLio = composer.rememberedValue()
                if (innChanged || onIxmeLio === empty) {
                    onIxmeLio = PersonalInfoInputs(emit, 13)
                    composer.updateRememberedValue(onIxmeLio)
                }
                // The INN form gets the loading flag here, where the missing-data form passes
                // false.
                DocumentForms.InnForm(
                    innCountry, innData, inn, onIxmeLio as (Any?) -> Unit, StatusChecks.isLoading(status), null,
                    composer, 0, 32
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(251322430)
                composer.endReplaceGroup()
            }
            LayoutModifiers.spacer(composer, SizeModifiers.height(modifier, spacing))
            // Country falls back from the document's own country to the profile country, then to
            // the default.
            var otherCountry = viewState.otherDocCountry
            // Example: otherDocCountry null with country set gives country. Both null gives
            // Country.RUSSIA.
            if (otherCountry == null) {
                if (country == null) {
                    otherCountry = Country.RUSSIA
                } else {
                    otherCountry = country
                }
            }
            val otherNumber = viewState.otherDocNumber
            val otherDate = viewState.otherDocDate
            val otherBirthDate = viewState.birthDate
            val otherNumberChanged = composer.changed(emit)
            var onOtherNumberChange = composer.rememberedValue()
            if (otherNumberChanged || onOtherNumberChange === empty) {
                onOtherNumberChange = PersonalInfoInputs(emit, 14)
                composer.updateRememberedValue(onOtherNumberChange)
            }
            val otherNumberCallback = onOtherNumberChange as (Any?) -> Unit
            val otherDateChanged = composer.changed(emit)
            var onOtherDateChange = composer.rememberedValue()
            if (otherDateChanged || onOtherDateChange === empty) {
                onOtherDateChange = PersonalInfoInputs(emit, 0)
                composer.updateRememberedValue(onOtherDateChange)
            }
            // The other-document form is always drawn, even when its number is null.
            PassportForms.OtherDocumentForm(
                otherCountry, otherNumber, otherDate, otherBirthDate, false, otherNumberCallback,
                onOtherDateChange as (Any?) -> Unit, StatusChecks.isLoading(status), composer, 0, 16
            )
            LayoutModifiers.spacer(composer, SizeModifiers.height(modifier, spacing))
            // The insurance block is closed by spacerAndEnd with a gap of 16.
            if (insuranceNumber != null) {
                composer.startReplaceGroup(252626600)
                val insuranceLoading = StatusChecks.isLoading(status)
                val insuranceChanged = composer.changed(emit)
                var onInsuranceChange = composer.rememberedValue()
                if (insuranceChanged || onInsuranceChange === empty) {
                    onInsuranceChange = PersonalInfoInputs(emit, 1)
                    composer.updateRememberedValue(onInsuranceChange)
                }
                InsuranceForms.InsuranceNumberForm(insuranceNumber, insuranceLoading, onInsuranceChange as (Any?) -> Unit, composer, 0)
                LayoutOutlines.spacerAndEnd(modifier, spacing, composer, false)
            } else {
                composer.startReplaceGroup(253047518)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
