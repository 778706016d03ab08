/*
 * Implements s5.c_2 with both factors fixed at 1; PagerDefaults builds its empty page with it.
 */
package app.navigation5;

public final class UnitDensityScale implements s5.c_2 {

    @Override
    public final float a() {
        return 1.0f;
    }

    @Override
    public final float U() {
        return 1.0f;
    }
}
