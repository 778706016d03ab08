/*
 * Runs the deferred work that each ThunkAction kind stands for, chosen by kind on invoke. By
 * default it builds a connection-timeout report from both pools' statistics and passes it to
 * throwSqlError. Kind 1 emits Unit into a channel holder's channel. target is cast per kind, so it
 * must match the kind it is built with.
 */
package app.platform;

// The rest of ThunkAction (ThunkAction.java builds kinds 0 and 2, the edge-to-edge setup and the
// boolean toggle): its kind 1 and default, out of the build until the classes they name are in.

import android.database.SQLException;
import android.view.View;

import runtime.MutableState;

import app.account.model.DataFlow;
import flow.FlowState;

import channels.ChannelHolder;

import pool.ConnectionPools;

import stdlib.Unit;

import app.ui6.AppUiKt;

import kotlin.jvm.functions.Function0;

public final class ThunkAction implements Function0{
    public final int kind;
    public final boolean flag;
    public final Object target;
    public ThunkAction(Object target,boolean flag,int kind){
        this.kind=kind;
        this.target=target;
        this.flag=flag;}
    /**
     * Same fields as the other constructor, with the first two arguments in the opposite order.
     */
    public ThunkAction(boolean flag,Object target,int kind){
        this.kind=kind;
        this.flag=flag;
        this.target=target;}
    @Override
    public final java.lang.Object invoke(){
        switch(kind){
            default:
                ConnectionPools pools=(ConnectionPools)target;
                String mode;
                // A true flag means a reader connection timed out, and false means a writer
                // connection, for example "Timed out attempting to acquire a reader connection."
                if(flag){mode="reader";}else{mode="writer";}
                StringBuilder builder=new StringBuilder();
        builder.append("Timed out attempting to acquire a "+mode+" connection.");
        builder.append("\n\nWriter pool:\n");
        // The writer pool's stats come first, then the reader pool's, each under its own heading.
        pools.writerPool.appendStats(builder);
        builder.append("Reader pool:");
        builder.append('\n');
        pools.readerPool.appendStats(builder);
        String message=builder.toString();
        try{
            AppUiKt.throwSqlError(5,message);
            throw null;

        }catch(SQLException e){
            // A raised SQLException is printed and rethrown to the caller.
            e.printStackTrace();
            throw e;
        }
            case 1:
                ChannelHolder holder=(ChannelHolder)this.target;
                boolean shouldEmit=this.flag;
                Unit unit=Unit.INSTANCE;
                if(shouldEmit){
                    FlowState channel = holder.getChannel();
                    // A holder without a channel gets no emission, and invoke still returns Unit.
                    if(channel != null)
                    {
                        ((DataFlow)channel).emit(unit);
                    }

                }
            break;}

        return Unit.INSTANCE;
    }

}
