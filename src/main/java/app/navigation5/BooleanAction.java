/*
 * Serves as a zero-argument action that scrolls the pager state one page back or forward and
 * reports whether it did. Kinds 0 and 2 check canGoBack and launch PageScrollTask kind 0, while
 * kind 1 and any other kind check canGoForward and launch PageScrollTask kind 1, each in the
 * stored coroutine scope.
 */
package app.navigation5;

import app.context.CoroutineLauncher;
import app.context.CoroutineScope;
import kotlin.jvm.functions.Function0;

public final class BooleanAction implements Function0 {
    public final int kind;
    public final LabelImages state;
    public final CoroutineScope scope;

    public BooleanAction(LabelImages labelImages, CoroutineScope coroutineScope, int i) {
        this.kind = i;
        this.state = labelImages;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                LabelImages labelImages = this.state;
                // When no page is available false is returned and nothing is launched; true only
                // means the scroll was started, since the task runs later in the coroutine.
                if (!labelImages.canGoBack()) {
                    return Boolean.FALSE;
                }
                CoroutineLauncher.launch$default(this.scope, null, null, new PageScrollTask(labelImages, null, 0), 3);
                return Boolean.TRUE;
            case 1:
                LabelImages labelImages2 = this.state;
                if (!labelImages2.canGoForward()) {
                    return Boolean.FALSE;
                }
                CoroutineLauncher.launch$default(this.scope, null, null, new PageScrollTask(labelImages2, null, 1), 3);
                return Boolean.TRUE;
            case 2:
                LabelImages labelImages3 = this.state;
                if (!labelImages3.canGoBack()) {
                    return Boolean.FALSE;
                }
                CoroutineLauncher.launch$default(this.scope, null, null, new PageScrollTask(labelImages3, null, 0), 3);
                return Boolean.TRUE;
            default:
                LabelImages labelImages4 = this.state;
                if (!labelImages4.canGoForward()) {
                    return Boolean.FALSE;
                }
                CoroutineLauncher.launch$default(this.scope, null, null, new PageScrollTask(labelImages4, null, 1), 3);
                return Boolean.TRUE;
        }
    }
}
