/*
 * Keeps the suspended state of SplashScreenViewModel.checkPermissionsAndStart, which is the last
 * resumed result and a label. On resume it calls that method again with itself.
 */
package app.config;

import suspending.ContinuationImpl;

public final class ScreenContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SplashScreenViewModel this$0;

    public ScreenContinuation(SplashScreenViewModel $this, ContinuationImpl completion) {
        super(completion);
        this.this$0 = $this;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit and keeps the low bits, so a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return SplashScreenViewModel.checkPermissionsAndStart(this.this$0, this);
    }
}
