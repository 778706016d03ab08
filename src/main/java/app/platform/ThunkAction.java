/*
 * Runs a deferred action as a Function0: kind 0 calls BasketRefresher.setEdgeToEdge with the
 * stored View and flag, and kind 2 flips a Boolean MutableState when the flag is true. Any other
 * kind throws IllegalStateException.
 */
package app.platform;

import android.database.SQLException;
import android.view.View;

import androidx.compose.runtime.MutableState;


import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ThunkAction implements Function0{
    public final int kind;
    public final boolean flag;
    public final Object target;
    /**
     * Both constructors set the same fields; only the argument order differs.
     */
    public ThunkAction(Object target,boolean flag,int kind){
        this.kind=kind;
        this.target=target;
        this.flag=flag;}
    public ThunkAction(boolean flag,Object target,int kind){
        this.kind=kind;
        this.flag=flag;
        this.target=target;}
    @Override
    public final java.lang.Object invoke(){
        switch(kind){
            // The other kinds wait in ThunkAction.2.java for the classes they name.
            default:
                throw new IllegalStateException("ThunkAction kind "+kind+" is not built yet");
            case 0:
                BasketRefresher.setEdgeToEdge((View)target,this.flag);
                break;

            case 2:
                MutableState state=(MutableState)this.target;
                // A false flag makes kind 2 do nothing; the state must hold a non-null Boolean for
                // the cast and unboxing to succeed.
                if(this.flag){
                    boolean current=((Boolean)state.getValue()).booleanValue();
                    state.setValue(Boolean.valueOf(!current));
                }

            break;}

        return Unit.INSTANCE;
    }

}
