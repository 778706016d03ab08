/*
 * Bundles many small callbacks into one Function2, and the field i picks which body invoke runs.
 * Cases 0 and 1 are composable bodies that draw a close button. Each keeps its click handler
 * remembered and rebuilds it only when the callback changes. Cases 2 to 23 receive a value and a
 * second argument and forward the value, or a parsed date, to the callback. Selectors 24, 25 and
 * any value outside 0 to 25 call a composable function with the callback and a fresh changed mask,
 * and every path returns Unit.
 */
package unnamed;

import api.ApiSource;
import app.ui.button2.ButtonContentType;
import app.ui.button2.ButtonKt;
import app.ui.button2.ButtonStyle;
import app.ui.button.ButtonVariant;
import kotlin.Unit;
import dates.DayOfWeekCode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.claims.ClaimsCategory;
import app.dispatch10.MapLayersKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.input.FieldValidators;
import app.input.ValidationKind;

public final class ActionLambda implements Function2 {
    /**
     * Selector for invoke: 0 to 25 each have a branch, and any other value falls through to the
     * default branch.
     */
    public final int i;
    /**
     * The single value every branch hands onward, either called directly or passed to the button
     * handler and composable functions.
     */
    public final Function1 callback;

    public ActionLambda(int i, Function1 function1) {
        this.i = i;
        this.callback = function1;
    }

