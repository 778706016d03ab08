/*
 * Implements a two-argument suspend lambda whose body is chosen by kind and acts on one target
 * object: a w9_2, a RouteDetailViewModel, a SupportChatViewModel, a GifImage or a
 * PupToScLoadingScanViewModel. invoke calls create to make a new instance bound to the
 * continuation, then runs invokeSuspend on it with the unit value. For kinds 0, 1 and 4 the
 * boolean flag is taken from the first argument in create. For kinds 2 and 3 it is copied from the
 * current instance.
 */
package app.render;

import app.ui.w9_2;

import app.chat.SupportChatViewModel;
import app.media.GifImage;
import app.notifications.sections.NotificationSectionCollector;
import app.notifications.sections.PupToScLoadingScanViewModel;
import app.routedetail.RouteDetailViewModel;

import app.account.model.p1_2;

public final class SuspendAction extends xo.i_2 implements gp.p_2 {
    public final int kind;
    /**
     * Not final because create sets it after construction for kinds 0, 1 and 4.
     */
    public boolean flag;
    public final Object target;

    @Override
    public final vo.c_2 create(Object obj, vo.c_2 continuation) {
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                SuspendAction suspendAction = new SuspendAction((w9_2) obj2, continuation, 0);
                suspendAction.flag = ((Boolean) obj).booleanValue();
                return suspendAction;
            case 1:
                SuspendAction suspendAction2 = new SuspendAction((RouteDetailViewModel) obj2, continuation, 1);
                suspendAction2.flag = ((Boolean) obj).booleanValue();
                return suspendAction2;
            case 2:
                // Kinds 2 and 3 ignore obj and reuse this instance's flag, so the flag must
                // already be set by the four-argument constructor.
                return new SuspendAction(2, (SupportChatViewModel) obj2, continuation, this.flag);
            case 3:
                return new SuspendAction(3, (GifImage) obj2, continuation, this.flag);
            default:
                SuspendAction suspendAction3 = new SuspendAction((PupToScLoadingScanViewModel) obj2, continuation, 4);
                suspendAction3.flag = ((Boolean) obj).booleanValue();
                return suspendAction3;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // The body runs on the new instance right away, and invoke returns unit whatever
            // invokeSuspend produced.
            case 0:
                Boolean bool = (Boolean) obj;
                bool.booleanValue();
                SuspendAction suspendAction = (SuspendAction) create(bool, (vo.c_2) obj2);
                ro.b0_2 unit = ro.b0_2.a;
                suspendAction.invokeSuspend(unit);
                return unit;
            case 1:
                Boolean bool2 = (Boolean) obj;
                bool2.booleanValue();
                SuspendAction suspendAction2 = (SuspendAction) create(bool2, (vo.c_2) obj2);
                ro.b0_2 unit2 = ro.b0_2.a;
                suspendAction2.invokeSuspend(unit2);
                return unit2;
            case 2:
                SuspendAction suspendAction3 = (SuspendAction) create((ro.b0_2) obj, (vo.c_2) obj2);
                ro.b0_2 unit3 = ro.b0_2.a;
                suspendAction3.invokeSuspend(unit3);
                return unit3;
            case 3:
                SuspendAction suspendAction4 = (SuspendAction) create((is.a0_2) obj, (vo.c_2) obj2);
                ro.b0_2 unit4 = ro.b0_2.a;
                suspendAction4.invokeSuspend(unit4);
                return unit4;
            default:
                Boolean bool3 = (Boolean) obj;
                bool3.booleanValue();
                SuspendAction suspendAction5 = (SuspendAction) create(bool3, (vo.c_2) obj2);
                ro.b0_2 unit5 = ro.b0_2.a;
                suspendAction5.invokeSuspend(unit5);
                return unit5;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        ro.b0_2 unit = ro.b0_2.a;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                i7.u_2.O(obj);
                // The w9_2 target's a() runs only when the received boolean is false.
                if (!this.flag) {
                    ((w9_2) obj2).a();
                }
                return unit;
            case 1:
                // The flag is read before i7.u_2.O and then passed as a boxed Boolean, with null
                // as the first argument, to l on the view model's isLoading3.
                boolean z = this.flag;
                i7.u_2.O(obj);
                p1_2 loadingFlow = ((RouteDetailViewModel) obj2).isLoading3;
                loadingFlow.l(null, Boolean.valueOf(z));
                return unit;
            case 2:
                i7.u_2.O(obj);
                SupportChatViewModel supportChatViewModel = (SupportChatViewModel) obj2;
                // resetTicketJob runs every time, but pendingFile is cleared only when the flag is
                // false.
                SupportChatViewModel.resetTicketJob(supportChatViewModel);
                if (!this.flag) {
                    supportChatViewModel.pendingFile = null;
                }
                return unit;
            case 3:
                i7.u_2.O(obj);
                GifImage gifImage = (GifImage) obj2;
                // The GifImage state gets the inverse of the flag, so true stores false.
                boolean z2 = this.flag;
                ((p1_2) gifImage.state).l(null, Boolean.valueOf(!z2));
                return unit;
            default:
                boolean z3 = this.flag;
                i7.u_2.O(obj);
                // Only a true flag starts a NotificationSectionCollector through is.e0_2.A, using
                // the scope from androidx.lifecycle.u0_2.i, two nulls and a trailing 3.
                if (z3) {
                    PupToScLoadingScanViewModel pupToScLoadingScanViewModel = (PupToScLoadingScanViewModel) obj2;
                    is.e0_2.A(androidx.lifecycle.u0_2.i(pupToScLoadingScanViewModel), null, null, new NotificationSectionCollector(pupToScLoadingScanViewModel, null, 2), 3);
                }
                return unit;
        }
    }

    /**
     * Sets the flag directly; create uses this constructor for kinds 2 and 3.
     */
    public SuspendAction(int i, Object obj, vo.c_2 continuation, boolean z) {
        super(2, continuation);
        this.kind = i;
        this.target = obj;
        this.flag = z;
    }

    /**
     * Leaves the flag false until create assigns it.
     */
    public SuspendAction(Object obj, vo.c_2 continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.target = obj;
    }
}
