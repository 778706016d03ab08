/*
 * Forwards up to seven captured values to one of four composables chosen by kind, casting each
 * stored Object to the type that composable expects. The same fields carry different roles per
 * kind, so the values stored and the kind must agree or a cast in invoke throws
 * ClassCastException. invoke ignores the caller's flag value, substitutes a fixed updated flag,
 * and always returns Unit.
 */
package app.ui.compose2;


import kotlin.jvm.functions.Function0;
import app.ui.v7_2;

import cards.CardModel;

import details.DetailModel;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.tasks.ui.h_2;

import quantity.QuantityState;

import kotlin.Unit;

import screens.DetailActions;
import screens.SummaryCards;

import status.StatusModel;

import androidx.compose.ui.Modifier;

/**
 * Composable lambda that forwards its captured values to the composable selected by {@code kind}.
 */
public final class DelegateLambda implements Function2 {
    /**
     * 0 renders QuantitySheet, 1 calls hq0.e_2.d, 2 renders SummaryCard, and any other value
     * renders DetailContent.
     */
    public final int kind;
    /**
     * Field names fit only some kinds. For kind 0 shape holds a Function0, for kind 2 content
     * holds a DetailModel, and for the default kind host holds a CardModel.
     */
    public final Object host;
    public final Object model;
    public final Object shape;
    public final Object label;
    public final Object hint;
    public final Object action;
    public final Object content;

    /**
     * This typed constructor fixes kind 1 and stores the modifier in shape and the alignment in
     * label. The trailing int is not stored.
     */
    public DelegateLambda(final h_2 host, final la.b_2 model, final Modifier modifier, final u3.c_2 alignment,
                          final Function1 hint, final Function1 action, final Function2 content, final int unused) {
        this.kind = 1;
        this.host = host;
        this.model = model;
        this.shape = modifier;
        this.label = alignment;
        this.hint = hint;
        this.action = action;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object flags) {
        switch (kind) {
            case 0 -> {
                Composer composer = (Composer) composerArg;
                ((Integer) flags).getClass();
                QuantitySheetKt.QuantitySheet((v7_2) host, (QuantityState) model, (Function2) content, (Function0) shape,
                        (Function0) label, (Function0) hint, (Function0) action, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
            }
            case 1 -> {
                Composer composer = (Composer) composerArg;
                ((Integer) flags).getClass();
                // Kind 1 is the only branch that passes updateChangedFlags(1769473) instead of
                // updateChangedFlags(1).
                hq0.e_2.d((h_2) host, (la.b_2) model, (Modifier) shape, (u3.c_2) label, (Function1) hint, (Function1) action,
                        (Function2) content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1769473));
            }
            case 2 -> {
                Composer composer = (Composer) composerArg;
                ((Integer) flags).getClass();
                SummaryCards.SummaryCard((Modifier) host, (CardModel) model, (DetailModel) content, (StatusModel) shape,
                        (String) label, (String) hint, (String) action, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
            }
            default -> {
                Composer composer = (Composer) composerArg;
                ((Integer) flags).getClass();
                DetailActions.DetailContent((CardModel) host, (String) model, (String) content, (String) shape,
                        (String) label, (String) hint, (String) action, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * This generic constructor takes content third, before shape, unlike the field declaration
     * order. Callers must pass arguments in this order for the casts in invoke to hold, and the
     * int before kind is not stored.
     */
    public DelegateLambda(
            final Object host,
            final Object model,
            final Object content,
            final Object shape,
            final Object label,
            final Object hint,
            final Object action,
            final int unused,
            final int kind
    ) {
        this.kind = kind;
        this.host = host;
        this.model = model;
        this.content = content;
        this.shape = shape;
        this.label = label;
        this.hint = hint;
        this.action = action;
    }
}
