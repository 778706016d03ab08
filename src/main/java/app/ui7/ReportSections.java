package app.ui7;

import helpers.HashUtils;
import androidx.compose.ui.ComposedModifierKt;
import layout.LayoutValues;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.EffectsKt;
import runtime.ComposerHelper;
import androidx.compose.ui.text.TextStyle;
import app.comments.DisputableDetailSituationSpeedingViewModel;
import app.comments.DisputableDetailSituationSpeedingViewState;
import app.comments.Severity;
import app.comments.SpeedingViolationAttachmentViewState;
import app.comments.SpeedingViolationDetailsViewState;
import app.comments.SpeedingViolationVehicleViewState;
import androidx.compose.runtime.CompositionLocalMap;
import composables.ComposableLambdaFactory;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.coroutines3.CoroutineBody;
import app.design.CardModifiers;
import app.design.IconPainters;
import app.ext.ModifierExtensions;
import app.graphics.Brushes;
import app.ui.icons3.IconUtils;
import app.claims.ClaimsCategory;
import app.label.ActionType;
import app.label.Level2;
import app.label.ViolationKey;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import layout.LayoutFacade;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import layout.PaddingModifiers;
import layout.SizeModifiers;
import app.media2.StringBuilderUtils;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import app.location.ComponentLambda;
import app.model.PickedFile;
import androidx.compose.foundation.lazy.LazyDslKt;
import app.net.ChannelTask;
import androidx.compose.ui.node.ComposeUiNode;
import node.NodeFields;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.platform.Dimens;
import app.platform.ThemeSetup;
import app.player.ui.PlayerContentLambda;
import app.restart.GroupRestartLambda;
import kotlin.text.StringsKt;
import androidx.compose.ui.graphics.Shape;
import shapes.Shapes;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.state6.ComposerUpdater;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import app.locale2.TextTranslations;
import theme.ThemeColors;
import app.typography.ThemeHolder;
import app.ui.ActionForwarder;
import app.ui.ComposableLambda2;
import app.ui.ListTransform;
import app.ui.button.ButtonKt;
import app.ui.button.ButtonSize;
import app.ui.button.ButtonStyle;
import app.ui.button.ChipsKt;
import app.ui.compose.DeliveryActionLambda;
import app.ui.compose.TextFieldKt;
import app.ui.icons.AppIconsKt;
import app.ui.lambdas.ItemLambda;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import app.ui.modifier.BackgroundModifiers;
import app.ui.waybill.ContentAdapter;
import app.ui.waybill.LazyListBuilder;
import androidx.compose.material3.ShapeDefaults;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.ui.unit.Density;
import app.utils.ListUtils;
import app.violation2.CommentStatus;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Modifier;
import java.util.Collection;
import java.util.List;
import java.util.WeakHashMap;
import util.preconditions.Preconditions;

/**
 * Holds only static composables and two shared constants; being abstract, it is not instantiated
 * directly, and every member is called through the class name.
 */
public abstract class ReportSections {

    /**
     * Side length of every thumbnail square in AttachmentItem and AttachmentPreview, and also the
     * height given to the text block beside each thumbnail, so the text and the preview line up.
     */
    public static final float imageSize = 100;

    /**
     * Shared by the image clip and by the file-icon box's border and clip in both thumbnail
     * composables, so picture and icon previews get identical corners.
     */
    public static final Shape cornerShape = Shapes.roundedPercent(24);

