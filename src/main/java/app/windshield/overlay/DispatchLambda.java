/*
 * Holds the arguments for one of six composable calls and, when invoked with a Composer, forwards
 * them to the call chosen by variant. The two object slots and the two int slots mean different
 * things in each variant: variant 1 carries distance text and a label function, while variant 3
 * carries a rating callback and a modifier. The second invoke argument is read as an int and not
 * used. The Composer is passed on, and Unit is returned.
 */
package app.windshield.overlay;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.core.coroutines.ArrowIcon;
import app.packages.PackagesViewModel;
import app.packages.PackagesViewState;
import app.player.ui.VideoControlButton;
import app.player.ui.VideoPlayerKt;
import app.ui.delivery.DeliveryScreens2;
import app.ui.delivery.SectionComposables;
import app.ui7.ScreenHelpers;

import sections.SectionTitle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import filters.Modifier2;

import kotlin.Unit;

import wb.navikit.navigation.windshield.WindshieldState;

public final class DispatchLambda implements Function2 {
    /**
     * Chooses the branch in invoke. Values 0 to 4 pick a specific call, and any other value falls
     * through to the packages section.
     */
    public final int variant;
    public final Object first;
    /**
     * In variants 0, 2, 4 and the default, primary is the changed mask and secondary is passed
     * unchanged as the last argument. Variants 1 and 3 reverse this: primary is a value argument
     * and secondary is the mask.
     */
    public final int primary;
    public final Object second;
    public final int secondary;

    /**
     * Builds variant 1. The parameter order does not follow the field roles: the String goes to
     * first and the function goes to second.
     */
    public DispatchLambda(int primary, int secondary, Function1 second, String first) {
        this.variant = 1;
        this.first = first;
        this.primary = primary;
        this.second = second;
        this.secondary = secondary;
    }

    /**
     * Builds variant 3, keeping the rating value in primary and the changed mask in secondary.
     */
    public DispatchLambda(int primary, Function1 first, Modifier2 second, int secondary) {
        this.variant = 3;
        this.primary = primary;
        this.first = first;
        this.second = second;
        this.secondary = secondary;
    }

    /**
     * General constructor for the other variants. The caller must match the object types to the
     * variant, because invoke casts them without checking and a mismatch throws
     * ClassCastException.
     */
    public DispatchLambda(Object first, Object second, int primary, int secondary, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                WindshieldState state = (WindshieldState) this.first;
                Modifier2 modifier = (Modifier2) this.second;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // ORing 1 into the stored mask sets its lowest bit before updateChangedFlags
                // adjusts it. Every branch uses the same pattern on whichever slot holds the mask.
                WindshieldContent.WindshieldItem(state, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.primary | 1), this.secondary);
                break;
            }
            case 1: {
                String text = (String) this.first;
                Function1 labelMap = (Function1) this.second;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                WindshieldContent.DistanceText(text, this.primary, labelMap, composer, RecomposeScopeImplKt.updateChangedFlags(this.secondary | 1));
                break;
            }
            case 2: {
                VideoControlButton button = (VideoControlButton) this.first;
                Function0 onClick = (Function0) this.second;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                VideoPlayerKt.PlaybackButton(button, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.primary | 1), this.secondary);
                break;
            }
            case 3: {
                Function1 onRatingSelected = (Function1) this.first;
                Modifier2 modifier = (Modifier2) this.second;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ScreenHelpers.StarRating(this.primary, onRatingSelected, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.secondary | 1));
                break;
            }
            case 4: {
                ArrowIcon arrow = (ArrowIcon) this.first;
                SectionTitle section = (SectionTitle) this.second;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                DeliveryScreens2.showSectionTitle(arrow, section, composer, RecomposeScopeImplKt.updateChangedFlags(this.primary | 1), this.secondary);
                break;
            }
            // Any variant outside 0 to 4, including 5 or a negative value, lands here and expects
            // a packages view state and a view model.
            default: {
                PackagesViewState viewState = (PackagesViewState) this.first;
                PackagesViewModel viewModel = (PackagesViewModel) this.second;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                SectionComposables.ComposePackagesSection(viewState, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.primary | 1), this.secondary);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
