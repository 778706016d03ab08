/*
 * A Function2 that Compose calls back with a Composer and an Integer to re-run one composable with
 * five values captured at construction. The kind picks the composable and how each of the five
 * slots is cast, so a constructor call must put values in the slots its kind reads. Every branch
 * passes the captured changed flags with bit 0 set, through updateChangedFlags, and returns Unit.
 * The Integer argument is only forced to be a non-null Integer; its value is never used.
 */
package app.coroutines;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

import app.core.coroutines.BaseViewModel;
import app.core.coroutines.ViewState;

import app.icons.ComposeSectionsKt;

import app.listing.SectionRenderer;

import app.map.model.MapViewState;

import app.map3.AnimationSpecs;
import app.map3.SeekController;
import app.map3.SeekState;
import app.map3.SeekStyle;

import androidx.camera.core.SurfaceRequest;

import app.net.builder.AppUtils;

import app.pagerefresh.SupportRatingViewState;

import app.screens2.ListItemRenderer;

import app.ui.layout.Insets2;

import app.ui7.BidScreens;
import app.ui7.DeliveryScreens;

import camera.viewfinder.ImplementationMode;

import com.google.android.gms.internal.measurement.a4_2;
import com.google.crypto.tink.shaded.protobuf.n1_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import filters.ContentAlignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;

public final class InvokeAdapter implements Function2 {
    /**
     * Picks the branch in invoke: 0 to 8 each have a case, and any other value renders through a
     * SectionRenderer.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Change flags captured from the original call. Example: flags 6 become 7 through flags | 1
     * before updateChangedFlags; kind 6 instead applies the OR after updateChangedFlags.
     */
    public final int changed;

