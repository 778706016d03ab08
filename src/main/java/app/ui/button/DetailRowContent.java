/*
 * Captures the fourteen arguments of a ChipsKt.AlertDialog call and replays them when invoked with
 * a Composer, returning Unit. The changed flags passed on are always derived from the constant 7,
 * not from a stored value.
 */
package app.ui.button;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class DetailRowContent implements Function2 {
    public final Object $state;
    public final long $labelWidth;
    public final Function0 $onTap;
    public final long $trailingWidth;
    public final String $label;
    public final String $labelColor;
    public final Function0 $onLongTap;
    public final boolean $enabled;
    public final boolean $focused;
    public final String $initialSize;
    public final Function0 $initialValue;
    public final BasketRefresher $imeAction;
    public final String $leadingText;
    public final BasketRefresher $leadingIcon;

    /**
     * Arguments are stored by position: heading goes into $imeAction, action into $leadingIcon,
     * and the three Function0 values into $initialValue, $onTap and $onLongTap, in that order.
     */
    public DetailRowContent(Object obj, long j, long j2, String str, String str2, boolean z, boolean z2, String str3, BasketRefresher heading, String str4, BasketRefresher action, Function0 noArgFunction, Function0 noArgFunction2, Function0 noArgFunction3, int i) {
        this.$state = obj;
        this.$labelWidth = j;
        this.$trailingWidth = j2;
        this.$label = str;
        this.$labelColor = str2;
        this.$enabled = z;
        this.$focused = z2;
        this.$initialSize = str3;
        this.$imeAction = heading;
        this.$leadingText = str4;
        this.$leadingIcon = action;
        this.$initialValue = noArgFunction;
        this.$onTap = noArgFunction2;
        this.$onLongTap = noArgFunction3;
    }

    @Override
    public final Object invoke(Object it, Object p2) {
        Composer composer = (Composer) it;
        ((Number) p2).intValue();
        int $changed = RecomposeScopeImplKt.updateChangedFlags(7);
        // The argument order must match AlertDialog's parameter order, because the fields are
        // matched by position, not by name; for example, $imeAction is passed ninth and
        // $leadingIcon eleventh.
        ChipsKt.AlertDialog(this.$state, this.$labelWidth, this.$trailingWidth, this.$label, this.$labelColor, this.$enabled, this.$focused, this.$initialSize, this.$imeAction, this.$leadingText, this.$leadingIcon, this.$initialValue, this.$onTap, this.$onLongTap, composer, $changed);
        return Unit.INSTANCE;
    }
}
