/*
 * Adapts one of two row composables to the Function2 shape of a composable lambda, so a caller can
 * hand either row to code that expects a lambda taking a composer and changed flags. The
 * constructor picks the row: the Wallet constructor stores branch 1 and invoke renders WalletRow,
 * while the Modifier constructor stores branch 0 and invoke renders ActionRow. Both rows get the
 * same two flags and callback, and each call recomposes with changed flags from
 * updateChangedFlags(1).
 */
package app.ui7;






import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.wallet.Wallet;

public final class BranchedActionInvoker implements Function2 {
    /**
     * Fixed by the constructor. 0 selects ActionRow and any other value selects WalletRow.
     */
    public final int branch;
    /**
     * Holds a Modifier for branch 0 and a Wallet otherwise.
     */
    public final Object target;
    public final boolean flagB;
    public final boolean flagC;
    public final Function0 callback;

    /**
     * Always selects WalletRow, with the wallet kept in the Object-typed target.
     */
    public BranchedActionInvoker(Wallet target, boolean flagB, boolean flagC, Function0 callback, int i) {
        this.branch = 1;
        this.target = target;
        this.flagB = flagB;
        this.flagC = flagC;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composer, Object changedBits) {
        // Branch 0 casts target to Modifier and any other value casts it to Wallet, so target must
        // match the constructor used.
        switch (this.branch) {
            case 0: {
                Modifier modifier = (Modifier) this.target;

                Composer c = (Composer) composer;
                int h = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ActionRowKt.ActionRow(this.flagB, this.flagC, this.callback, modifier, c, h);
                break;
            }
            default: {
                Wallet wallet = (Wallet) this.target;

                Composer c = (Composer) composer;
                int k = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                WalletRowKt.WalletRow(wallet, this.flagB, this.flagC, this.callback, c, k);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public BranchedActionInvoker(boolean flagB, boolean flagC, Function0 callback, Modifier target, int i) {
        this.branch = 0;
        this.flagB = flagB;
        this.flagC = flagC;
        this.callback = callback;
        this.target = target;
    }
}
