/*
 * Applies one boolean to a value chosen by kind. Depending on kind, it dims a view, copies a state
 * object with the flag set, closes an XML write, or tests a string. Each case casts its single
 * argument to the type that kind expects, so an argument of the wrong type throws
 * ClassCastException.
 */
package app.actions;

import app.address.model.UserInfo;
import app.cargo2.ResponseParser;
import dispatch.DispatchStore;
import app.lambda2.XmlDocument;
import app.store.UserStore;
import app.view.OperationContext;
import evretro.EvreTroState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlagLambda implements Function1 {
    public final int kind;
    public final boolean enabled;
    public FlagLambda(int kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                OperationContext operationContext = (OperationContext)object;
                // A disabled target is drawn at 60% opacity; an enabled one keeps whatever alpha
                // it already has.
                if (!this.enabled) {
                    operationContext.setAlpha(0.6f);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                OperationContext operationContext = (OperationContext)object;
                if (!this.enabled) {
                    operationContext.setAlpha(0.6f);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                UserStore store = (UserStore)object;
                UserInfo updatedInfo = null;
                Object result = null;
                // A null store yields null, and a store whose info is null is copied with null
                // info.
                if (store != null) {
                    UserInfo info = store.info;
                    if (info != null) {
                        // Mask 2043 clears only bit 2, so only the flag argument replaces its
                        // field and every other field comes from info.
                        updatedInfo = UserInfo.copy$default(info, null, null, this.enabled, null, 2043);
                    }
                    // Mask 1021 clears only bit 1, so updatedInfo replaces info and all other
                    // fields are kept.
                    result = UserStore.copy$default(store, 0L, updatedInfo, null, null, null, null, null, null, null, 1021);
                }
                return result;
            }
            case 3: {
                DispatchStore store = (DispatchStore)object;
                return DispatchStore.copy$default(store, this.enabled, null, null, 14);
            }
            case 4: {
                EvreTroState evreTroState = (EvreTroState)object;
                // A null state is replaced by a new EvreTroState before the copy.
                return EvreTroState.copy$default(evreTroState == null ? new EvreTroState() : evreTroState, null, null, this.enabled, null, 23);
            }
            case 5: {
                XmlDocument xml = (XmlDocument)object;
                if (this.enabled) {
                    ResponseParser.appendChar(xml, ':');
                }
                XmlDocument.finish(xml);
                return Unit.INSTANCE;
            }
            default: {
                String output = (String)object;
                // Returns true only when the flag is enabled and the string is empty; a disabled
                // flag always gives false.
                return this.enabled ? output.length() == 0 : false;
            }
        }
    }
}
