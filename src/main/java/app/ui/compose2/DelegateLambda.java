package app.ui.compose2;

import app.ui.v7_2;

import cards.CardModel;

import details.DetailModel;

import e3.i0;

import app.core.api.l_2;
import app.core.api.p_2;

import app.tasks.ui.h_2;

import quantity.QuantityState;

import ro.b0_2;

import screens.DetailActions;
import screens.SummaryCards;

import status.StatusModel;

import filters.o_2;

/**
 * Composable lambda that forwards its captured values to the composable selected by {@code kind}.
 */
public final class DelegateLambda implements p_2 {
    /**
     * Fields are untyped slots whose meaning depends on kind; each branch casts them to the types
     * its target composable expects.
     */
    public final int kind;
    public final Object host;
    public final Object model;
    public final Object shape;
    public final Object label;
    public final Object hint;
    public final Object action;
    public final Object content;

    /**
     * This constructor fixes kind 1; the trailing int is ignored.
     */
    public DelegateLambda(final h_2 host, final la.b_2 model, final o_2 modifier, final u3.c_2 alignment,
                          final l_2 hint, final l_2 action, final p_2 content, final int unused) {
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
                i0 composer = (i0) composerArg;
                ((Integer) flags).getClass();
                // For kind 0 the callbacks are read from shape, label, hint and action, and the
                // content lambda from content.
                QuantitySheetKt.QuantitySheet((v7_2) host, (QuantityState) model, (p_2) content, (gp.a_2) shape,
                        (gp.a_2) label, (gp.a_2) hint, (gp.a_2) action, composer, e3.h_2.F(1));
            }
            case 1 -> {
                i0 composer = (i0) composerArg;
                ((Integer) flags).getClass();
                // Kind 1 passes F(1769473) where the other kinds pass F(1).
                hq0.e_2.d((h_2) host, (la.b_2) model, (o_2) shape, (u3.c_2) label, (l_2) hint, (l_2) action,
                        (p_2) content, composer, e3.h_2.F(1769473));
            }
            case 2 -> {
                i0 composer = (i0) composerArg;
                ((Integer) flags).getClass();
                SummaryCards.SummaryCard((o_2) host, (CardModel) model, (DetailModel) content, (StatusModel) shape,
                        (String) label, (String) hint, (String) action, composer, e3.h_2.F(1));
            }
            default -> {
                i0 composer = (i0) composerArg;
                ((Integer) flags).getClass();
                DetailActions.DetailContent((CardModel) host, (String) model, (String) content, (String) shape,
                        (String) label, (String) hint, (String) action, composer, e3.h_2.F(1));
            }
        }
        return b0_2.a;
    }

    /**
     * The caller supplies kind directly, so the argument order must match the casts of the branch
     * it selects; the second-to-last int is ignored.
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
