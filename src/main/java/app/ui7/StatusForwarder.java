package app.ui7;

import kotlin.jvm.functions.Function0;
import app.install.InstallWbScreenProcessor;
import app.install.StartInstall;
import app.install.CancelInstall;
import kotlin.Unit;

/**
 * Kind 0 starts the install and any other kind cancels it; nothing is sent when the processor is
 * null.
 */
public final class StatusForwarder implements Function0 {
    public final int kind;
    public final InstallWbScreenProcessor sink;

    public StatusForwarder(InstallWbScreenProcessor installWbScreenProcessor, int i) {
        this.kind = i;
        this.sink = installWbScreenProcessor;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                InstallWbScreenProcessor installWbScreenProcessor = this.sink;
                if (installWbScreenProcessor != null) {
                    installWbScreenProcessor.sendEvent(StartInstall.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                InstallWbScreenProcessor installWbScreenProcessor2 = this.sink;
                if (installWbScreenProcessor2 != null) {
                    installWbScreenProcessor2.sendEvent(CancelInstall.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
