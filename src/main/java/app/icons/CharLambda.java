/*
 * Converts the stored character to a one-character string and passes it to j9_2.b, together with
 * the text color read through ThemeSetup.localColors and the text style read through
 * ThemeSetup.localTypography.
 */
package app.icons;

import app.ui.j9_2;

import app.platform.ThemeSetup;
import app.theme.ThemeColors;
import app.typography.ThemeHolder;

public final class CharLambda implements gp.p_2 {
    public final char character;

    public CharLambda(char character) {
        this.character = character;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        e3.i0 composer = (e3.i0) o;
        int changed = (Integer) o1;
        // The call is made only when composer.W returns true; for changed = 2, (2 & 3) == 2 makes
        // the second argument false, and a false result leads to composer.Z() instead.
        if (composer.W(changed & 1, (changed & 3) != 2)) {
            String text = String.valueOf(character);
            j9_2.b(0, 0, 0, 0, 0, 130042, ((ThemeColors) composer.k(ThemeSetup.localColors)).textColor(), 0L, 0L, 0L,
                    composer, ((ThemeHolder) composer.k(ThemeSetup.localTypography)).textStyle, null, text,
                    new q5.k(3), null, false);
        } else {
            composer.Z();
        }
        return ro.b0_2.a;
    }
}
