/*
 * Re-invokes one of three DeliveryScreens composables, chosen by config, with the modifier, state
 * and view model captured at construction. Config 0 calls showDriverProfile, 1 calls showWorkTabs
 * and any other value calls showInformationSupport.
 */
package app.ui7;




import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import app.core.coroutines.BaseViewModel;
import app.profile3.ProfileViewState;
import kotlin.Unit;

public final class RetryContent implements Function2 {
    public final int config;
    public final Modifier modifier;
  public final ProfileViewState state;
  public final BaseViewModel onRetry;
  public final int flags;
    public RetryContent(Modifier modifier, ProfileViewState state, BaseViewModel onRetry, int flags, int config) {
        this.config = config;
        this.modifier = modifier;
        this.state = state;
        this.onRetry = onRetry;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object var1, Object var2) {
        int config = this.config;
        // The first argument must be the Composer and the second a Number, or the casts throw
        // ClassCastException.
        Composer var3 = (Composer) var1;
        ((Number)var2).intValue();
        switch (config) {
            case 0:
                // flags | 1 sets bit 0 of the saved flags before updateChangedFlags, so flags 6 go
                // in as 7 and flags that are already odd are unchanged.
                int var212 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                DeliveryScreens.showDriverProfile(modifier, state, onRetry, var3, var212);
                return Unit.INSTANCE;
                case 1:
                    int var21 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    DeliveryScreens.showWorkTabs(modifier, state, onRetry, var3, var21);
                return Unit.INSTANCE;
            default:
                int var2121 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                DeliveryScreens.showInformationSupport(modifier, state, onRetry, var3, var2121);
                return Unit.INSTANCE;
        }
    }
}
