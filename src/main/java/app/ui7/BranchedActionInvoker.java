package app.ui7;

import app.wallet.Wallet;

/**
 * One class serves two composables; the constructor chosen fixes branch, which picks the call made
 * in invoke and how target is cast.
 */
public final class BranchedActionInvoker implements gp.p_2 {
    public final int branch;
    public final Object target;
    public final boolean flagB;
    public final boolean flagC;
    public final gp.a_2 callback;

    public BranchedActionInvoker(Wallet target, boolean flagB, boolean flagC, gp.a_2 callback, int i) {
        // The trailing int argument is ignored; this constructor always selects the WalletRow
        // branch.
        this.branch = 1;
        this.target = target;
        this.flagB = flagB;
        this.flagC = flagC;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composer, Object changedBits) {
        // Branch 0 casts target to u3.o_2 and any other value casts it to Wallet, so target must
        // match the constructor used.
        switch (this.branch) {
            case 0: {
                u3.o_2 modifier = (u3.o_2) this.target;

                e3.i0 c = (e3.i0) composer;
                int h = e3.h_2.F(1);
                ActionRowKt.ActionRow(this.flagB, this.flagC, this.callback, modifier, c, h);
                break;
            }
            default: {
                Wallet wallet = (Wallet) this.target;

                e3.i0 c = (e3.i0) composer;
                int k = e3.h_2.F(1);
                WalletRowKt.WalletRow(wallet, this.flagB, this.flagC, this.callback, c, k);
                break;
            }
        }
        return ro.b0_2.a;
    }

    public BranchedActionInvoker(boolean flagB, boolean flagC, gp.a_2 callback, u3.o_2 target, int i) {
        // The trailing int argument is ignored; this constructor always selects the ActionRow
        // branch.
        this.branch = 0;
        this.flagB = flagB;
        this.flagC = flagC;
        this.callback = callback;
        this.target = target;
    }
}
