/*
 * Turns a support chat view model and a kind number into a no-argument callback that sends one
 * chat event to the view model and returns Unit. Kinds 0 to 3 send ChatEventOne to ChatEventFour
 * in turn, and any other kind sends ChatEventFive.
 */
package app.ui7;

import app.chat.ChatEventFive;
import app.chat.ChatEventFour;
import app.chat.ChatEventOne;
import app.chat.ChatEventThree;
import app.chat.ChatEventTwo;
import app.chat.SupportChatViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final /* synthetic */ class NavigationAction2 implements Function0 {
    /**
     * Chosen at construction; kinds such as 4, 9 or -1 all reach the default branch and send
     * ChatEventFive.
     */
    public final /* synthetic */ int kind;
    /**
     * May be null; each branch then sends nothing but still returns Unit.
     */
    public final /* synthetic */ SupportChatViewModel callback;

    public /* synthetic */ NavigationAction2(SupportChatViewModel supportChatViewModel, int i) {
        this.kind = i;
        this.callback = supportChatViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SupportChatViewModel supportChatViewModel = this.callback;
                if (supportChatViewModel != null) {
                    // Each event is the class's INSTANCE object, so repeated calls send the same
                    // object every time.
                    supportChatViewModel.sendEvent(ChatEventOne.INSTANCE);
                }
                return Unit.INSTANCE;
            case 1:
                SupportChatViewModel supportChatViewModel2 = this.callback;
                if (supportChatViewModel2 != null) {
                    supportChatViewModel2.sendEvent(ChatEventTwo.INSTANCE);
                }
                return Unit.INSTANCE;
            case 2:
                SupportChatViewModel supportChatViewModel3 = this.callback;
                if (supportChatViewModel3 != null) {
                    supportChatViewModel3.sendEvent(ChatEventThree.INSTANCE);
                }
                return Unit.INSTANCE;
            case 3:
                SupportChatViewModel supportChatViewModel4 = this.callback;
                if (supportChatViewModel4 != null) {
                    supportChatViewModel4.sendEvent(ChatEventFour.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                SupportChatViewModel supportChatViewModel5 = this.callback;
                if (supportChatViewModel5 != null) {
                    supportChatViewModel5.sendEvent(ChatEventFive.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
