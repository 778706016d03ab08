/*
 * Runs one of three coroutine bodies, picked by $variant, each bound to a SplashScreenViewModel.
 * invoke makes a fresh copy through create bound to the given continuation, runs that copy's
 * invokeSuspend with Unit and returns Unit. Variant 0 and the default branch pass the resumed
 * result to AppUtils.throwIfFailed and then call openNext on the view model's router. Variant 1
 * does the same check and then finishes the activity held in ActivityHolder.current, if there is
 * one.
 */
package app.config;

import android.app.Activity;

import kotlin.jvm.functions.Function2;
import app.support.AppUtils;

import coroutines.Continuation;

import lifecycle.ActivityHolder;

import runtime.Unit;

import suspending.SuspendLambda;

public final class PermissionEffect extends SuspendLambda implements Function2 {
    /**
     * create, invoke and invokeSuspend all branch on this value, and any value other than 0 or 1
     * takes the same path as 2.
     */
    public final int $variant;
    public final SplashScreenViewModel viewModel;

    public PermissionEffect(SplashScreenViewModel splashScreenViewModel, Continuation continuation, int i) {
        // The arity of 2 passed to SuspendLambda matches the two parameters of Function2.invoke.
        super(2, continuation);
        this.$variant = i;
        this.viewModel = splashScreenViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.$variant) {
            case 0:
                return new PermissionEffect(this.viewModel, continuation, 0);
            case 1:
                return new PermissionEffect(this.viewModel, continuation, 1);
            default:
                return new PermissionEffect(this.viewModel, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.$variant;
        Continuation continuation = (Continuation) obj2;
        switch (variant) {
            case 0: {
                PermissionEffect permissionEffect = (PermissionEffect) create(obj, continuation);
                Unit unit = Unit.INSTANCE;
                // The return value of invokeSuspend is dropped, and Unit is returned whatever the
                // body produced.
                permissionEffect.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                PermissionEffect permissionEffect2 = (PermissionEffect) create(obj, continuation);
                Unit unit2 = Unit.INSTANCE;
                permissionEffect2.invokeSuspend(unit2);
                return unit2;
            }
            default: {
                PermissionEffect permissionEffect3 = (PermissionEffect) create(obj, continuation);
                Unit unit3 = Unit.INSTANCE;
                permissionEffect3.invokeSuspend(unit3);
                return unit3;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.$variant) {
            case 0:
                AppUtils.throwIfFailed(result);
                this.viewModel.router.openNext();
                return Unit.INSTANCE;
            case 1: {
                AppUtils.throwIfFailed(result);
                Activity activity = ActivityHolder.current;
                // With no activity held, nothing is finished and the body still completes with
                // Unit.
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            default:
                AppUtils.throwIfFailed(result);
                this.viewModel.router.openNext();
                return Unit.INSTANCE;
        }
    }
}
