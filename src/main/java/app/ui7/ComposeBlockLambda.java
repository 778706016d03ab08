/*
 * Renders one fixed spacer block inside a Compose content lambda, choosing the block by the case
 * index set at construction. The runtime calls invoke with three arguments: a receiver (a RowScope
 * in every case except 1, where it is an Integer), the Composer, and an Integer of change flags.
 * Each case unboxes these and asks the composer whether the body must run. It then either passes a
 * modifier built from Modifier.Companion to LayoutFacade.spacer or skips to the end of the group.
 * No state is shared between calls, so the block an instance produces depends only on caseIndex.
 */
package app.ui7;


import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import layout.LayoutFacade;
import layout.SizeModifiers;

/**
 * Composable content blocks; the case index picks which block is rendered.
 */
public final class ComposeBlockLambda implements Function3 {
    /**
     * Fixed for the life of the instance and read on every invoke, so one instance always renders
     * the same block.
     */
    public final int caseIndex;

    /**
     * Accepts any int without checking; an index with no matching label is only detected when
     * invoke runs and reaches the default branch.
     */
    public ComposeBlockLambda(int i) {
        this.caseIndex = i;
    }

    /**
     * Every case returns Unit.INSTANCE. Any index above 28 falls to the default block rather than
     * failing (that block waits in ComposeBlockLambda.2.java).
     */
    @Override // Function3
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Cases group by the modifier they build: 0 and 5 use width 92, 19 uses width 88, 4, 8 and
        // 23 use size 44, 1 uses height 12, and every other listed case uses width 44, so several
        // indices render identical blocks.
        switch (this.caseIndex) {
            case 0:
                // The casts throw ClassCastException if the runtime passes arguments of other
                // types, and p2 must be a non-null Integer or its unboxing throws
                // NullPointerException.
                RowScope $receiver = (RowScope) p0;
                Composer $composer = (Composer) p1;
                int $changed = ((Integer) p2).intValue();
                // Calling getClass throws NullPointerException when the receiver is null, so a
                // null RowScope fails here before anything is composed; the returned class is
                // discarded.
                $receiver.getClass();
                // Masking with 17 keeps bits 0 and 4 of the change flags, and the first argument
                // is false only when bit 4 is set and bit 0 is clear. For example, $changed = 16
                // gives 16 & 17 = 16, so it is false and the composer may skip; $changed = 17
                // gives 17, which is not 16, so it is true; $changed = 0 is also true. Bit 0 alone
                // is passed as the second argument.
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    // Width 92 is applied to Modifier.Companion, the empty modifier, so the spacer
                    // carries no other modifiers.
                    LayoutFacade.spacer($composer, SizeModifiers.width(Modifier.Companion, 92));
                } else {
                    // When execution is not needed the group is skipped, keeping what the composer
                    // recorded for it earlier, and no spacer call is made on this path.
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Here the first argument is an Integer rather than a RowScope; it is unboxed only so
            // that a null or wrong type fails, and its value is never used.
            case 1:
                ((Integer) p0).intValue();
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                // Same flag test as case 0, applied to intValue instead of $changed.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Uses height 12, where the receiver cases use a width, so this block is
                    // built from a different call and value.
                    LayoutFacade.spacer(composer, SizeModifiers.height(Modifier.Companion, 12));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Cases 2 and 3 build the same width-44 block and differ only in their index.
            case 2:
                RowScope $receiver2 = (RowScope) p0;
                Composer $composer2 = (Composer) p1;
                int $changed2 = ((Integer) p2).intValue();
                $receiver2.getClass();
                if ($composer2.shouldExecute(($changed2 & 17) != 16, $changed2 & 1)) {
                    LayoutFacade.spacer($composer2, SizeModifiers.width(Modifier.Companion, 44));
                } else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                RowScope $receiver3 = (RowScope) p0;
                Composer $composer3 = (Composer) p1;
                int $changed3 = ((Integer) p2).intValue();
                $receiver3.getClass();
                if ($composer3.shouldExecute(($changed3 & 17) != 16, $changed3 & 1)) {
                    LayoutFacade.spacer($composer3, SizeModifiers.width(Modifier.Companion, 44));
                } else {
                    $composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Uses size rather than width with the value 44; cases 8 and 23 repeat this exact
            // block.
            case 4:
                RowScope $receiver4 = (RowScope) p0;
                Composer $composer4 = (Composer) p1;
                int $changed4 = ((Integer) p2).intValue();
                $receiver4.getClass();
                if ($composer4.shouldExecute(($changed4 & 17) != 16, $changed4 & 1)) {
                    LayoutFacade.spacer($composer4, SizeModifiers.size(Modifier.Companion, 44));
                } else {
                    $composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Produces the same width-92 block as case 0.
            case 5:
                RowScope $receiver5 = (RowScope) p0;
                Composer $composer5 = (Composer) p1;
                int $changed5 = ((Integer) p2).intValue();
                $receiver5.getClass();
                if ($composer5.shouldExecute(($changed5 & 17) != 16, $changed5 & 1)) {
                    LayoutFacade.spacer($composer5, SizeModifiers.width(Modifier.Companion, 92));
                } else {
                    $composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same width-44 block as case 2; the local names count receivers and composers
            // separately, so $receiver6 pairs with $composer7 here.
            case 7:
                RowScope $receiver6 = (RowScope) p0;
                Composer $composer7 = (Composer) p1;
                int $changed7 = ((Integer) p2).intValue();
                $receiver6.getClass();
                if ($composer7.shouldExecute(($changed7 & 17) != 16, $changed7 & 1)) {
                    LayoutFacade.spacer($composer7, SizeModifiers.width(Modifier.Companion, 44));
                } else {
                    $composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                RowScope $receiver7 = (RowScope) p0;
                Composer $composer8 = (Composer) p1;
                int $changed8 = ((Integer) p2).intValue();
                $receiver7.getClass();
                if ($composer8.shouldExecute(($changed8 & 17) != 16, $changed8 & 1)) {
                    LayoutFacade.spacer($composer8, SizeModifiers.size(Modifier.Companion, 44));
                } else {
                    $composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                RowScope $receiver8 = (RowScope) p0;
                Composer $composer9 = (Composer) p1;
                int $changed9 = ((Integer) p2).intValue();
                $receiver8.getClass();
                if ($composer9.shouldExecute(($changed9 & 17) != 16, $changed9 & 1)) {
                    LayoutFacade.spacer($composer9, SizeModifiers.width(Modifier.Companion, 44));
                } else {
                    $composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                RowScope $receiver9 = (RowScope) p0;
                Composer $composer10 = (Composer) p1;
                int $changed10 = ((Integer) p2).intValue();
                $receiver9.getClass();
                if ($composer10.shouldExecute(($changed10 & 17) != 16, $changed10 & 1)) {
                    LayoutFacade.spacer($composer10, SizeModifiers.width(Modifier.Companion, 44));
                } else {
                    $composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                RowScope $receiver10 = (RowScope) p0;
                Composer $composer11 = (Composer) p1;
                int $changed11 = ((Integer) p2).intValue();
                $receiver10.getClass();
                if ($composer11.shouldExecute(($changed11 & 17) != 16, $changed11 & 1)) {
                    LayoutFacade.spacer($composer11, SizeModifiers.width(Modifier.Companion, 44));
                } else {
                    $composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // A width-44 block like cases 9 through 11; changing the value here affects only index
            // 14.
            case 14:
                RowScope $receiver11 = (RowScope) p0;
                Composer $composer14 = (Composer) p1;
                int $changed14 = ((Integer) p2).intValue();
                $receiver11.getClass();
                if ($composer14.shouldExecute(($changed14 & 17) != 16, $changed14 & 1)) {
                    LayoutFacade.spacer($composer14, SizeModifiers.width(Modifier.Companion, 44));
                } else {
                    $composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                RowScope $receiver12 = (RowScope) p0;
                Composer $composer17 = (Composer) p1;
                int $changed17 = ((Integer) p2).intValue();
                $receiver12.getClass();
                if ($composer17.shouldExecute(($changed17 & 17) != 16, $changed17 & 1)) {
                    LayoutFacade.spacer($composer17, SizeModifiers.width(Modifier.Companion, 44));
                } else {
                    $composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                RowScope $receiver13 = (RowScope) p0;
                Composer $composer18 = (Composer) p1;
                int $changed18 = ((Integer) p2).intValue();
                $receiver13.getClass();
                if ($composer18.shouldExecute(($changed18 & 17) != 16, $changed18 & 1)) {
                    LayoutFacade.spacer($composer18, SizeModifiers.width(Modifier.Companion, 44));
                } else {
                    $composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // The only block with width 88, which differs from the 92 used by cases 0 and 5.
            case 19:
                RowScope $receiver14 = (RowScope) p0;
                Composer $composer19 = (Composer) p1;
                int $changed19 = ((Integer) p2).intValue();
                $receiver14.getClass();
                if ($composer19.shouldExecute(($changed19 & 17) != 16, $changed19 & 1)) {
                    LayoutFacade.spacer($composer19, SizeModifiers.width(Modifier.Companion, 88));
                } else {
                    $composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                RowScope $receiver15 = (RowScope) p0;
                Composer $composer20 = (Composer) p1;
                int $changed20 = ((Integer) p2).intValue();
                $receiver15.getClass();
                if ($composer20.shouldExecute(($changed20 & 17) != 16, $changed20 & 1)) {
                    LayoutFacade.spacer($composer20, SizeModifiers.width(Modifier.Companion, 44));
                } else {
                    $composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                RowScope $receiver16 = (RowScope) p0;
                Composer $composer21 = (Composer) p1;
                int $changed21 = ((Integer) p2).intValue();
                $receiver16.getClass();
                if ($composer21.shouldExecute(($changed21 & 17) != 16, $changed21 & 1)) {
                    LayoutFacade.spacer($composer21, SizeModifiers.width(Modifier.Companion, 44));
                } else {
                    $composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Third use of size 44, matching cases 4 and 8.
            case 23:
                RowScope $receiver17 = (RowScope) p0;
                Composer $composer23 = (Composer) p1;
                int $changed23 = ((Integer) p2).intValue();
                $receiver17.getClass();
                if ($composer23.shouldExecute(($changed23 & 17) != 16, $changed23 & 1)) {
                    LayoutFacade.spacer($composer23, SizeModifiers.size(Modifier.Companion, 44));
                } else {
                    $composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Last labelled case, a width-44 block like case 2.
            case 24:
                RowScope $receiver18 = (RowScope) p0;
                Composer $composer24 = (Composer) p1;
                int $changed24 = ((Integer) p2).intValue();
                $receiver18.getClass();
                if ($composer24.shouldExecute(($changed24 & 17) != 16, $changed24 & 1)) {
                    LayoutFacade.spacer($composer24, SizeModifiers.width(Modifier.Companion, 44));
                } else {
                    $composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // cases 6, 12, 13, 15, 16, 22, 25-28 and the default block wait in ComposeBlockLambda.2.java
            default:
                // Any index without a label above, negative values included, ends here, and invoke
                // throws IllegalStateException naming the index instead of returning Unit.
                throw new IllegalStateException("ComposeBlockLambda case " + this.caseIndex + " is not in the build");
        }
    }
}
