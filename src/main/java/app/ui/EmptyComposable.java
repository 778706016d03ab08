/*
 * Supplies shared composable bodies that draw nothing. Each instance is a Function2 called with a
 * Composer and its changed flags, and every kind runs the same steps. It asks the composer whether
 * the group must execute, skips to the group's end when it need not, emits no node either way and
 * returns Unit.
 */
package app.ui;




import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
public final class EmptyComposable implements Function2 {

    /**
     * Five shared instances with kinds 0 to 4. Kinds 0 to 3 have their own cases, while kind 4,
     * like any other value, falls to default, which does the same thing.
     */
    public static final EmptyComposable Zero = new EmptyComposable(0);
    public static final EmptyComposable One = new EmptyComposable(1);
    public static final EmptyComposable Two = new EmptyComposable(2);
    public static final EmptyComposable Three = new EmptyComposable(3);
    public static final EmptyComposable Four = new EmptyComposable(4);
    public final int kind;

    public EmptyComposable(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        switch (this.kind) {
            default: {
                final Composer composer = (Composer)p1;
                final int flags = ((Number)p2).intValue();
                // Only bits 0 and 1 of flags are tested. Flags 2 gives 2 & 3 == 2, so the first
                // argument is false, while flags 1 gives true and passes 1 as the second.
                // skipToGroupEnd moves the composer past this group's slots.
                if (!composer.shouldExecute((flags & 0x3) != 0x2, flags & 0x1)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final Composer composer = (Composer)p1;
                final int flags = ((Number)p2).intValue();
                if (!composer.shouldExecute((flags & 0x3) != 0x2, flags & 0x1)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer = (Composer)p1;
                final int flags = ((Number)p2).intValue();
                if (!composer.shouldExecute((flags & 0x3) != 0x2, flags & 0x1)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final Composer composer = (Composer)p1;
                final int flags = ((Number)p2).intValue();
                if (!composer.shouldExecute((flags & 0x3) != 0x2, flags & 0x1)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final Composer composer = (Composer)p1;
                final int flags = ((Number)p2).intValue();
                if (!composer.shouldExecute((flags & 0x3) != 0x2, flags & 0x1)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
