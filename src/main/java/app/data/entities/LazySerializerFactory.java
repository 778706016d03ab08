/*
 * Acts as a no-argument function whose result depends on the variant fixed at construction.
 * Variant 9 yields the object ComposerHelper.mutableStateOf builds from false, 12 yields Unit, and
 * 13 yields true. Any other variant throws IllegalStateException, and the message includes the
 * variant.
 */
package app.data.entities;

import app.ui.button.ButtonKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import runtime.ComposerHelper;
import androidx.compose.runtime.ProvidableCompositionLocal;


public final class LazySerializerFactory implements Function0 {

    // picks which value invoke() produces
    public final int variant;

    public LazySerializerFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (variant) {
            case 9:
                result = ComposerHelper.mutableStateOf(Boolean.FALSE);
                return result;
            case 12: {
                ProvidableCompositionLocal composableVar = ButtonKt.dimmedLocal;
                result = Unit.INSTANCE;
                return result;
            }
            case 13: {
                ProvidableCompositionLocal isDimmed = ButtonKt.dimmedLocal;
                result = Boolean.TRUE;
                return result;
            }
            default:
                // The other kinds wait out of the build in LazySerializerFactory.2.java.
                throw new IllegalStateException("LazySerializerFactory kind " + variant + " is not in the build");
        }
    }
}
