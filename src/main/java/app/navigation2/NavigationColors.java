/*
 * Immutable holder for fourteen long values used to style navigation surfaces: card shadows,
 * content, danger, balune and route slots. Each field is final and set once by the constructor,
 * and NavigationDefaults builds the light and dark instances. equals, hashCode and toString all
 * walk the fields in constructor-parameter order, not declaration order, so the two orders must be
 * kept in mind when adding or moving a field.
 */
package app.navigation2;

import b4.y_2;

import app.coroutine5.a0_2;

import app.media2.g_2;

public final class NavigationColors {
    /**
     * Fields are declared alphabetically, but the constructor takes them in a different order;
     * match arguments by parameter name, not by this list.
     */
    public final long baluneNeutralBody;
    public final long baluneStrokeOpacity0;
    public final long baluneStrokeOpacity100;
    public final long baluneStrokeOpositeOpacity0;
    public final long baluneStrokeOpositeOpacityHigh;
    public final long cardShadowM;
    public final long cardShadowS;
    public final long contentException;
    public final long individualBaluneNeutralBodyInverted;
    public final long mainDangerInverted;
    public final long routeMainBody;
    public final long routeMainStroke;
    public final long routeSecondBody;
    public final long routeSecondStroke;

    /**
     * Stores each argument unchanged with no checks. All fourteen parameters are positional longs,
     * so swapping two of them still compiles and simply yields a different palette.
     */
    public NavigationColors(long cardShadowS, long cardShadowM, long contentException, long mainDangerInverted, long baluneNeutralBody, long baluneStrokeOpacity0, long baluneStrokeOpacity100, long baluneStrokeOpositeOpacity0, long baluneStrokeOpositeOpacityHigh, long individualBaluneNeutralBodyInverted, long routeMainBody, long routeMainStroke, long routeSecondBody, long routeSecondStroke) {
        this.cardShadowS = cardShadowS;
        this.cardShadowM = cardShadowM;
        this.contentException = contentException;
        this.mainDangerInverted = mainDangerInverted;
        this.baluneNeutralBody = baluneNeutralBody;
        this.baluneStrokeOpacity0 = baluneStrokeOpacity0;
        this.baluneStrokeOpacity100 = baluneStrokeOpacity100;
        this.baluneStrokeOpositeOpacity0 = baluneStrokeOpositeOpacity0;
        this.baluneStrokeOpositeOpacityHigh = baluneStrokeOpositeOpacityHigh;
        this.individualBaluneNeutralBodyInverted = individualBaluneNeutralBodyInverted;
        this.routeMainBody = routeMainBody;
        this.routeMainStroke = routeMainStroke;
        this.routeSecondBody = routeSecondBody;
        this.routeSecondStroke = routeSecondStroke;
    }

    @Override
    public final boolean equals(Object other) {
        // The identity check returns early, skipping fourteen field comparisons when an instance
        // is compared with itself.
        if (this == other) {
            return true;
        }
        // Null and every other type are rejected here, because instanceof is false for null.
        if (!(other instanceof NavigationColors)) {
            return false;
        }
        NavigationColors other2 = (NavigationColors) other;
        // Pairs are checked with y_2.d in constructor order, and the && chain stops at the first
        // pair that yields false.
        return y_2.d(this.cardShadowS, other2.cardShadowS) && y_2.d(this.cardShadowM, other2.cardShadowM) && y_2.d(this.contentException, other2.contentException) && y_2.d(this.mainDangerInverted, other2.mainDangerInverted) && y_2.d(this.baluneNeutralBody, other2.baluneNeutralBody) && y_2.d(this.baluneStrokeOpacity0, other2.baluneStrokeOpacity0) && y_2.d(this.baluneStrokeOpacity100, other2.baluneStrokeOpacity100) && y_2.d(this.baluneStrokeOpositeOpacity0, other2.baluneStrokeOpositeOpacity0) && y_2.d(this.baluneStrokeOpositeOpacityHigh, other2.baluneStrokeOpositeOpacityHigh) && y_2.d(this.individualBaluneNeutralBodyInverted, other2.individualBaluneNeutralBodyInverted) && y_2.d(this.routeMainBody, other2.routeMainBody) && y_2.d(this.routeMainStroke, other2.routeMainStroke) && y_2.d(this.routeSecondBody, other2.routeSecondBody) && y_2.d(this.routeSecondStroke, other2.routeSecondStroke);
    }

