/*
 * Stores a character, a text and a change callback. On each invoke it calls
 * AccountStatusContent.CharacterField with them, the given composer and flags from e3.h_2.F(1).
 */
package app.icons;

public final class TextLambda implements gp.p_2 {
    public final char character;
    public final String text;
    public final gp.p_2 onChange;

    public TextLambda(char character, String text, gp.p_2 onChange, int flags) {
        this.character = character;
        this.text = text;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        e3.i0 composer = (e3.i0) o;
        ((Integer) o1).intValue();
        int changed = e3.h_2.F(1);
        AccountStatusContent.CharacterField(character, text, this.onChange, composer, changed);
        return ro.b0_2.a;
    }
}