    /**
     * Takes the selector from the third argument; the callback is stored as given.
     */
    public ActionLambda(Function1 function1, int i, int i2) {
        this.i = i2;
        this.callback = function1;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Function1 function1 = this.callback;
        switch (this.i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Bits 0 and 1 of the mask equal 2 when the caller reports nothing changed, so a
                // mask of 2 passes false and the composer may skip this body; a mask of 3 passes
                // true with bit 0 set.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Reuse the remembered click handler unless the callback changed
                    boolean changed = composer.changed(function1);
                    Object remembered = composer.rememberedValue();
                    // An empty slot means first composition, so a handler is built then as well as
                    // after a callback change; otherwise the stored instance is reused across
                    // recompositions.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ConstantArgInvoker(0, function1);
                        composer.updateRememberedValue(remembered);
                    }
                    // Draws the close icon as a transparent secondary icon button; the remembered
                    // object is cast to Function0, so the stored handler must take no arguments.
                    ButtonKt.buttonSurface((Function0) remembered, null, null, ClaimsCategory.CLOSE, ButtonStyle.TRANSPARENT_SECONDARY, ButtonContentType.ICON, null, true, null, null, null, null, composer, 1772544, 16022);
                    break;
                } else {
                    // When skipped, nothing is drawn afresh and the composer moves past this
                    // group, keeping the earlier output.
                    composer.skipToGroupEnd();
                    break;
                }
            // Same remember-then-draw pattern as case 0, but the handler is built with a different
            // first argument and drawn through buttonForStyle as a secondary close-fill button.
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    boolean changed2 = composer2.changed(function1);
                    Object remembered2 = composer2.rememberedValue();
                    if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                        remembered2 = new ConstantArgInvoker(3, function1);
                        composer2.updateRememberedValue(remembered2);
                    }
                    ButtonKt.buttonForStyle((Function0) remembered2, ClaimsCategory.CLOSE_FILL, null, ButtonVariant.SECONDARY, true, false, composer2, 3120, 100);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            case 2:
                Unit unit = (Unit) obj2;
                // Only the first argument reaches the callback; the second must be Unit or null,
                // or the cast above throws ClassCastException.
                function1.invoke(obj);
                break;
            // Cases 3 to 15, 17, 19 to 21 and 23 behave alike: both arguments are cast, the text
            // is checked for null, and the text alone is forwarded.
            case 3:
                String str = (String) obj;
                ValidationKind validationKind = (ValidationKind) obj2;
                // getClass throws NullPointerException on a null text, so the callback never
                // receives null from these branches.
                str.getClass();
                function1.invoke(str);
                break;
            case 4:
                String str2 = (String) obj;
                ValidationKind validationKind2 = (ValidationKind) obj2;
                str2.getClass();
                function1.invoke(str2);
                break;
            case 5:
                String str3 = (String) obj;
                ValidationKind validationKind3 = (ValidationKind) obj2;
                str3.getClass();
                function1.invoke(str3);
                break;
            case 6:
                String str4 = (String) obj;
                ValidationKind validationKind4 = (ValidationKind) obj2;
                str4.getClass();
                function1.invoke(str4);
                break;
            case 7:
                String str5 = (String) obj;
                ValidationKind validationKind5 = (ValidationKind) obj2;
                str5.getClass();
                function1.invoke(str5);
                break;
            case 8:
                String str6 = (String) obj;
                ValidationKind validationKind6 = (ValidationKind) obj2;
                str6.getClass();
                function1.invoke(str6);
                break;
            case 9:
                String str7 = (String) obj;
                ValidationKind validationKind7 = (ValidationKind) obj2;
                str7.getClass();
                function1.invoke(str7);
                break;
            case 10:
                String str8 = (String) obj;
                ValidationKind validationKind8 = (ValidationKind) obj2;
                str8.getClass();
                function1.invoke(str8);
                break;
            case 11:
                String str9 = (String) obj;
                ValidationKind validationKind9 = (ValidationKind) obj2;
                str9.getClass();
                function1.invoke(str9);
                break;
            case 12:
                String str10 = (String) obj;
                ValidationKind validationKind10 = (ValidationKind) obj2;
                str10.getClass();
                function1.invoke(str10);
                break;
            case 13:
                String str11 = (String) obj;
                ValidationKind validationKind11 = (ValidationKind) obj2;
                str11.getClass();
                function1.invoke(str11);
                break;
            case 14:
                String str12 = (String) obj;
                ValidationKind validationKind12 = (ValidationKind) obj2;
                str12.getClass();
                function1.invoke(str12);
                break;
            case 15:
                String str13 = (String) obj;
                ValidationKind validationKind13 = (ValidationKind) obj2;
                str13.getClass();
                function1.invoke(str13);
                break;
            // Cases 16, 18 and 22 turn the text into a date instead of forwarding it.
            case 16:
                String str14 = (String) obj;
                ValidationKind validationKind14 = (ValidationKind) obj2;
                str14.getClass();
                // parseDate runs on every call, but its result reaches the callback only when the
                // validation kind is null; for example, any non-null kind makes the callback
                // receive null.
                DayOfWeekCode dayOfWeekCode = FieldValidators.parseDate(str14);
                function1.invoke(validationKind14 != null ? null : dayOfWeekCode);
                break;
            case 17:
                String str15 = (String) obj;
                ValidationKind validationKind15 = (ValidationKind) obj2;
                str15.getClass();
                function1.invoke(str15);
                break;
            case 18:
                String str16 = (String) obj;
                ValidationKind validationKind16 = (ValidationKind) obj2;
                str16.getClass();
                DayOfWeekCode dayOfWeekCode2 = FieldValidators.parseDate(str16);
                function1.invoke(validationKind16 != null ? null : dayOfWeekCode2);
                break;
            case 19:
                String str17 = (String) obj;
                ValidationKind validationKind17 = (ValidationKind) obj2;
                str17.getClass();
                function1.invoke(str17);
                break;
            case 20:
                String str18 = (String) obj;
                ValidationKind validationKind18 = (ValidationKind) obj2;
                str18.getClass();
                function1.invoke(str18);
                break;
            case 21:
                String str19 = (String) obj;
                ValidationKind validationKind19 = (ValidationKind) obj2;
                str19.getClass();
                function1.invoke(str19);
                break;
            case 22:
                String str20 = (String) obj;
                ValidationKind validationKind20 = (ValidationKind) obj2;
                str20.getClass();
                DayOfWeekCode dayOfWeekCode3 = FieldValidators.parseDate(str20);
                function1.invoke(validationKind20 != null ? null : dayOfWeekCode3);
                break;
            case 23:
                String str21 = (String) obj;
                ValidationKind validationKind21 = (ValidationKind) obj2;
                str21.getClass();
                function1.invoke(str21);
                break;
            case 24:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming mask is unboxed, which fails on null, and the call instead gets a
                // mask built by updateChangedFlags from a fixed value.
                MapLayersKt.clusterSource(function1, composer3, RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            case 25:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Same shape as case 24, drawing the user location layer with the callback.
                MapLayersKt.userLocationLayer(function1, composer4, RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            default:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Any selector outside 0 to 25 arrives here, so an unexpected i renders through
                // ApiSource rather than throwing.
                ApiSource.render(function1, composer5, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        // All branches, skipped compositions included, share this Unit return as the Function2
        // result.
        return Unit.INSTANCE;
    }
}
