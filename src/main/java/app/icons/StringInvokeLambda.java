/*
 * On invoke, appends the stored character to the stored text and passes the result with
 * Boolean.TRUE to the callback; text "12" with character '3' gives "123".
 */
package app.icons;

public final class StringInvokeLambda implements gp.a_2 {
    public final gp.p_2 callback;
    public final String text;
    public final char character;

    public StringInvokeLambda(gp.p_2 callback, String text, char character) {
        this.callback = callback;
        this.text = text;
        this.character = character;
    }

    @Override
    public final Object invoke() {
        String value = this.text + character;
        Boolean flag = Boolean.TRUE;
        callback.invoke(value, flag);
        return ro.b0_2.a;
    }
}
