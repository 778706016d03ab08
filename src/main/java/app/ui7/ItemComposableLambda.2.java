/*
 * Draws one row of a lazy list from the item at the given index in a shared list, and the variant
 * set at construction decides how that item is read and drawn. Each invoke gets the item scope,
 * the index, the composer and the changed bits. It works out its own flags from whether the scope
 * and index changed, then either draws inside a replace group or skips to the group's end. Variant
 * 1 shows a NorvifenModel through DeliveryScreens, variant 2 lays out a FilterConfig's title and
 * subtitle in a padded column, and every other variant draws a ContentBlock as an image or a
 * provided component.
 */
package app.ui7;









import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import layout.LayoutFacade;
import composables.ComposableLambdaFactory;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import node.NodeFields;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.ComposerUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.balance4.FilterConfig;
import app.blocks.ComponentBlock;
import app.blocks.ContentBlock;
import app.blocks.ImageBlock;
import app.comments.SpeedingViolationAttachmentViewState;
import app.database.TableCache;
import app.database.holder.TableCacheHolder;
import app.database.locals.TableCacheLocals;
import app.errors.BranchErrors;
import app.logistics.entities.NorvifenModel;
import app.platform.Dimens;
import app.platform.ThemeSetup;
import theme.ThemeColors;
import app.typography.ThemeHolder;
import app.ui.DispatchLambda;
import app.ui.button.ChipsKt;
import java.util.List;
import androidx.compose.runtime.CompositionLocalKt;

// The rest of the R8-merged ItemComposableLambda (app/ui7/ItemComposableLambda.java keeps variant 0,
// the attachment rows of ReportSections.AttachmentsSection): variants 1, 2 and the default, moved
// unchanged, out of the build.
public final class ItemComposableLambda implements Function4 {

    /**
     * Picks the branch in invoke; any value other than 1 or 2 falls to the ContentBlock branch, so
     * a list of another element type there fails with a ClassCastException while drawing.
     */
    public final int variant;
    /**
     * Every variant reads this list by the index the list passes; the element type must match the
     * variant, and an index outside the list throws from get.
     */
    public final List items;

    public ItemComposableLambda(List list, int variant) {
        this.variant = variant;
        this.items = list;
    }

    /**
     * The arguments arrive untyped as scope, index, composer and changed bits, and each branch
     * casts them in that order.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 1: {
                LazyItemScope scope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int flags;
                // When the caller left the scope bits (mask 6) empty, the lambda asks the composer
                // itself: 4 if the scope instance changed since the last pass, 2 if not.
                if ((changed & 6) == 0) {
                    flags = changed | (composer.changedInstance(scope) ? 4 : 2);
                } else {
                    flags = changed;
                }
                // The index bits (mask 48) follow the same rule: 32 if the index changed, 16 if it
                // is the same.
                if ((changed & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                // The body is skipped only when flags & 147 equals 146, that is bits 2, 16 and 128
                // set and bit 1 clear. For example, changed 0 with both arguments unchanged gives
                // flags 2 | 16 = 18, and 18 & 147 = 18, so the row is still drawn.
                if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
                    NorvifenModel norvifenModel = (NorvifenModel) this.items.get(index);
                    // Each branch's drawing sits in its own replace group, so the start and end
                    // calls must stay paired around whatever the branch draws.
                    composer.startReplaceGroup(-1787552705);
                    DeliveryScreens.showAlertDialog(norvifenModel, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                LazyItemScope scope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int flags;
                if ((changed & 6) == 0) {
                    flags = changed | (composer.changedInstance(scope) ? 4 : 2);
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
                    FilterConfig filterConfig = (FilterConfig) this.items.get(index);
                    composer.startReplaceGroup(-255897426);
                    // The column fills the full width and is padded by the app's horizontal and
                    // vertical spacing before it measures its children.
                    Modifier paddedModifier = LayoutFacade.padding(LayoutFacade.fillMaxWidth(Modifier.Companion, 1.0f), Dimens.horizontalPadding, Dimens.verticalPadding);
                    // Children stack from the top and align to the start edge.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    // A layout node is created on the first composition and reused on later ones.
                    // The setters below then refresh its measure policy, composition locals, key
                    // hash and modifier, and endNode must close it after both labels.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode));
                    ComposerUpdater.b(composer, NodeFields.init);
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), modifier);
                    String title = filterConfig.title;
                    TextStyle titleStyle = ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).title3;
                    // The title is drawn with the typography's title3 style and the title colour,
                    // both read from the theme locals at this point.
                    ChipsKt.Labeled(title, titleStyle, 0L, ((ThemeColors) composer.consume(ThemeSetup.localColors)).titleColor(), 0, 1, 2, false, null, null,
                            null, 0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F,
                            0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, null, null, null, false, composer, 1769472,
                            0, 0, 0, 0, 2147483540, 2047);
                    // The subtitle follows under the title in the same column, using the
                    // bodyAccent style and the subtitle colour.
                    ChipsKt.Labeled(filterConfig.subtitle, ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).bodyAccent, 0L,
                            ((ThemeColors) composer.consume(ThemeSetup.localColors)).subtitleColor(), 0, 0, 0, false, null, null, null, 0L, 0L,
                            0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null,
                            false, false, 0.0F, null, 0.0F, 0.0F, null, null, null, false, composer, 0, 0, 0, 0, 0,
                            2147483636, 2047);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope scope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int flags;
                if ((changed & 6) == 0) {
                    flags = changed | (composer.changedInstance(scope) ? 4 : 2);
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
                    // The block's runtime type picks the drawing, and each kind gets a nested
                    // replace group, so a row whose block changes type replaces its content rather
                    // than reusing it.
                    ContentBlock contentBlock = (ContentBlock) this.items.get(index);
                    composer.startReplaceGroup(-197346591);
                    if (contentBlock instanceof ImageBlock) {
                        composer.startReplaceGroup(-197297860);
                        // An image block is drawn full width with a padding of 16 around it.
                        ChipsKt.image(LayoutFacade.padding(LayoutFacade.fillMaxWidth(Modifier.Companion, 1.0f), 16), ((ImageBlock) contentBlock).image, s4.h_2.d, 0.0f, composer, 390, 248);
                        composer.endReplaceGroup();
                    } else if (contentBlock instanceof ComponentBlock) {
                        composer.startReplaceGroup(-196906051);
                        // A component block draws through DispatchLambda kind 4 inside a provider.
                        // The provider binds the current value of TableCacheHolder.tableCache to
                        // TableCacheLocals.localTableCache, so composables under it read that
                        // cache.
                        CompositionLocalKt.CompositionLocalProvider(TableCacheLocals.localTableCache.a((TableCache) TableCacheHolder.tableCache.getValue()),
                                ComposableLambdaFactory.create(-1906126142, true, new DispatchLambda(4, (ComponentBlock) contentBlock), composer), composer, 56);
                        composer.endReplaceGroup();
                    } else {
                        // Any other ContentBlock subtype ends the composition with the error from
                        // BranchErrors.unmatchedBranch, so a new subtype needs its own branch
                        // above.
                        throw BranchErrors.unmatchedBranch(1240559970, composer, false);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
