/*
 * Holds a full set of arguments for BasketItemLayout.ShowScaffoldWithContent so that invoking it
 * later with a Composer repeats that call with the same two colors, three text styles and three
 * click callbacks. The integer second argument is read as a Number but its value is not used; only
 * the stored flags, with the lowest bit set and passed through updateChangedFlags, go to the call.
 */
package app.ui7;


import androidx.compose.runtime.Composer;
import app.locale2.TextTranslations;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ActionBarContent implements Function2 {
    public final long backgroundColor;
    public final long contentColor;
    public final TextTranslations titleStyle;
    public final TextTranslations labelStyle;
    public final TextTranslations iconStyle;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onDoubleClick;
    /**
     * Flag bits captured with the other arguments; each invoke derives the flags it passes from
     * this value, never from the invoke argument.
     */
    public final int changedFlags;

    public ActionBarContent(long j, long j2, TextTranslations textTranslations, TextTranslations textTranslations2, TextTranslations textTranslations3, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.backgroundColor = j;
        this.contentColor = j2;
        this.titleStyle = textTranslations;
        this.labelStyle = textTranslations2;
        this.iconStyle = textTranslations3;
        this.onClick = function0;
        this.onLongClick = function02;
        this.onDoubleClick = function03;
        this.changedFlags = i;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int iF = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        BasketItemLayout.ShowScaffoldWithContent(this.backgroundColor, this.contentColor, this.titleStyle, this.labelStyle, this.iconStyle, this.onClick, this.onLongClick, this.onDoubleClick, composer, iF);
        return Unit.INSTANCE;
    }
}