    @Override
    public final int hashCode() {
        // Combines Long.hashCode of each field with the usual multiply-by-31 chain, starting from
        // cardShadowS and ending with routeSecondStroke without a final multiply. With only three
        // fields whose hashes were 1, 2 and 3, the result would be (1*31 + 2)*31 + 3 = 1026. Int
        // arithmetic wraps silently on overflow, which is expected for a hash.
        return Long.hashCode(this.routeSecondStroke) + ((Long.hashCode(this.routeSecondBody) + ((Long.hashCode(this.routeMainStroke) + ((Long.hashCode(this.routeMainBody) + ((Long.hashCode(this.individualBaluneNeutralBodyInverted) + ((Long.hashCode(this.baluneStrokeOpositeOpacityHigh) + ((Long.hashCode(this.baluneStrokeOpositeOpacity0) + ((Long.hashCode(this.baluneStrokeOpacity100) + ((Long.hashCode(this.baluneStrokeOpacity0) + ((Long.hashCode(this.baluneNeutralBody) + ((Long.hashCode(this.mainDangerInverted) + ((Long.hashCode(this.contentException) + ((Long.hashCode(this.cardShadowM) + (Long.hashCode(this.cardShadowS) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Each field is turned into text with y_2.j first. The literal fragments then lay the
        // result out as NavigationColors(name=value, ...) in constructor order, closing with ")".
        String cardShadowSText = y_2.j(this.cardShadowS);
        String cardShadowMText = y_2.j(this.cardShadowM);
        String contentExceptionText = y_2.j(this.contentException);
        String mainDangerInvertedText = y_2.j(this.mainDangerInverted);
        String baluneNeutralBodyText = y_2.j(this.baluneNeutralBody);
        String baluneStrokeOpacity0Text = y_2.j(this.baluneStrokeOpacity0);
        String baluneStrokeOpacity100Text = y_2.j(this.baluneStrokeOpacity100);
        String baluneStrokeOpositeOpacity0Text = y_2.j(this.baluneStrokeOpositeOpacity0);
        String baluneStrokeOpositeOpacityHighText = y_2.j(this.baluneStrokeOpositeOpacityHigh);
        String individualBaluneNeutralBodyInvertedText = y_2.j(this.individualBaluneNeutralBodyInverted);
        String routeMainBodyText = y_2.j(this.routeMainBody);
        String routeMainStrokeText = y_2.j(this.routeMainStroke);
        String routeSecondBodyText = y_2.j(this.routeSecondBody);
        String routeSecondStrokeText = y_2.j(this.routeSecondStroke);
        StringBuilder builder = pn0.a_2.t("NavigationColors(cardShadowS=", cardShadowSText, ", cardShadowM=", cardShadowMText, ", contentException=");
        g_2.C(builder, contentExceptionText, ", mainDangerInverted=", mainDangerInvertedText, ", baluneNeutralBody=");
        g_2.C(builder, baluneNeutralBodyText, ", baluneStrokeOpacity0=", baluneStrokeOpacity0Text, ", baluneStrokeOpacity100=");
        g_2.C(builder, baluneStrokeOpacity100Text, ", baluneStrokeOpositeOpacity0=", baluneStrokeOpositeOpacity0Text, ", baluneStrokeOpositeOpacityHigh=");
        g_2.C(builder, baluneStrokeOpositeOpacityHighText, ", individualBaluneNeutralBodyInverted=", individualBaluneNeutralBodyInvertedText, ", routeMainBody=");
        g_2.C(builder, routeMainBodyText, ", routeMainStroke=", routeMainStrokeText, ", routeSecondBody=");
        return a0_2.r(builder, routeSecondBodyText, ", routeSecondStroke=", routeSecondStrokeText, ")");
    }
}