    /**
     * Shows one locally picked file as a fixed-size thumbnail with a round remove badge in its
     * top-end corner, followed by the file name and its size in megabytes. Image MIME types are
     * drawn from the in-memory bytes; anything else, including a null MIME, gets a bordered square
     * with a generic file icon. The body runs only when an argument changed or recomposition is
     * forced; otherwise the previous output is kept.
     */
    public static final void AttachmentItem(
            final PickedFile attachment,
            final boolean canRemove,
            final Function0 onRemove,
            Modifier modifier,
            Composer $composer,
            int $changed) {

        // Opens the restart group that lets the runtime re-run just this function later; it is
        // closed by endRestartGroup at the bottom on both the executed and the skipped path.
        $composer.startRestartGroup(-105805390);

        // Each parameter gets three bits after force bit 0: attachment at bits 1-3 (4 means
        // changed, 2 means same, compared by identity), canRemove at 4-6 (32/16), onRemove at 7-9
        // (256/128). 0xC00 writes 0b011 into the modifier slot at bits 10-12, marking it static,
        // so modifier is never compared here.
        int dirty = $changed
                | ($composer.changedInstance(attachment) ? 4 : 2)
                | ($composer.changed(canRemove) ? 32 : 16)
                | ($composer.changedInstance(onRemove) ? 256 : 128)
                | 0xC00;

        Modifier modifierOut;
        // 0x493 keeps the force bit and the low bit of each slot; the result is 1170 (0x492) only
        // when every slot reads same or static and force is clear. If attachment changed, bits 1-3
        // hold 0b010, bit 1 is clear, the comparison is true and the body runs. dirty & 1 passes
        // the force bit separately.
        if ($composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {

            // File size in megabytes, rounded up to one decimal place.
            double sizeMb = Math.ceil(attachment.getBytes().length / 1.048576E06 * 10) / 10.0;

            // The outer node stacks its children top to bottom, start-aligned: the thumbnail box,
            // the spacer and the name/size text.
            MeasurePolicy column = ColumnKt.columnMeasurePolicy(
                    Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);

            // The key hash and the composition locals in effect are captured before the node
            // starts and written into it below, so the layout node carries the locals of this
            // position in the tree.
            int key1 = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap1 = $composer.getCurrentCompositionLocalMap();

            Modifier.Companion base = Modifier.Companion;
            // Materializing against the composer resolves any composed modifier elements within
            // the current composition before the modifier is set on the node.
            Modifier columnModifier = ComposedModifierKt.materializeModifier($composer, base);

            ComposeUiNode.Companion.getClass();
            Function0 factory1 = ComposeUiNode.Companion.getConstructor();
            // On the first pass (inserting) a new layout node is created from the factory; on
            // later passes useNode picks up the existing one. Every startReusableNode here is
            // balanced by an endNode, and the outer column closes at the last endNode before
            // modifierOut is assigned.
            $composer.startReusableNode();

            if ($composer.getInserting()) {
                $composer.createNode(factory1);
            } else {
                $composer.useNode();
            }

            // The setter functions are held in locals because the two nested box nodes below are
            // configured with the same ones.
            Function2 setPolicy1 = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUpdater.set($composer, setPolicy1, column);
            Function2 setDensity1 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUpdater.set($composer, setDensity1, localMap1);
            Function2 setComposite1 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUpdater.set($composer, setComposite1, Integer.valueOf(key1));
            Function1 init1 = NodeFields.init;
            // Node setup keeps one order: measure policy, locals, key hash, init, modifier; the
            // nested nodes keep it by handing the key hash, hash setter and init function together
            // to HashUtils.updateCompositeKeyHash.
            ComposerUpdater.init($composer, init1);
            Function2 setModifier1 = ComposeUiNode.Companion.getSetModifier();
            ComposerUpdater.set($composer, setModifier1, columnModifier);

            float size = imageSize;
            // Fixes the thumbnail container to imageSize on both axes; the remove badge is aligned
            // inside this square.
            Modifier imageBox = SizeModifiers.size(base, size);

            // Top-start box whose children are not forced to its minimum size
            // (propagateMinConstraints false); the preview and the badge are its children.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);

            int key2 = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();

            Modifier imageModifier = ComposedModifierKt.materializeModifier($composer, imageBox);

            $composer.startReusableNode();

            if ($composer.getInserting()) {
                $composer.createNode(factory1);
            } else {
                $composer.useNode();
            }

            ComposerUpdater.set($composer, setPolicy1, boxPolicy);
            ComposerUpdater.set($composer, setDensity1, localMap2);
            HashUtils.updateCompositeKeyHash(key2, $composer, setComposite1, $composer, init1);
            ComposerUpdater.set($composer, setModifier1, imageModifier);

            String mime = attachment.getMime();
            Shape shape = cornerShape;

            // The MIME test is case-sensitive (ignoreCase false), so only types beginning with
            // lowercase "image/" are drawn from bytes; "IMAGE/PNG" or a null MIME goes to the
            // file-icon branch.
            if (mime != null && StringsKt.startsWith(mime, "image/", false)) {

                // Each branch opens a replaceable group with its own key, so when an attachment
                // switches between image and non-image the runtime replaces the other branch's
                // slots instead of matching them by position.
                $composer.startReplaceableGroup(-1133682495);

                // The whole byte array is handed over and drawn with crop scaling to fill the
                // square, clipped to cornerShape.
                ChipsKt.drawImageBytes(
                        Brushes.clipToShape(SizeModifiers.size(base, size), shape),
                        attachment.getBytes(), ContentScale.Companion.getCrop(), 0.0f,
                        $composer,
                        390);

                $composer.endReplaceableGroup();

            } else {
                $composer.startReplaceableGroup(-1133356282);

                float strokeWidth = Dimens.borderWidth;

                ProvidableCompositionLocal localColors = ThemeSetup.localColors;
                // Border, then size, then clip, all with the same shape, so the border follows the
                // rounded corners of the square it frames; the border color comes from the theme
                // colors local.
                Modifier borderedBox = Brushes.clipToShape(
                        SizeModifiers.size(
                                BackgroundModifiers.border(base, strokeWidth,
                                        ((ThemeColors) $composer.consume(localColors)).border(), shape),
                                size),
                        shape);

                // Centers the file icon inside the bordered square; this third-level node is
                // closed before the badge is emitted into the thumbnail box.
                MeasurePolicy centerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);

                int key3 = Long.hashCode($composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap3 = $composer.getCurrentCompositionLocalMap();

                Modifier iconBoxModifier = ComposedModifierKt.materializeModifier($composer, borderedBox);

                $composer.startReusableNode();

                if ($composer.getInserting()) {
                    $composer.createNode(factory1);
                } else {
                    $composer.useNode();
                }

                ComposerUpdater.set($composer, setPolicy1, centerPolicy);
                ComposerUpdater.set($composer, setDensity1, localMap3);
                HashUtils.updateCompositeKeyHash(key3, $composer, setComposite1, $composer, init1);
                ComposerUpdater.set($composer, setModifier1, iconBoxModifier);

                // The generic file icon is tinted with the theme's iconTint color read from the
                // same colors local as the border.
                ChipsKt.renderTitledButton(
                        null, IconPainters.painter(ClaimsCategory.FILE_TEXT_STROKE),
                        ((ThemeColors) $composer.consume(localColors)).iconTint(), 40, null,
                        0.0f, 0L, 0.0f, null, null, false, false, false, null, null, 0,
                        $composer, 3072, 196608, 32753);

                // The inner node is closed inside its replaceable group so the group holds a
                // complete node and can be dropped whole when the branch changes.
                $composer.endNode();
                $composer.endReplaceableGroup();
            }

            // Remove button in the top end corner of the preview.
            Alignment topEnd = Alignment.Companion.getTopEnd();
            // The badge is aligned to the top end of the thumbnail box, offset by (4, -4), sized
            // 24 and clipped to a circle; canRemove and onRemove are handed to the click modifier,
            // and that one modifier carries the cross image below.
            Modifier removeModifier = BackgroundModifiers.clickable(
                    Brushes.clipToShape(
                            SizeModifiers.size(
                                    LayoutFacade.offset(BoxScopeInstance.INSTANCE.align(base, topEnd), 4, -4),
                                    24),
                            Shapes.circle),
                    canRemove, null, null, onRemove, 14);

            // The cross icon has no content description and takes its size, clip and click
            // behavior entirely from removeModifier.
            androidx.compose.foundation.ImageKt.Image(
                    IconPainters.painter(ClaimsCategory.CROSS_FILL),
                    null, removeModifier, null, null, 0.0f, null,
                    $composer, 48, 120);

            // Closes the thumbnail box; the spacer and text that follow are children of the outer
            // column again.
            $composer.endNode();

            LayoutFacade.spacer($composer, SizeModifiers.width(base, Dimens.spacingM));

            // Matches the text block's height to the thumbnail side.
            Modifier contentModifier = SizeModifiers.height(base, size);

            String fileName = attachment.getName();
            // Only a null name becomes "-"; an empty or blank name is shown as it is, whereas
            // AttachmentPreview also replaces blank names.
            String safeName = fileName == null ? "-" : fileName;

            ProvidableCompositionLocal localTypography = ThemeSetup.localTypography;
            TextStyle captionStyle = ((ThemeHolder) $composer.consume(localTypography)).caption;

            ProvidableCompositionLocal localColors2 = ThemeSetup.localColors;

            // Draws the name in caption style and the primary text color, and as second text the
            // FileSizeMbMask template filled with sizeMb in the secondary color. sizeMb divides
            // the byte count by 1.048576E06 (1024 × 1024), multiplies by 10, rounds up and divides
            // by 10: 1,500,000 bytes gives 1.43…, then 14.3…, ceil 15, shown as "1.5"; exactly
            // 1,048,576 bytes gives "1.0"; an empty array gives "0.0"; any nonzero size shows at
            // least "0.1".
            ChipsKt.Labeled(safeName, captionStyle, 0L, ((ThemeColors) $composer.consume(localColors2)).textPrimary(),
                    0, 1, 5, false, null,
                    AppIconsKt.formatStringResource(ViolationKey.FileSizeMbMask,
                            new String[]{String.valueOf(sizeMb)}),
                    ((ThemeHolder) $composer.consume(localTypography)).caption, 0L,
                    ((ThemeColors) $composer.consume(localColors2)).textSecondary(), 0, 0, 0,
                    false, null, null, 0.0f, 0L, null, null,
                    false, false, 0.0f, null, 0.0f, 0L,
                    null, null, false, false, 0.0f, null,
                    0.0f, 0.0f, contentModifier, null, null,
                    false, $composer,
                    14352384, 0, 0, 100663296, 0, 2147472148, 1919);

            $composer.endNode();
            // modifierOut is what the restart lambda receives: on an executed pass it is
            // Modifier.Companion, the value this body laid out with; on a skipped pass the
            // incoming modifier is kept.
            modifierOut = base;

        } else {
            // Leaves every slot and node of this group as stored, so the previous output stays on
            // screen untouched.
            $composer.skipToGroupEnd();
            modifierOut = modifier;
        }

        // endRestartGroup returns null when the body read no observable state and no restart scope
        // is needed; otherwise the lambda lets the runtime call this function again with the same
        // arguments and $changed when the scope is invalidated.
        ScopeUpdateScope block = $composer.endRestartGroup();
        if (block != null) {

            Function2 lambda = new DeliveryActionLambda(
                    attachment, canRemove, onRemove, modifierOut, $changed, 6);

            block.updateScope(lambda);
        }
    }

    /**
     * Renders the attachments block in one of three forms chosen from files, errorText and
     * severity: a Files heading above a horizontal list of files; an attach prompt with the
     * current attachments, an attach button and a limit note; or an empty column. The caller's
     * modifier goes on the outer column.
     */
    public static final void AttachmentsSection(
            Modifier modifier,
            final List attachments,
            final boolean isTooLarge,
            final boolean canAttach,
            final boolean canRemove,
            final Function0 onAttach,
            final Function1 onRemove,
            final List files,
            final String errorText,
            final Severity severity,
            Composer $composer,
            final int $changed) {

        $composer.startRestartGroup(-1050909883);

        // Ten parameters fill bits 1-30, three bits each, from modifier at bits 1-3 to severity at
        // bits 28-30. Severity is compared by its ordinal, with null mapped to -1, which no enum
        // ordinal equals.
        int dirty = $changed
                | ($composer.changed(modifier) ? 4 : 2)
                | ($composer.changedInstance(attachments) ? 32 : 16)
                | ($composer.changed(isTooLarge) ? 256 : 128)
                | ($composer.changed(canAttach) ? 2048 : 1024)
                | ($composer.changed(canRemove) ? 16384 : 8192)
                | ($composer.changedInstance(onAttach) ? 131072 : 65536)
                | ($composer.changedInstance(onRemove) ? 1048576 : 524288)
                | ($composer.changedInstance(files) ? 8388608 : 4194304)
                | ($composer.changed(errorText) ? 67108864 : 33554432)
                | ($composer.changed(severity == null ? -1 : severity.ordinal()) ? 536870912 : 268435456);

        // 0x12492493 keeps the force bit and each slot's low bit; the result is 306783378
        // (0x12492492) only when all ten slots read same or static, in which case the body is
        // skipped unless forced.
        if ($composer.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {

            MeasurePolicy column = ColumnKt.columnMeasurePolicy(
                    Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);

            int key1 = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap1 = $composer.getCurrentCompositionLocalMap();

            Modifier columnModifier = ComposedModifierKt.materializeModifier(
                    $composer, modifier);

            ComposeUiNode.Companion.getClass();
            Function0 factory1 = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();

            if ($composer.getInserting()) {
                $composer.createNode(factory1);
            } else {
                $composer.useNode();
            }

            ComposerUpdater.set($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), column);
            ComposerUpdater.set($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap1);
            ComposerUpdater.set($composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(key1));
            ComposerUpdater.init($composer, NodeFields.init);
            ComposerUpdater.set($composer, ComposeUiNode.Companion.getSetModifier(), columnModifier);

            // files is checked only for emptiness here; the list itself is handed to the
            // remembered ListTransform that feeds the row.
            boolean filesEmpty = ((Collection) files).isEmpty();
            Modifier.Companion base = Modifier.Companion;
            // Composer.Companion.getEmpty() is the value a slot returns before anything has been
            // remembered there, so each comparison against it below detects the first composition.
            Object empty = Composer.Companion.getEmpty();

            // The Files list takes priority over severity: with files present and errorText set it
            // is shown even when severity is EXPIRED. With files empty and errorText set, neither
            // this nor the next branch matches and only the empty group is emitted.
            if (!filesEmpty && errorText != null) {

                $composer.startReplaceableGroup(437578627);

                float filesPadding = Dimens.spacingXl;
                Modifier padModifier = LayoutFacade.padding(
                        base, 0.0f, filesPadding, 0.0f, 0.0f, 13);

                ChipsKt.Labeled(
                        AppIconsKt.resolveStringResource(ViolationKey.Files, $composer, 6),
                        ((ThemeHolder) $composer.consume(ThemeSetup.localTypography)).title2,
                        0L, 0L, 0, 0, 0, false,
                        null, null, null, 0L,
                        0L, 0, 0, 0, false,
                        null, null, 0.0f, 0L,
                        null, null, false, false,
                        0.0f, null, 0.0f, 0L,
                        null, null, false, false,
                        0.0f, null, 0.0f, 0.0f,
                        padModifier, null, null, false,
                        $composer, 0, 0, 0, 0, 0,
                        2147483644, 1919);

                Modifier listPadModifier = LayoutFacade.padding(
                        SizeModifiers.fillMaxWidth(base, 1.0f), 0.0f, filesPadding, 0.0f, 0.0f, 13);

                // Places spacingM between neighbouring items of the row.
                Arrangement.HorizontalOrVertical spacing = LayoutValues.spacedBy(Dimens.spacingM);

                // changedInstance compares by identity, so the remembered content is rebuilt only
                // when a different files list object arrives; changing the contents of the same
                // list object reuses the stored ListTransform.
                boolean filesChanged = $composer.changedInstance(files);
                Object capturedList = $composer.rememberedValue();
                if (filesChanged || capturedList == empty) {
                    capturedList = new ListTransform(files, 3);
                    $composer.updateRememberedValue(capturedList);
                }

                // The row fills the width and takes its items from the remembered content lambda,
                // cast to Function1 as the list DSL expects.
                LazyDslKt.LazyRow(
                        listPadModifier, null, null, false,
                        spacing, null, null,
                        false, null,
                        (Function1) capturedList, $composer, 0, 494);

                $composer.endReplaceableGroup();

            } else if (errorText == null && severity != Severity.EXPIRED) {

                // Reached only when errorText is null and severity is not EXPIRED; a null severity
                // passes too, since null differs from EXPIRED. Emits the prompt, the attachments
                // row, the button and the limit note in that order.
                $composer.startReplaceableGroup(438354836);

                String title = AppIconsKt.resolveStringResource(
                        ViolationKey.AttachFiles, $composer, 6);

                ProvidableCompositionLocal localTypography = ThemeSetup.localTypography;
                TextStyle headingStyle = ((ThemeHolder) $composer.consume(localTypography)).title2;

                String subtitle = AppIconsKt.resolveStringResource(
                        ViolationKey.AttachFilesDescription, $composer, 6);

                TextStyle bodyStyle = ((ThemeHolder) $composer.consume(localTypography)).body;

                ProvidableCompositionLocal localColors = ThemeSetup.localColors;

                // The AttachFiles title in title2 style, with the AttachFilesDescription text as
                // second text in body style and the secondary color, separated by spacingXxs.
                ChipsKt.Labeled(
                        title, headingStyle, 0L, 0L, 0, 0, 0, false,
                        null, subtitle, bodyStyle, 0L,
                        ((ThemeColors) $composer.consume(localColors)).textSecondary(), 0, 0, 0, false,
                        null, null, 0.0f, 0L, null, null,
                        false, false, 0.0f, null, 0.0f, 0L,
                        null, null, false, false, 0.0f, null,
                        0.0f, Dimens.spacingXxs, null, null, null, false,
                        $composer, 0, 0, 0, 0, 0, 2147472380, 1983);

                // The attachments row appears only with at least one attachment; the empty else
                // group keeps the slot structure stable when the list empties.
                if (!((Collection) attachments).isEmpty()) {

                    $composer.startReplaceableGroup(438750706);

                    Modifier listModifier = LayoutFacade.padding(
                            SizeModifiers.fillMaxWidth(ModifierExtensions.inset(base, null, 3), 1.0f),
                            0.0f, Dimens.spacingXl, 0.0f, 0.0f, 13);

                    Arrangement.HorizontalOrVertical spacing = LayoutValues.spacedBy(Dimens.spacingM);

                    // Rebuild the content when canRemove's slot (bits 13-15) reads 16384, meaning
                    // changed, when attachments is another instance, or when onRemove's slot (bits
                    // 19-21) reads 1048576, also changed. Bitwise | is used rather than || so
                    // changedInstance runs on every pass and the slot it reads stays in order.
                    boolean captureChanged = (dirty & 0xE000) == 16384
                            | $composer.changedInstance(attachments)
                            | (dirty & 0x380000) == 1048576;

                    Object capturedAttachments = $composer.rememberedValue();
                    if (captureChanged || capturedAttachments == empty) {
                        capturedAttachments = new LazyListBuilder(
                                attachments, canRemove, onRemove, 2);
                        $composer.updateRememberedValue(capturedAttachments);
                    }

                    LazyDslKt.LazyRow(
                            listModifier, null, null, false,
                            spacing, null, null,
                            false, null,
                            (Function1) capturedAttachments, $composer, 0, 494);

                    $composer.endReplaceableGroup();
                } else {
                    $composer.startReplaceableGroup(439397459);
                    $composer.endReplaceableGroup();
                }

                Modifier btnPadModifier = LayoutFacade.padding(
                        SizeModifiers.fillMaxWidth(base, 1.0f), 0.0f, Dimens.spacingL, 0.0f, 0.0f, 13);

                // Change bits are repacked for the button: (dirty >> 12) & 0x70 moves onAttach's
                // slot from bits 16-18 to bits 4-6, the callee's second argument; (dirty >> 3) &
                // 0x380 moves canAttach from bits 10-12 to bits 7-9 of the second mask, the
                // thirteenth argument; 0x6C00 marks the style and size arguments static.
                // Reordering the arguments means updating these shifts.
                ButtonKt.LabeledButton(
                        AppIconsKt.resolveStringResource(ViolationKey.AttachFile, $composer, 6),
                        onAttach,
                        null,
                        0, 0, 0,
                        btnPadModifier,
                        null,
                        IconPainters.painter(ClaimsCategory.PAPERCLIP),
                        0.0f,
                        null,
                        0.0f,
                        canAttach,
                        ButtonStyle.Secondary,
                        ButtonSize.Large,
                        0.0f,
                        false,
                        false,
                        null, null,
                        $composer,
                        (dirty >> 12) & 0x70,
                        ((dirty >> 3) & 0x380) | 0x6C00,
                        2068156);

                Modifier footerPadModifier = LayoutFacade.padding(
                        base, 0.0f, Dimens.spacingM, 0.0f, 0.0f, 13);

                // With isTooLarge set the note is the FileTooLarge message; otherwise the
                // AttachedFilesLimits template filled with "10" and "5". Each branch has its own
                // group because only the first calls the composable resolver.
                String limitText;
                if (isTooLarge) {
                    $composer.startReplaceableGroup(440005090);
                    limitText = AppIconsKt.resolveStringResource(
                            Level2.FileTooLarge, $composer, 6);
                    $composer.endReplaceableGroup();
                } else {
                    $composer.startReplaceableGroup(440099113);
                    limitText = AppIconsKt.formatStringResource(
                            ViolationKey.AttachedFilesLimits, new String[]{"10", "5"});
                    $composer.endReplaceableGroup();
                }

                TextStyle limitStyle = ((ThemeHolder) $composer.consume(localTypography)).caption;

                // The color tests the same flag as the text, so the FileTooLarge message is always
                // paired with the error color and the limits text with the secondary color.
                long limitColor;
                if (isTooLarge) {
                    $composer.startReplaceableGroup(440531346);
                    limitColor = ((ThemeColors) $composer.consume(localColors)).error();
                    $composer.endReplaceableGroup();
                } else {
                    $composer.startReplaceableGroup(440601871);
                    limitColor = ((ThemeColors) $composer.consume(localColors)).textSecondary();
                    $composer.endReplaceableGroup();
                }

                ChipsKt.Labeled(
                        limitText, limitStyle, 0L, limitColor,
                        0, 0, 0, false, null, null, null,
                        0L, 0L, 0, 0, 0, false, null, null,
                        0.0f, 0L, null, null, false, false,
                        0.0f, null, 0.0f, 0L, null, null,
                        false, false, 0.0f, null, 0.0f,
                        0.0f, footerPadModifier, null, null, false,
                        $composer, 0, 0, 0, 0, 0, 2147483636, 1919);

                $composer.endReplaceableGroup();

            } else {

                // An empty group is still emitted so the runtime can tell which of the three
                // branches ran on the previous pass.
                $composer.startReplaceableGroup(440691027);
                $composer.endReplaceableGroup();
            }

            // Closes the outer column on every executed path, whichever branch ran.
            $composer.endNode();

        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope block = $composer.endRestartGroup();
        if (block != null) {

            // The restart lambda receives the original ten arguments and $changed, so a restart
            // re-evaluates the same branch choice from fresh values.
            Function2 lambda = new ContentAdapter(
                    modifier, attachments, isTooLarge, canAttach, canRemove,
                    onAttach, onRemove, files, errorText, severity, $changed);

            block.updateScope(lambda);
        }
    }

    /**
     * Bottom action bar: a full-width primary, large Send button inside a box that is shadowed,
     * clipped to a shape rounded by Dimens.cornerRadius on its first two corners only, filled with
     * the theme surface color and padded by spacingM. canSend and isSending are both forwarded to
     * the button.
     */
    public static final void SendButton(
            final boolean canSend,
            final boolean isSending,
            final Function0 onSend,
            Modifier modifier,
            Composer $composer,
            int $changed) {

        $composer.startRestartGroup(-261426875);

        // canSend at bits 1-3, isSending at 4-6, onSend at 7-9; 0xC00 marks modifier static, so
        // the skip check over 0x493 depends only on the first three slots and the force bit.
        int dirty = $changed
                | ($composer.changed(canSend) ? 4 : 2)
                | ($composer.changed(isSending) ? 32 : 16)
                | ($composer.changedInstance(onSend) ? 256 : 128)
                | 0xC00;

        Modifier modifierOut;
        if ($composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {

            float topRadius = Dimens.cornerRadius;

            // The radius goes to the first two corner positions and 0 to the other two; the one
            // shape is used for both the shadow and the clip so their outlines match.
            Shape roundedCorner = Shapes.roundedCorners(topRadius, topRadius, 0.0f, 0.0f, 12);

            Modifier.Companion base = Modifier.Companion;

            // The chain is applied as width, shadow, clip, background, then padding, so the
            // surface fill covers the padded area around the button.
            Modifier paddedModifier = LayoutFacade.padding(
                    BackgroundModifiers.background(
                            Brushes.clipToShape(
                                    Brushes.shadow(SizeModifiers.fillMaxWidth(base, 1.0f),
                                            12, roundedCorner, 0L, 0L, 28),
                                    roundedCorner),
                            ((ThemeColors) $composer.consume(ThemeSetup.localColors)).surface(),
                            Shapes.DefaultShape),
                    Dimens.spacingM);

            // Top-start box whose only child is the button.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);

            int key2 = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();

            Modifier boxModifier = ComposedModifierKt.materializeModifier(
                    $composer, paddedModifier);

            ComposeUiNode.Companion.getClass();
            Function0 factory2 = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();

            if ($composer.getInserting()) {
                $composer.createNode(factory2);
            } else {
                $composer.useNode();
            }

            ComposerUpdater.set($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            ComposerUpdater.set($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap2);
            ComposerUpdater.set($composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(key2));
            ComposerUpdater.init($composer, NodeFields.init);
            ComposerUpdater.set($composer, ComposeUiNode.Companion.getSetModifier(), boxModifier);

            Modifier w = SizeModifiers.fillMaxWidth(base, 1.0f);

            // Change bits are repacked: (dirty >> 3) & 0x70 moves onSend from bits 7-9 to the
            // second slot; 0x180000 marks the modifier argument static; in the second mask, (dirty
            // << 6) & 0x380 puts canSend in the thirteenth argument's slot, (dirty << 15) &
            // 0x380000 puts isSending in the seventeenth, and 0x6C00 marks style and size static.
            ButtonKt.LabeledButton(
                    AppIconsKt.resolveStringResource(ActionType.Send, $composer, 6),
                    onSend,
                    null,
                    0, 0, 0,
                    w,
                    null,
                    null,
                    0.0f,
                    null, 0.0f,
                    canSend,
                    ButtonStyle.Primary,
                    ButtonSize.Large,
                    0.0f,
                    isSending,
                    false,
                    null,
                    null,
                    $composer,
                    ((dirty >> 3) & 0x70) | 0x180000,
                    ((dirty << 6) & 0x380) | 0x6C00 | ((dirty << 15) & 0x380000),
                    2002876);

            $composer.endNode();
            modifierOut = base;

        } else {
            $composer.skipToGroupEnd();
            modifierOut = modifier;
        }

        ScopeUpdateScope block = $composer.endRestartGroup();
        if (block != null) {

            Function2 lambda = new SendButtonRestart(
                    canSend, isSending, onSend, modifierOut, $changed);

            block.updateScope(lambda);
        }
    }

    /**
     * Comment block: a header row with the YourComment title and, while a comment can still be
     * left, a red asterisk; a hint; then the draft as text, or a LimitedTextField given
     * defaultComment, 900, a height of 100 and placeholder, length-exceeded and character-count
     * keys. Cases: draft null and EXPIRED shows only an empty row; a draft shows title and draft
     * in any severity; draft null otherwise shows title, asterisk, hint and field.
     */
    public static final void CommentSection(
            final String defaultComment,
            final String draftComment,
            final boolean isCommentAction,
            final Function1 onCommentChange,
            final Function1 onSubmitComment,
            final Severity severity,
            Modifier modifier,
            Composer $composer,
            final int $changed) {

        $composer.startRestartGroup(1496525202);

        // Seven slots: defaultComment bits 1-3, draftComment 4-6, isCommentAction 7-9,
        // onCommentChange 10-12, onSubmitComment 13-15, severity 16-18 compared by ordinal with
        // null as -1, and modifier 19-21.
        int dirty = $changed
                | ($composer.changed(defaultComment) ? 4 : 2)
                | ($composer.changed(draftComment) ? 32 : 16)
                | ($composer.changed(isCommentAction) ? 256 : 128)
                | ($composer.changedInstance(onCommentChange) ? 2048 : 1024)
                | ($composer.changedInstance(onSubmitComment) ? 16384 : 8192)
                | ($composer.changed(severity == null ? -1 : severity.ordinal()) ? 131072 : 65536)
                | ($composer.changed(modifier) ? 1048576 : 524288);

        // 0x92493 keeps the force bit and the seven low bits; 599186 (0x92492) means every slot
        // reads same or static, so the body is skipped unless forced.
        if ($composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {

            MeasurePolicy column = ColumnKt.columnMeasurePolicy(
                    Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);

            int headerKey = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap headerMap = $composer.getCurrentCompositionLocalMap();

            // The caller's modifier is applied to the outer column, which holds the header row,
            // the hint and the body.
            Modifier columnModifier = ComposedModifierKt.materializeModifier(
                    $composer, modifier);

            ComposeUiNode.Companion.getClass();
            Function0 headerFactory = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();

            if ($composer.getInserting()) {
                $composer.createNode(headerFactory);
            } else {
                $composer.useNode();
            }

            Function2 headerPolicySet = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUpdater.set($composer, headerPolicySet, column);
            Function2 headerDensitySet = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUpdater.set($composer, headerDensitySet, headerMap);
            Function2 headerCompositeSet = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUpdater.set($composer, headerCompositeSet, Integer.valueOf(headerKey));
            Function1 headerInit = NodeFields.init;
            ComposerUpdater.init($composer, headerInit);
            Function2 headerModSet = ComposeUiNode.Companion.getSetModifier();
            ComposerUpdater.set($composer, headerModSet, columnModifier);

            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Header row: children spaced by spacingXxs and centered vertically, so the asterisk
            // lines up with the title.
            MeasurePolicy headerRow = RowKt.rowMeasurePolicy(
                    LayoutValues.spacedBy(Dimens.spacingXxs), centerVertically, $composer, 48);

            int rowKey = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap rowMap = $composer.getCurrentCompositionLocalMap();
            Modifier.Companion base = Modifier.Companion;
            Modifier rowModifier = ComposedModifierKt.materializeModifier($composer, base);

            $composer.startReusableNode();

            if ($composer.getInserting()) {
                $composer.createNode(headerFactory);
            } else {
                $composer.useNode();
            }

            ComposerUpdater.set($composer, headerPolicySet, headerRow);
            ComposerUpdater.set($composer, headerDensitySet, rowMap);
            HashUtils.updateCompositeKeyHash(rowKey, $composer, headerCompositeSet, $composer, headerInit);
            ComposerUpdater.set($composer, headerModSet, rowModifier);

            // The title is omitted only when no draft exists and the severity is EXPIRED; a draft
            // keeps its title even after expiry.
            if (draftComment == null && severity == Severity.EXPIRED) {
                $composer.startReplaceableGroup(-1213453162);
                $composer.endReplaceableGroup();
            } else {
                $composer.startReplaceableGroup(-1213631908);
                ChipsKt.Labeled(AppIconsKt.resolveStringResource(ViolationKey.YourComment, $composer, 6),
                        ((ThemeHolder) $composer.consume(ThemeSetup.localTypography)).title2,
                        0L, 0L, 0, 0, 0, false,
                        null, null, null, 0L,
                        0L, 0, 0, 0, false, null, null,
                        0.0f, 0L, null, null, false, false,
                        0.0f, null, 0.0f, 0L, null, null,
                        false, false, 0.0f, null, 0.0f,
                        0.0f, null, null, null, false,
                        $composer, 0, 0, 0, 0, 0, 2147483644, 2047);
                $composer.endReplaceableGroup();
            }

            // Required-field marker while a comment can still be left.
            if (draftComment == null && severity != Severity.EXPIRED) {
                $composer.startReplaceableGroup(-1213337470);
                // The asterisk uses title3 and the theme's error color; $changed 6 writes 0b011
                // into the first slot, marking the literal text static.
                ChipsKt.Labeled("*",
                        ((ThemeHolder) $composer.consume(ThemeSetup.localTypography)).title3,
                        0L, ((ThemeColors) $composer.consume(ThemeSetup.localColors)).error(),
                        0, 0, 0, false, null,
                        null, null, 0L, 0L, 0, 0, 0, false, null, null,
                        0.0f, 0L, null, null, false, false, 0.0f, null,
                        0.0f, 0L, null, null, false, false, 0.0f, null,
                        0.0f, 0.0f, null, null, null, false,
                        $composer, 6, 0, 0, 0, 0, 2147483636, 2047);
                $composer.endReplaceableGroup();
            } else {
                $composer.startReplaceableGroup(-1213133738);
                $composer.endReplaceableGroup();
            }

            // Closes the header row; the hint and the body below are direct children of the outer
            // column.
            $composer.endNode();

            // The hint uses the same condition as the asterisk, so both appear and disappear
            // together.
            if (draftComment == null && severity != Severity.EXPIRED) {
                $composer.startReplaceableGroup(-415535542);
                ChipsKt.Labeled(AppIconsKt.resolveStringResource(ViolationKey.CommentCanBeLeftWithin48Hours, $composer, 6),
                        ((ThemeHolder) $composer.consume(ThemeSetup.localTypography)).body,
                        0L, ((ThemeColors) $composer.consume(ThemeSetup.localColors)).textSecondary(),
                        0, 0, 0, false, null,
                        null, null, 0L, 0L, 0, 0, 0, false, null,
                        null, 0.0f, 0L, null, null, false, false, 0.0f,
                        null, 0.0f, 0L, null, null, false, false, 0.0f,
                        null, 0.0f, 0.0f, null, null, null, false,
                        $composer, 0, 0, 0, 0, 0, 2147483636, 2047);
                $composer.endReplaceableGroup();
            } else {
                $composer.startReplaceableGroup(-415304902);
                $composer.endReplaceableGroup();
            }

            // A non-null draft wins over severity and is shown as plain body text in the primary
            // color; (dirty >> 3) & 0xE moves its change bits from bits 4-6 into the first slot of
            // the text call.
            if (draftComment != null) {

                $composer.startReplaceableGroup(-415265315);
                ChipsKt.Labeled(draftComment,
                        ((ThemeHolder) $composer.consume(ThemeSetup.localTypography)).body,
                        0L, ((ThemeColors) $composer.consume(ThemeSetup.localColors)).textPrimary(),
                        0, 0, 0, false, null,
                        null, null, 0L, 0L, 0, 0, 0, false, null, null,
                        0.0f, 0L, null, null, false, false, 0.0f, null,
                        0.0f, 0L, null, null, false, false, 0.0f, null,
                        0.0f, 0.0f, null, null, null, false,
                        $composer,
                        (dirty >> 3) & 0xE, 0, 0, 0, 0, 2147483636, 2047);
                $composer.endReplaceableGroup();

            } else if (severity != Severity.EXPIRED) {

                // Editable field branch, reached only with no draft and a non-expired severity,
                // including a null severity.
                $composer.startReplaceableGroup(-414970629);

                Modifier paddedModifier = LayoutFacade.padding(
                        base, 0.0f, Dimens.spacingL, 0.0f, 0.0f, 13);

                float fieldHeight = 100;
                ViolationKey placeholder = ViolationKey.CommentPlaceholder;
                ViolationKey warning = ViolationKey.CommentLengthExceeded;
                ViolationKey charLabel = ViolationKey.CharacterCount;

                // Remembered once with no key: the SectionAction(3) instance is created on first
                // composition and reused for the life of this slot.
                Object captureCallbacks = $composer.rememberedValue();
                if (captureCallbacks == Composer.Companion.getEmpty()) {
                    captureCallbacks = new SectionAction(3);
                    $composer.updateRememberedValue(captureCallbacks);
                }

                // Change bits are repacked for the field: defaultComment to the second slot,
                // onSubmitComment to the third, isCommentAction to the tenth (bits 28-30) and, in
                // the second mask, onCommentChange to bits 10-12 for the fourteenth argument;
                // 0xDB6000 and 0x36 mark the constant, remembered and key arguments static.
                TextFieldKt.LimitedTextField(
                        null,
                        defaultComment,
                        onSubmitComment,
                        paddedModifier,
                        900,
                        (Function0) captureCallbacks,
                        fieldHeight,
                        placeholder,
                        null,
                        isCommentAction,
                        warning,
                        charLabel,
                        false,
                        onCommentChange,
                        $composer,
                        ((dirty << 3) & 0x70) | 0xDB6000 | ((dirty >> 6) & 0x380) | ((dirty << 21) & 0x70000000),
                        (dirty & 0x1C00) | 0x36,
                        4353);

                $composer.endReplaceableGroup();

            } else {
                $composer.startReplaceableGroup(-414315878);
                $composer.endReplaceableGroup();
            }

            // Closes the outer column opened at the top of the body.
            $composer.endNode();

        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope block = $composer.endRestartGroup();
        if (block != null) {

            // The restart lambda gets the caller's modifier unchanged, since this body applies it
            // directly.
            Function2 lambda = new ComponentLambda(
                    defaultComment, draftComment, isCommentAction,
                    onCommentChange, onSubmitComment, severity, modifier, $changed);

            block.updateScope(lambda);
        }
    }

    /**
     * One label/value pair: the label key resolved to text in body style and the secondary color,
     * then value in bodyAccent style and the primary color, in a full-width Labeled.
     */
    public static final void DetailRow(
            final TextTranslations label,
            final String value,
            Modifier modifier,
            Composer $composer,
            final int $changed) {

        $composer.startRestartGroup(1273313274);
        // If the caller already put a state in the label slot (bits 1-2 nonzero), that state is
        // used and no comparison runs; DetailsSection passes 6 (0b011, static) for resource keys.
        // Only with those bits clear is label compared by identity. 0x180 marks modifier static.
        int dirty = (($changed & 0x6) == 0
                ? $changed | ($composer.changedInstance(label) ? 4 : 2)
                : $changed)
                | ($composer.changed(value) ? 32 : 16)
                | 0x180;

        Modifier modifierOut;
        // 0x93 keeps the force bit and the low bits of the three slots; 146 (0x92) means all read
        // same or static.
        if ($composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {

            Modifier.Companion base = Modifier.Companion;
            Modifier w100 = SizeModifiers.fillMaxWidth(base, 1.0f);

            // The label's slot bits (dirty & 0xE) are forwarded so the resolver sees whether the
            // key is static or changed.
            String resolvedLabel = AppIconsKt.resolveStringResource(
                    label, $composer, dirty & 0xE);

            ProvidableCompositionLocal localTypography = ThemeSetup.localTypography;
            TextStyle labelStyle = ((ThemeHolder) $composer.consume(localTypography)).body;

            ProvidableCompositionLocal localColors = ThemeSetup.localColors;

            ChipsKt.Labeled(
                    resolvedLabel,
                    labelStyle,
                    0L,
                    ((ThemeColors) $composer.consume(localColors)).textSecondary(),
                    0, 0, 0, false, null,
                    value,
                    ((ThemeHolder) $composer.consume(localTypography)).bodyAccent, 0L,
                    ((ThemeColors) $composer.consume(localColors)).textPrimary(),
                    0, 0, 0, false,
                    null, null, 0.0f, 0L,
                    null, null, false, false,
                    0.0f, null, 0.0f, 0L,
                    null, null, false, false,
                    0.0f, null, 0.0f, 0.0f,
                    w100, null, null, false,
                    $composer,
                    0, (dirty >> 3) & 0xE, 0, 0, 0, 2147472372, 1919);

            // On an executed pass modifierOut is Modifier.Companion; on a skip the incoming
            // modifier is kept; either goes to the restart lambda.
            modifierOut = base;

        } else {
            $composer.skipToGroupEnd();
            modifierOut = modifier;
        }

        ScopeUpdateScope endResult = $composer.endRestartGroup();
        if (endResult != null) {
            ComposableLambda2 wrapper = new ComposableLambda2(
                    label, value, modifierOut, $changed);
            endResult.updateScope(wrapper);
        }
    }

    /**
     * Screen card for one speeding violation: a header with title, status subtitle and back icon;
     * a LazyColumn of content; the send bar while a comment can still be sent; and an attach-files
     * bottom sheet when details.isDialogVisible. It remembers a list state, a coroutine scope and
     * a Boolean flag, shares them with a launched effect and the list content, and builds every
     * view-model callback from currentViewModel.
     */
    public static final void ViolationCard(
            final DisputableDetailSituationSpeedingViewState details,
            final DisputableDetailSituationSpeedingViewModel viewModel,
            Composer $composer,
            final int $changed,
            final int $default) {

        $composer.startRestartGroup(-507300282);

        // details takes slot bits 1-3 and is compared by equality (changed, not changedInstance).
        int dirtyBase = $changed
                | ($composer.changed(details) ? 4 : 2);
        // Bit 1 of $default (value 2) means viewModel was omitted: its slot is set to 0x30 (0b011,
        // static) instead of being compared, and the executed body replaces it with null.
        int viewModelDefault = $default & 2;
        int dirty;
        DisputableDetailSituationSpeedingViewModel currentViewModel = viewModel;
        if (viewModelDefault != 0) {
            dirty = dirtyBase | 0x30;
        } else {
            dirty = dirtyBase | ($composer.changed(viewModel) ? 32 : 16);
        }

        // 0x13 keeps the force bit and the low bits of the two slots; 18 (0x12) means both read
        // same or static.
        if ($composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {

            if (viewModelDefault != 0) {
                currentViewModel = null;
            }

            // Remembered slots are read in call order: list state, coroutine scope, flag, scroll
            // callback, effect body, back callback, list content, then send and dismiss callbacks
            // inside their own groups, so none may be moved or made conditional without a group.
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, $composer, 0, 3);

            Object capturedScope = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (capturedScope == empty) {
                // The scope is created once and kept in its slot, so the scroll callback and list
                // content built on it see the same scope across recompositions.
                capturedScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, $composer);
                $composer.updateRememberedValue(capturedScope);
            }
            CoroutineScope cardScope = (CoroutineScope) capturedScope;

            Density cardDensity = (Density) $composer.consume(CompositionLocalsKt.getLocalDensity());

            WindowInsets imeInsets = WindowInsets_androidKt.getIme(WindowInsets.Companion, $composer, 6);

            // The flag starts false and is stored once; the same MutableState object is handed
            // both to CoroutineBody and to ChannelTask.
            Object capturedShowState = $composer.rememberedValue();
            if (capturedShowState == empty) {
                capturedShowState = ComposerHelper.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(capturedShowState);
            }
            State showState = (MutableState) capturedShowState;

            // The scroll callback is rebuilt when the scope instance or the list state changes; |
            // keeps both changed calls running on every pass so their slots stay aligned.
            boolean scrollChanged =
                    $composer.changedInstance(cardScope) | $composer.changed(listState);
            Object capturedScroll = $composer.rememberedValue();
            if (scrollChanged || capturedScroll == empty) {
                capturedScroll = new ActionForwarder(cardScope, listState);
                $composer.updateRememberedValue(capturedScroll);
            }
            Function0 scrollCallback = (Function0) capturedScroll;

            // Reading the value during composition subscribes this restart scope to the flag, so a
            // write to it recomposes the card and the new value reaches the effect call below.
            Boolean showBody = (Boolean) showState.getValue();

            // The effect body captures the flag, IME insets, density and list state; it is rebuilt
            // when insets, density or list state change, with all three checks evaluated every
            // pass.
            boolean bodyChanged =
                    $composer.changed(imeInsets) | $composer.changed(cardDensity)
                            | $composer.changed(listState);
            Object capturedBodyFactory = $composer.rememberedValue();
            if (bodyChanged || capturedBodyFactory == empty) {
                capturedBodyFactory = new CoroutineBody(
                        showState, imeInsets, cardDensity, listState, null, 8);
                $composer.updateRememberedValue(capturedBodyFactory);
            }

            // The remembered body is handed to the effect helper together with the current flag
            // value.
            ComposerHelper.launchedEffect($composer, (Function2) capturedBodyFactory, showBody);

            ProvidableCompositionLocal localColors = ThemeSetup.localColors;
            long surfaceColor = ((ThemeColors) $composer.consume(localColors)).surface();

            Modifier.Companion base = Modifier.Companion;

            // The card background is built first and navigation-bar padding is added after it in
            // the chain, so the padding insets the card's content within that background.
            Modifier sheetModifier = androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(
                    CardModifiers.cardBackground(80, 390, 4, surfaceColor, $composer, base));

            MeasurePolicy column = ColumnKt.columnMeasurePolicy(
                    Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);

            int cardKey = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap cardMap = $composer.getCurrentCompositionLocalMap();

            // The column holds, in order, the header, the list, the optional send bar and the
            // optional sheet.
            Modifier cardModifier = ComposedModifierKt.materializeModifier($composer, sheetModifier);

            ComposeUiNode.Companion.getClass();
            Function0 cardFactory = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();

            if ($composer.getInserting()) {
                $composer.createNode(cardFactory);
            } else {
                $composer.useNode();
            }

            ComposerUpdater.set($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), column);
            ComposerUpdater.set($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), cardMap);
            ComposerUpdater.set($composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(cardKey));
            ComposerUpdater.init($composer, NodeFields.init);
            ComposerUpdater.set($composer, ComposeUiNode.Companion.getSetModifier(), cardModifier);

            Modifier headerModifier = IconUtils.tinted(base, false, 0L, $composer, 2);

            String titleText = AppIconsKt.resolveStringResource(
                    ViolationKey.Speeding, $composer, 6);

            ProvidableCompositionLocal localTypography = ThemeSetup.localTypography;
            TextStyle headerStyle = ((ThemeHolder) $composer.consume(localTypography)).title3;

            // The subtitle reads UnderReview once the status is DRIVER_COMMENT_RECEIVED and
            // RequiresYourResponseSingular for any other status; the key is chosen at runtime, so
            // its change bits are passed as 0.
            String subtitleText = AppIconsKt.resolveStringResource(
                    details.getViolationStatus() == CommentStatus.DRIVER_COMMENT_RECEIVED
                            ? ViolationKey.UnderReview
                            : ViolationKey.RequiresYourResponseSingular,
                    $composer, 0);
            TextStyle subtitleStyle = ((ThemeHolder) $composer.consume(localTypography)).caption;

            ImageVector backIcon = IconPainters.painter(ClaimsCategory.BACK);

            long backTint = ((ThemeColors) $composer.consume(localColors)).iconPrimary();

            float labeledPadH = Dimens.spacingXs;
            float labeledPadV = Dimens.spacingXxs;

            // viewModelBits holds the viewModel slot; it equals 32 only when the value was
            // compared and found changed. When viewModel was defaulted the slot is 0x30, so the
            // callbacks keyed on it are not rebuilt.
            int viewModelBits = dirty & 0x70;
            boolean viewModelChanged = viewModelBits == 32;
            Object capturedBackCallback = $composer.rememberedValue();
            if (viewModelChanged || capturedBackCallback == empty) {
                // Built from currentViewModel with the int 5 and passed with the back icon in the
                // header; it holds null when viewModel was defaulted.
                capturedBackCallback = new ViolationActionLambda(currentViewModel, 5);
                $composer.updateRememberedValue(capturedBackCallback);
            }

            // Header with title in title3 and subtitle in caption, the back icon tinted
            // iconPrimary, the remembered callback, paddings spacingXs and spacingXxs, and the
            // tinted header modifier.
            ChipsKt.Labeled(
                    titleText,
                    headerStyle,
                    0L, 0L, 3, 0, 0, false, null,
                    subtitleText, subtitleStyle,
                    0L, 0L,
                    3, 0, 0, false, null,
                    backIcon,
                    0.0f, backTint,
                    null,
                    (Function0) capturedBackCallback,
                    false, false, 0.0f,
                    null, 0.0f, 0L,
                    null, null,
                    false, false, 0.0f, null,
                    labeledPadH, labeledPadV,
                    headerModifier, null,
                    null, false, $composer,
                    0, 0, 0, 0, 6, 2136454124, 1311);

            if (!(1.0F > 0.0)) {
                Preconditions.failArgument(
                        "invalid weight; must be greater than zero");
            }
            Modifier sharedWeight = StringBuilderUtils.weight(1.0F, true, Modifier.Companion);

            float outerPadding = Dimens.spacingXl;
            float topPadding = Dimens.spacingM;
            // spacingXl goes in the first, third and fourth positions and spacingM in the second;
            // the result is the list's content padding.
            PaddingValues cardPadding = PaddingModifiers.paddingValues(outerPadding, topPadding, outerPadding, outerPadding);

            // (dirty & 0xE) == 4 means details was compared and changed; that, a new scroll
            // callback or a changed viewModel rebuilds the list content.
            boolean detailsChanged = (dirty & 0xE) == 4;
            boolean contentChanged =
                    $composer.changed(scrollCallback) | detailsChanged | viewModelBits == 32;
            Object capturedCardContent = $composer.rememberedValue();
            if (contentChanged || capturedCardContent == empty) {
                // The list content captures details, the scroll callback, currentViewModel and the
                // shared flag, so a new details value produces a new content lambda on the same
                // pass.
                capturedCardContent = new ChannelTask(
                        details,
                        scrollCallback,
                        currentViewModel,
                        showState, 4);
                $composer.updateRememberedValue(capturedCardContent);
            }

            // The list uses the remembered state and padding, and its rows come from the
            // remembered content.
            LazyDslKt.LazyColumn(
                    sharedWeight, listState, cardPadding,
                    false, null, null,
                    null, false, null,
                    (Function1) capturedCardContent, $composer, 0, 504);

            // The send button is shown only while no comment has been submitted yet.
            if (details.getSeverity() != Severity.EXPIRED) {
                SpeedingViolationDetailsViewState violationDetails = details.getDetails();
                // A null details value counts the same as a missing last comment, so the send bar
                // also appears when there is no SpeedingViolationDetailsViewState.
                if ((violationDetails != null ? violationDetails.getLastComment() : null) == null) {
                    $composer.startReplaceableGroup(1946492644);

                    // Enabled only with a non-blank comment, no comment error and no send in
                    // progress: a comment of "  " disables it, as does isSending true; sending is
                    // still passed separately as the button's isSending argument.
                    boolean sendEnabled = !StringsKt.isBlank(details.getComment())
                            && !details.hasCommentError() && !details.isSending();
                    boolean sending = details.isSending();

                    // The send callback shares the viewModel key with the back and dismiss
                    // callbacks; each has its own slot and int argument (0 here).
                    Object capturedSend = $composer.rememberedValue();
                    if (viewModelChanged || capturedSend == empty) {
                        capturedSend = new ViolationActionLambda(currentViewModel, 0);
                        $composer.updateRememberedValue(capturedSend);
                    }

                    // Passing $changed 0 leaves every slot uncertain, so SendButton compares
                    // canSend, isSending and onSend itself; null goes in as the modifier, whose
                    // slot SendButton marks static.
                    SendButton(sendEnabled, sending, (Function0) capturedSend, null, $composer, 0);

                    $composer.endReplaceableGroup();
                } else {
                    $composer.startReplaceableGroup(1946782866);
                    $composer.endReplaceableGroup();
                }
            } else {
                // Both no-send branches reuse the same key, so an expired violation and an
                // already-commented one leave the same empty group.
                $composer.startReplaceableGroup(1946782866);
                $composer.endReplaceableGroup();
            }

            // The dialog flag is read as a field; when set, the sheet is composed inside its own
            // group and removed with it when the flag clears.
            if (details.isDialogVisible) {
                $composer.startReplaceableGroup(894086010);

                Object capturedDismiss = $composer.rememberedValue();
                if (viewModelChanged || capturedDismiss == empty) {
                    // The dismiss callback uses the int 1 and is rebuilt under the same viewModel
                    // rule as the other callbacks.
                    capturedDismiss = new ViolationActionLambda(currentViewModel, 1);
                    $composer.updateRememberedValue(capturedDismiss);
                }

                // The sheet is titled with the AttachFiles string, dismissed through the
                // remembered callback, and its body is a composable lambda wrapping ItemLambda(24,
                // currentViewModel) made through ComposableLambdaFactory.
                DesignComponents.bottomSheet(
                        true, AppIconsKt.resolveStringResource(ViolationKey.AttachFiles, $composer, 6),
                        (Function0) capturedDismiss,
                        (Function2) ComposableLambdaFactory.create(
                                -1012554833, true,
                                new ItemLambda(24, currentViewModel),
                                $composer),
                        $composer,
                        0);

                $composer.endReplaceableGroup();
            } else {
                $composer.startReplaceableGroup(1947610194);
                $composer.endReplaceableGroup();
            }

            $composer.endNode();

        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope block = $composer.endRestartGroup();
        if (block != null) {

            // The restart lambda gets currentViewModel and $default: on an executed pass with the
            // default bit set that value is null, and the default bit makes the next run null it
            // again.
            Function2 lambda = new GroupRestartLambda(
                    details, currentViewModel, $changed, $default, 15);

            block.updateScope(lambda);
        }
    }

    /**
     * Details block: a Details title, a column of violation rows (date and time, address,
     * duration, recorded speed), a divider, a column of task rows (task number, waybill, period,
     * route, one row per typed vehicle, driver names), and a closing divider. Every row goes
     * through DetailRow.
     */
    public static final void DetailsSection(
            final SpeedingViolationDetailsViewState details,
            Modifier modifier,
            Composer $composer,
            final int $changed) {

        $composer.startRestartGroup(-749051364);

        // details is compared by identity at bits 1-3, modifier by equality at bits 4-6.
        int dirty = $changed
                | ($composer.changedInstance(details) ? 4 : 2)
                | ($composer.changed(modifier) ? 32 : 16);

        // Skip only when both slots read same or static and force is clear.
        if ($composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {

            Arrangement.Vertical col = Arrangement.INSTANCE.getTop();

            Alignment.Horizontal start = Alignment.Companion.getStart();

            MeasurePolicy col2 = ColumnKt.columnMeasurePolicy(
                    col, start, $composer, 0);

            int detailsKey = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap detailsMap = $composer.getCurrentCompositionLocalMap();

            // The caller's modifier goes on the outermost column; the two inner columns use their
            // own modifiers.
            Modifier detailsModifier = ComposedModifierKt.materializeModifier(
                    $composer, modifier);

            ComposeUiNode.Companion.getClass();
            Function0 detailsFactory = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();

            if ($composer.getInserting()) {
                $composer.createNode(detailsFactory);
            } else {
                $composer.useNode();
            }

            Function2 setPolicy3 = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUpdater.set($composer, setPolicy3, col2);
            Function2 setDensity3 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUpdater.set($composer, setDensity3, detailsMap);
            Function2 setComposite3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUpdater.set($composer, setComposite3, Integer.valueOf(detailsKey));
            Function1 detailsInit = NodeFields.init;
            ComposerUpdater.init($composer, detailsInit);
            Function2 setModifier3 = ComposeUiNode.Companion.getSetModifier();
            ComposerUpdater.set($composer, setModifier3, detailsModifier);

            ChipsKt.Labeled(
                    AppIconsKt.resolveStringResource(ViolationKey.Details, $composer, 6),
                    ((ThemeHolder) $composer.consume(ThemeSetup.localTypography)).title2,
                    0L, 0L, 0, 0, 0, false, null,
                    null, null,
                    0L, 0L, 0, 0, 0, false, null,
                    null,
                    0.0f, 0L, null, null, false, false,
                    0.0f, null, 0.0f, 0L,
                    null, null, false, false,
                    0.0f, null, 0.0f, 0.0f,
                    null, null, null, false,
                    $composer, 0, 0, 0, 0, 0, 2147483644, 2047);

            float spacerH = Dimens.spacingM;
            Modifier.Companion base = Modifier.Companion;
            Modifier detailsPadModifier = LayoutFacade.padding(
                    base, 0.0f, spacerH, 0.0f, 0.0f, 13);

            // Rows inside the info column are separated by spacingM, the same value used for its
            // padding.
            MeasurePolicy infoColumn = ColumnKt.columnMeasurePolicy(
                    LayoutValues.spacedBy(spacerH), start, $composer, 0);

            int infoKey = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap infoMap = $composer.getCurrentCompositionLocalMap();

            Modifier infoModifier = ComposedModifierKt.materializeModifier(
                    $composer, detailsPadModifier);

            $composer.startReusableNode();

            if ($composer.getInserting()) {
                $composer.createNode(detailsFactory);
            } else {
                $composer.useNode();
            }

            ComposerUpdater.set($composer, setPolicy3, infoColumn);
            ComposerUpdater.set($composer, setDensity3, infoMap);
            HashUtils.updateCompositeKeyHash(infoKey, $composer, setComposite3, $composer, detailsInit);
            ComposerUpdater.set($composer, setModifier3, infoModifier);

            // Each call passes $changed 6, which writes 0b011 into the label slot: resource keys
            // are marked static, so DetailRow does not compare them.
            DetailRow(ViolationKey.DateAndTime, details.getDateTime(), null, $composer, 6);

            DetailRow(ViolationKey.Address, details.getAddress(), null, $composer, 6);

            // The seconds value is turned into a string and inserted into the SecondsShort
            // template; 45 seconds gives the argument "45".
            DetailRow(ViolationKey.Duration,
                    AppIconsKt.formatStringResource(ViolationKey.SecondsShort,
                            new String[]{String.valueOf(details.getDurationSeconds())}),
                    null, $composer, 6);

            // Two arguments fill RecordedSpeedValue in order, recorded speed then limit; values 92
            // and 70 give "92" and "70".
            DetailRow(ViolationKey.RecordedSpeed,
                    AppIconsKt.formatStringResource(ViolationKey.RecordedSpeedValue,
                            new String[]{String.valueOf(details.getRecordedSpeed()), String.valueOf(details.getSpeedLimit())}),
                    null, $composer, 6);

            $composer.endNode();

            ChipsKt.renderDivider(
                    LayoutFacade.padding(SizeModifiers.fillMaxWidth(base, 1.0f), 0.0f, Dimens.spacingL, 1),
                    false, 0L, $composer, 0, 6);

            MeasurePolicy taskColumn = ColumnKt.columnMeasurePolicy(
                    LayoutValues.spacedBy(spacerH), start, $composer, 0);

            int taskKey = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap taskMap = $composer.getCurrentCompositionLocalMap();

            Modifier taskModifier = ComposedModifierKt.materializeModifier($composer, base);

            $composer.startReusableNode();

            if ($composer.getInserting()) {
                $composer.createNode(detailsFactory);
            } else {
                $composer.useNode();
            }

            ComposerUpdater.set($composer, setPolicy3, taskColumn);
            ComposerUpdater.set($composer, setDensity3, taskMap);
            HashUtils.updateCompositeKeyHash(taskKey, $composer, setComposite3, $composer, detailsInit);
            ComposerUpdater.set($composer, setModifier3, taskModifier);

            DetailRow(ViolationKey.TransportationTaskNumber, details.getTransportationTaskNumber(), null, $composer, 6);

            DetailRow(ViolationKey.WaybillNumber, details.getWaybillNumber(), null, $composer, 6);

            DetailRow(ViolationKey.TransportationTaskPeriod, details.getTransportationTaskPeriod(), null, $composer, 6);

            DetailRow(ViolationKey.RouteLabel, details.getRoute(), null, $composer, 6);

            // A null vehicle list still emits an empty group so the slot layout of the rows after
            // it stays the same.
            List vehicles = details.getVehicles();
            if (vehicles == null) {

                $composer.startReplaceableGroup(-1955609292);
                $composer.endReplaceableGroup();

            } else {
                $composer.startReplaceableGroup(-1955609291);

                // Rows are matched by position within the loop group; each vehicle emits exactly
                // one group, empty or holding a row, so a skipped vehicle does not shift the ones
                // after it.
                for (SpeedingViolationVehicleViewState vehicle : (List<SpeedingViolationVehicleViewState>) vehicles) {
                    String typeLabel = vehicle.typeName;
                    // A blank type name is treated like a missing one and that vehicle gets no
                    // row; typeName " " is skipped.
                    if (StringsKt.isBlank(typeLabel)) {
                        typeLabel = null;
                    }

                    if (typeLabel == null) {
                        $composer.startReplaceableGroup(1704335218);
                        $composer.endReplaceableGroup();
                        continue;
                    }

                    $composer.startReplaceableGroup(1704335219);

                    // The label is built fresh each pass with the type name as argument; $changed
                    // 8 leaves bits 1-2 clear, so DetailRow compares this label itself.
                    DetailRow(
                            ViolationKey.VehicleNumberWithType.withArg(typeLabel),
                            vehicle.numberPlate, null, $composer, 8);

                    $composer.endReplaceableGroup();
                }

                $composer.endReplaceableGroup();
            }

            // The driver names are joined by ListUtils.joinToString with ", " as separator and
            // shown in a single row.
            String driverNames = ListUtils.joinToString((Iterable) details.getDriverNames(), ", ", null, null, null, 62);
            DetailRow(ViolationKey.DriverFullNames, driverNames, null, $composer, 6);

            // Closes the task column; the divider and the final endNode belong to the outer
            // column.
            $composer.endNode();

            ChipsKt.renderDivider(
                    LayoutFacade.padding(SizeModifiers.fillMaxWidth(base, 1.0f), 0.0f, Dimens.spacingXl, 0.0f, 0.0f, 13),
                    false, 0L, $composer, 0, 6);

            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope block = $composer.endRestartGroup();
        if (block != null) {

            // The restart lambda receives the original modifier, since this body applies it
            // directly.
            Function2 lambda = new PlayerContentLambda(
                    details, modifier, $changed, 11);

            block.updateScope(lambda);
        }
    }

    /**
     * Shows one remote attachment: a thumbnail from its URL when the file type is an image and the
     * URL is present, otherwise a bordered square with a file icon, followed by the file name. The
     * layout matches AttachmentItem's without the remove badge or size text.
     */
    public static final void AttachmentPreview(
            final SpeedingViolationAttachmentViewState attachment,
            Modifier modifier,
            Composer $composer,
            final int $changed) {

        $composer.startRestartGroup(-169921714);

        // 48 (0x30) marks modifier static at bits 4-6, so only attachment, compared by equality,
        // and the force bit decide skipping.
        int dirty = $changed
                | ($composer.changed(attachment) ? 4 : 2)
                | 48;

        Modifier modifierOut;
        if ($composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {

            String fileType = attachment.fileType;
            // Case-insensitive check, so "IMAGE/PNG" counts as an image; a null file type does
            // not.
            boolean isImage = fileType != null && StringsKt.startsWith(fileType, "image/", true);

            MeasurePolicy column = ColumnKt.columnMeasurePolicy(
                    Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);

            int previewKey = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap previewMap = $composer.getCurrentCompositionLocalMap();

            Modifier.Companion base = Modifier.Companion;
            Modifier columnMod = ComposedModifierKt.materializeModifier(
                    $composer, base);

            ComposeUiNode.Companion.getClass();
            Function0 previewFactory = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();

            if ($composer.getInserting()) {
                $composer.createNode(previewFactory);
            } else {
                $composer.useNode();
            }

            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUpdater.set($composer, setPolicy, column);
            Function2 setDensity = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUpdater.set($composer, setDensity, previewMap);
            Function2 setComposite = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUpdater.set($composer, setComposite, Integer.valueOf(previewKey));
            Function1 init = NodeFields.init;
            ComposerUpdater.init($composer, init);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUpdater.set($composer, setModifier, columnMod);

            Shape shape = cornerShape;
            float size = imageSize;

            String imgUrl;
            // All three must hold: image type, non-null url and non-blank url; the url is read
            // into imgUrl as part of the test. An image with an empty or blank url gets the
            // file-icon box.
            if (isImage && (imgUrl = attachment.url) != null && !StringsKt.isBlank(imgUrl)) {

                $composer.startReplaceableGroup(-1520262081);

                // The URL is passed to AsyncImage with crop scaling inside the square, clipped to
                // cornerShape.
                ChipsKt.AsyncImage(
                        Brushes.clipToShape(SizeModifiers.size(base, size), shape),
                        attachment.url, ContentScale.Companion.getCrop(),
                        null, 0.0f, false, $composer, 390, 248);

                $composer.endReplaceableGroup();

            } else {
                $composer.startReplaceableGroup(-1519976664);

                float previewBorderWidth = Dimens.borderWidth;
                ProvidableCompositionLocal localColors = ThemeSetup.localColors;

                // Same construction as in AttachmentItem: border, size and clip, all with
                // cornerShape, using the theme's border color.
                Modifier previewClip = Brushes.clipToShape(
                        SizeModifiers.size(
                                BackgroundModifiers.border(base, previewBorderWidth,
                                        ((ThemeColors) $composer.consume(localColors)).border(), shape),
                                size),
                        shape);

                MeasurePolicy previewCenterPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);

                int imgKey = Long.hashCode($composer.getCompositeKeyHashCode());
                CompositionLocalMap imgMap = $composer.getCurrentCompositionLocalMap();

                Modifier imgBoxModifier = ComposedModifierKt.materializeModifier(
                        $composer, previewClip);

                $composer.startReusableNode();

                if ($composer.getInserting()) {
                    $composer.createNode(previewFactory);
                } else {
                    $composer.useNode();
                }

                ComposerUpdater.set($composer, setPolicy, previewCenterPolicy);
                ComposerUpdater.set($composer, setDensity, imgMap);
                HashUtils.updateCompositeKeyHash(imgKey, $composer, setComposite, $composer, init);
                ComposerUpdater.set($composer, setModifier, imgBoxModifier);

                ChipsKt.renderTitledButton(
                        null, IconPainters.painter(ClaimsCategory.FILE_TEXT_STROKE),
                        ((ThemeColors) $composer.consume(localColors)).iconTint(), 40, null,
                        0.0f, 0L, 0.0f, null, null, false, false, false, null, null,
                        0, $composer, 3072, 196608, 32753);

                // Closes the icon box inside its group, so the group holds a complete node.
                $composer.endNode();

                $composer.endReplaceableGroup();
            }

            // spacingM spacer between thumbnail and text, as in AttachmentItem.
            LayoutFacade.spacer($composer, SizeModifiers.width(base, Dimens.spacingM));

            Modifier textModifier = SizeModifiers.height(base, size);

            String rawFileName = attachment.fileName;

            // A null or blank name shows "-"; the text block is given the thumbnail's height.
            ChipsKt.Labeled(
                    rawFileName == null || StringsKt.isBlank(rawFileName) ? "-" : rawFileName,
                    ((ThemeHolder) $composer.consume(ThemeSetup.localTypography)).caption,
                    0L, ((ThemeColors) $composer.consume(ThemeSetup.localColors)).textPrimary(),
                    0, 1, 5, false, null, null, null, 0L,
                    0L, 0, 0, 0, false, null, null,
                    0.0f, 0L, null, null, false, false,
                    0.0f, null, 0.0f, 0L, null, null,
                    false, false, 0.0f, null, 0.0f,
                    0.0f, textModifier, null, null, false,
                    $composer, 14352384, 0, 0, 100663296,
                    0, 2147483412, 1919);

            $composer.endNode();
            // On an executed pass modifierOut is Modifier.Companion; on a skip the incoming
            // modifier is kept for the restart lambda.
            modifierOut = base;

        } else {
            $composer.skipToGroupEnd();
            modifierOut = modifier;
        }

        ScopeUpdateScope block = $composer.endRestartGroup();
        if (block != null) {

            // Re-invokes this function with the same attachment, modifierOut and $changed when the
            // restart scope is invalidated.
            Function2 lambda = new PlayerContentLambda(
                    attachment, modifierOut, $changed, 12);
            block.updateScope(lambda);
        }
    }
}
