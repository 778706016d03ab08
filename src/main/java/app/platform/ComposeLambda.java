/*
 * Stores the arguments of a composable call so Compose can replay it when its restart scope is
 * invalidated. ThemeSetup.ThemeContent hands one with selector 0 to updateScope. When Compose
 * later calls invoke with a Composer and an int, selector 0 calls ThemeContent again with the
 * saved flag, language, content and changed mask.
 */
package app.platform;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.locale2.Language;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ComposeLambda implements Function2 {
    public final int selector;

    public final boolean flag;

    public final Object first;

    public final Object second;

    public final int bits;

    /**
     * The three constructors set the same fields and differ only in where the boolean sits among
     * the parameters.
     */
    public ComposeLambda(boolean flag,Object firstValue,Object secondValue,int imageRes,int selector){
        this.selector=selector;
        this.flag=flag;
        this.first=firstValue;
        this.second=secondValue;
        this.bits=imageRes;
    }


    public ComposeLambda(Object firstValue,boolean flag,Object secondValue,int imageRes,int selector){
        this.selector=selector;
        this.first=firstValue;
        this.flag=flag;
        this.second=secondValue;
        this.bits=imageRes;
    }
    public ComposeLambda(Object firstValue,Object secondValue,boolean flag,int imageRes,int selector){
        this.selector=selector;
        this.first=firstValue;
        this.second=secondValue;
        this.flag=flag;
        this.bits=imageRes;
    }
    @Override
    public final java.lang.Object invoke(java.lang.Object parameter, java.lang.Object parameter1){

        switch(selector){
            // The other selectors wait in ComposeLambda.2.java for the classes they name.
            default:
                throw new IllegalStateException("ComposeLambda selector "+selector+" is not built yet");

            case 0:
                Language p00 = (Language)this.first;
                Function2 p11 = (Function2)this.second;
                Composer p22 = (Composer)parameter;
                ((Number)parameter1).intValue();
                // Adding bit 1 sets the force bit that ThemeContent hands to shouldExecute, so the
                // replayed body runs even if no parameter changed.
                int p31 = RecomposeScopeImplKt.updateChangedFlags(this.bits|1);
                ThemeSetup.ThemeContent(this.flag,p00,p11,p22,p31);
                break;
            }





        return Unit.INSTANCE;}
}