    /**
     * General constructor that stores every argument in the slot of the same name.
     */
    public InvokeAdapter(Object first, Object second, Object third, Object fourth, Object fifth, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    /**
     * Fixes kind 4. It stores the Modifier in the second slot and the first callback in the third,
     * which is where case 4 reads them, even though the parameter order differs.
     */
    public InvokeAdapter(SupportRatingViewState first, Function1 third, Modifier second, Function1 fourth, Function1 fifth, int changed) {
        this.kind = 4;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    /**
     * The modifier goes in the second slot, which the kinds that read secondArg as Modifier (3,
     * 5, 7) rely on.
     */
    public InvokeAdapter(Modifier second, Object first, String third, Object fourth, Object fifth, int changed, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // The slots are copied into locals once; each branch then casts them to its own types, and
        // a mismatch throws ClassCastException.
        Object firstArg = this.first;
        int flags = this.changed;
        Object secondArg = this.second;
        Object thirdArg = this.third;
        Object fourthArg = this.fourth;
        Object fifthArg = this.fifth;
        switch (this.kind) {
            case 0:
                SurfaceRequest surfaceRequest = (SurfaceRequest) firstArg;
                Modifier modifier = (Modifier) secondArg;
                ImplementationMode implementationMode = (ImplementationMode) thirdArg;
                ContentAlignment contentAlignment = (ContentAlignment) fourthArg;
                Insets2 insets = (Insets2) fifthArg;
                // Compose passes the Composer as the first argument. The second is cast to Integer
                // and dereferenced, so a null or non-Integer fails here.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Slot order goes straight through: request, modifier, mode, alignment, insets.
                a4_2.a(surfaceRequest, modifier, implementationMode, contentAlignment, insets, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 1:
                String firstText = (String) firstArg;
                String secondText = (String) secondArg;
                String thirdText = (String) thirdArg;
                String fourthText = (String) fourthArg;
                BaseViewModel baseViewModel = (BaseViewModel) fifthArg;
                ((Integer) obj2).intValue();
                // Passes the four texts and the view model in slot order; here the Integer is
                // unboxed rather than checked with getClass.
                n1_2.b(firstText, secondText, thirdText, fourthText, baseViewModel, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 2:
                ListItemRenderer listItemRenderer = (ListItemRenderer) firstArg;
                String label = (String) secondArg;
                ViewState viewState = (ViewState) thirdArg;
                ComposableLambda composableLambda = (ComposableLambda) fourthArg;
                Function1 onAction = (Function1) fifthArg;
                ((Integer) obj2).getClass();
                // Delegates to the captured renderer's own render method; the renderer sits in the
                // first slot and the other four slots become its arguments.
                listItemRenderer.render(label, viewState, composableLambda, onAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 3:
                Modifier routeModifier = (Modifier) secondArg;
                MapViewState mapViewState = (MapViewState) firstArg;
                String routeTitle = (String) thirdArg;
                String routeSubtitle = (String) fourthArg;
                BaseViewModel routeViewModel = (BaseViewModel) fifthArg;
                ((Integer) obj2).getClass();
                // Kinds 3, 5 and 7 pass the second slot, the Modifier, ahead of the first slot.
                DeliveryScreens.RouteInfoRow(routeModifier, mapViewState, routeTitle, routeSubtitle, routeViewModel, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 4:
                SupportRatingViewState supportRatingViewState = (SupportRatingViewState) firstArg;
                Function1 firstCallback = (Function1) thirdArg;
                Modifier ratingModifier = (Modifier) secondArg;
                Function1 secondCallback = (Function1) fourthArg;
                Function1 thirdCallback = (Function1) fifthArg;
                ((Integer) obj2).getClass();
                // Passes first, third, second, fourth, fifth, which restores the parameter order
                // of the kind-4 constructor.
                BidScreens.ShowCommentThread(supportRatingViewState, firstCallback, ratingModifier, secondCallback, thirdCallback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 5:
                Modifier sectionModifier = (Modifier) secondArg;
                String sectionTitle = (String) firstArg;
                String sectionSubtitle = (String) thirdArg;
                Function3 leadingContent = (Function3) fourthArg;
                Function3 trailingContent = (Function3) fifthArg;
                ((Integer) obj2).getClass();
                ComposeSectionsKt.drawTitleSubtitle(sectionModifier, sectionTitle, sectionSubtitle, leadingContent, trailingContent, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 6:
                ComposableLambda lambda = (ComposableLambda) firstArg;
                ((Integer) obj2).getClass();
                // Unlike every other kind, the raw flags go through updateChangedFlags first and
                // bit 0 is set on the result; the other four slots go to the lambda unchanged.
                lambda.call(secondArg, thirdArg, fourthArg, fifthArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(flags) | 1);
                return Unit.INSTANCE;
            case 7:
                Modifier errorModifier = (Modifier) secondArg;
                ImageVector contentNode = (ImageVector) firstArg;
                String errorTitle = (String) thirdArg;
                String errorMessage = (String) fourthArg;
                Function0 onRetry = (Function0) fifthArg;
                ((Integer) obj2).getClass();
                AppUtils.ShowErrorScreen(errorModifier, contentNode, errorTitle, errorMessage, onRetry, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 8:
                SeekController seekController = (SeekController) firstArg;
                SeekState seekState = (SeekState) secondArg;
                SeekStyle seekStyle = (SeekStyle) fifthArg;
                ((Integer) obj2).getClass();
                // The third and fourth slots are passed to animate uncast, so they accept any
                // type.
                AnimationSpecs.animate(seekController, seekState, thirdArg, fourthArg, seekStyle, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            default:
                SectionRenderer sectionRenderer = (SectionRenderer) firstArg;
                String itemLabel = (String) secondArg;
                ViewState itemViewState = (ViewState) thirdArg;
                ComposableLambda itemContent = (ComposableLambda) fourthArg;
                Function1 onItemAction = (Function1) fifthArg;
                ((Integer) obj2).getClass();
                // Same slot use as kind 2, but rendered through a SectionRenderer.
                sectionRenderer.render(itemLabel, itemViewState, itemContent, onItemAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
        }
    }
}
