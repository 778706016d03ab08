package app.ui7;

import kotlin.jvm.functions.Function0;
import app.install.InstallWbScreenProcessor;
import app.install.OpenStore;
import app.install.ScreenOpened;
import kotlin.Unit;

/**
 * Kind 0 opens the store to install (OpenStore) and any other kind goes on to the code entry
 * (ScreenOpened); nothing is sent when the processor is null.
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
                    installWbScreenProcessor.sendEvent(OpenStore.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                InstallWbScreenProcessor installWbScreenProcessor2 = this.sink;
                if (installWbScreenProcessor2 != null) {
                    installWbScreenProcessor2.sendEvent(ScreenOpened.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
