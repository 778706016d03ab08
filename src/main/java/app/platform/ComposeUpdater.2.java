package app.platform;

// The rest of ComposeUpdater (ComposeUpdater.java builds kind 0, the system bars effect): its default
// kind, the waybill placeholder, waits out of the build for WaybillSections.

import runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import app.ui.waybill.WaybillSections;

import stdlib.Unit;

/**
 * Restart lambda for composables that take only a flag and the changed mask.
 */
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
            // Any kind other than 0 renders the waybill placeholder.
            default:
                Composer p1 = (Composer)parameter;
                ((Number)parameter1).intValue();
                int p2 = RecomposeScopeImplKt.updateChangedFlags(this.bits|1);
                WaybillSections.showInfoLaterPlaceholder(p2,p1,this.flag);
                break;

        }



        return Unit.INSTANCE;}


}
