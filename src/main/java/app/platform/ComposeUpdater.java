/*
 * Replays BasketRefresher.SystemBarsEffect for Compose's restart scope: with kind 0, invoke casts
 * the first argument to the Composer and calls the effect with the saved flag and changed mask.
 */
package app.platform;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ComposeUpdater implements Function2 {
    public final boolean flag;
    public final int kind;

    public final int bits;

    public ComposeUpdater(int imageRes,int selector,boolean flag){
        this.kind=selector;
        this.flag=flag;
        this.bits=imageRes;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object parameter, java.lang.Object parameter1){

        switch(kind){
            // The other kinds wait in ComposeUpdater.2.java for the classes they name.
            default:
                throw new IllegalStateException("ComposeUpdater kind "+kind+" is not built yet");

            case 0:
                Composer p0 = (Composer)parameter;
                ((Number)parameter1).getClass();
                // Bit 1 is added to the saved mask before the replay, as ComposeLambda does for
                // ThemeContent.
                int p11 = RecomposeScopeImplKt.updateChangedFlags(this.bits|1);
                BasketRefresher.SystemBarsEffect(p11,p0,this.flag);
                break;
        }



        return Unit.INSTANCE;}


}
