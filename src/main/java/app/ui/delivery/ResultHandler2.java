/*
 * Single-argument callback for ZenbeTecClientViewModel. Kind 0 wraps a string in DeletePhoto and
 * sends it; any other kind receives an Exception and sends PhotoErrorEvent.
 */
package app.ui.delivery;

import app.core.coroutines.BaseViewModel;
import app.photo2.DeletePhoto;
import app.photo2.PhotoErrorEvent;
import app.photo2.ZenbeTecClientViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultHandler2 implements Function1 { public final int kind; public final ZenbeTecClientViewModel callback;
public ResultHandler2(ZenbeTecClientViewModel zenbeTecClientViewModel, int i) { super(); this.kind = i; this.callback = zenbeTecClientViewModel; }
    /**
     * In case 0 a null or non-String argument throws at the cast or getClass before the view model
     * is touched. The default branch ignores the exception's content, so all errors produce the
     * same event.
     */
    @Override
    public final Object invoke(Object obj) { switch (kind) { case 0: String str = (String) obj; str.getClass(); BaseViewModel zenbeTecClientViewModel = this.callback; if (zenbeTecClientViewModel != null) { zenbeTecClientViewModel.sendEvent(new DeletePhoto(str)); } return Unit.INSTANCE; default: Exception exception = (Exception) obj; PhotoErrorEvent photoErrorEvent = PhotoErrorEvent.INSTANCE; this.callback.sendEvent(photoErrorEvent); return Unit.INSTANCE; } }
}
