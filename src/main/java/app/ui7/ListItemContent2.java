/*
 * Item content for a lazy list of ready routes. For the index Compose passes in, it fetches the
 * route from the items provider. If there is one, it lays out a column holding a clickable route
 * row and, except after the last item, a divider. The row shows the route id, a subtitle built
 * from plural strings for the office count and the box total, and leading and trailing icons. Its
 * click callback is cached in the composition and captures the view model, the route and the
 * index.
 */
package app.ui7;






import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import layout.LayoutFacade;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import node.NodeFields;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.ComposerUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.courier.model.ReadyRoute;
import app.label.PluralText;
import app.net.builder.RequestExecutor;
import theme.ThemeColors;
import app.platform.Dimens;
import app.platform.ThemeSetup;
import app.route.ui.RouteUiUtils;
import app.search.PupToScReadyRoutesViewModel;
import app.text.AdapterFactories;
import app.ui.button.ChipsKt;
import app.ui.icons.AppIconsKt;
import app.ui6.AppUiKt;
import kotlin.jvm.functions.Function0;
import java.util.ArrayList;
import kotlin.Unit;
import androidx.compose.ui.ComposedModifierKt;

public final class ListItemContent2 implements Function4 {

    public final na.b_2 itemsProvider;
    public final PupToScReadyRoutesViewModel viewModel;
    /**
     * Compared with the index to leave out the divider after the final row, so it must match the
     * list size.
     */
    public final int itemCount;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope listItemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        listItemScope.getClass();
        // When the caller left the index bits (0x30) unset, they are filled here: 32 if the index
        // differs from the stored one, 16 if it is the same.
        if ((intValue2 & 0x30) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        // Skipping is allowed only when the masked flags equal 0x90 exactly. For example, 0x90 may
        // skip, while 0xA0 (index changed) or 0x91 (bit 0 set) runs the body.
        if (composer.shouldExecute((intValue2 & 0x91) != 144, intValue2 & 1)) {
            ReadyRoute readyRoute0 = (ReadyRoute) itemsProvider.c(intValue);
            // A missing route still opens and closes a group, with a key different from the filled
            // branch, so slot positions line up when the route appears later.
            if (readyRoute0 == null) {
                composer.startReplaceGroup(588215332);
                composer.endReplaceGroup();
            } else {
                ArrayList arrayList0 = readyRoute0.getOffices();
                composer.startReplaceGroup(588215333);
                // The column node is emitted by hand: the measure policy, locals, key hash and
                // modifier are written onto the node before its children. The endNode call below
                // must pair with startReusableNode.
                MeasurePolicy rowMeasurePolicy0 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                int hashCode0 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap compositionLocalScope0 = composer.getCurrentCompositionLocalMap();
                Modifier modifier0 = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory0 = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                // A new node is created on first composition; on recomposition the existing node
                // is reused.
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory0);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasurePolicy0);
                ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionLocalScope0);
                ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode0));
                ComposerUpdater.b(composer, NodeFields.init);
                ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), modifier0);
                String routeId = readyRoute0.getRouteId();
                // Each count is passed twice, as the plural quantity and as the text argument. So
                // 3 offices and 12 boxes yield the point text for 3, a bullet separator, then the
                // box text for 12.
                String pointsLabel = AppIconsKt.formatQuantityStrings(arrayList0.size(), PluralText.PointCount, new String[]{String.valueOf(arrayList0.size())});
                int totalBox = readyRoute0.getTotalBox();
                String subtitle = AdapterFactories.join(pointsLabel, " \u2022 ", AppIconsKt.formatQuantityStrings(totalBox, PluralText.AvailableBoxes, new String[]{String.valueOf(totalBox)}));
                ImageVector leadingIcon = AppUiKt.getFileTaskTripIcon();
                long accentIcon0 = ((ThemeColors) composer.consume(ThemeSetup.localColors)).getAccent();
                ImageVector trailingIcon = RouteUiUtils.getArrowSmallRight();
                Modifier baseModifier = c2.o2_2.b(LayoutFacade.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 63, 1);
                PupToScReadyRoutesViewModel scViewModel = viewModel;
                // Bit 32 of the flags means the index changed, so the callback is rebuilt when the
                // index, the view model or the route changes.
                boolean changed0 = (0x70 & intValue2) == 32;
                boolean changed1 = composer.changed(scViewModel) | composer.changed(readyRoute0) | changed0;
                Object value0 = composer.rememberedValue();
                if (changed1 || value0 == Composer.Companion.getEmpty()) {
                    value0 = new ReadyRouteClickCallback(scViewModel, readyRoute0, intValue, 0);
                    composer.updateRememberedValue(value0);
                }
                ChipsKt.Labeled(routeId, null, 0L, 0L, 0, 0, 0, false, null, subtitle, null, 0L, 0L, 0, 0, 0, false, null, leadingIcon, 0.0f, accentIcon0, null, null, false, false, 0.0f, trailingIcon, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, LayoutFacade.padding(RequestExecutor.onClick(baseModifier, (Function0) value0), Dimens.itemSpacing, 0.0f, 2), null, null, false, composer, 0, 0, 0, 0, 0, 2010643454, 1919);
                // With itemCount 3, indexes 0 and 1 get a divider and index 2 does not. The else
                // branch keeps an empty group so the group structure stays stable.
                if (intValue != itemCount - 1) {
                    composer.startReplaceGroup(275058722);
                    ChipsKt.renderDivider(LayoutFacade.padding(LayoutFacade.fillMaxWidth(Modifier.Companion, 1.0f), Dimens.sectionSpacing, 0.0f, Dimens.itemSpacing, 0.0f, 10), false, 0L, composer, 0, 6);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-62741340);
                    composer.endReplaceGroup();
                }
                // Closes the column node before the outer replace group, the reverse of the
                // opening order.
                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public ListItemContent2(na.b_2 itemsProvider0, PupToScReadyRoutesViewModel scToPupReadyRoutesViewModel, int i) {
        this.itemsProvider = itemsProvider0;
        this.viewModel = scToPupReadyRoutesViewModel;
        this.itemCount = i;
    }
}
