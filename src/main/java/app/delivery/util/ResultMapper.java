/*
 * Turns the wrapped ExternalLinkItem into an ErrorInfo and ignores its own argument; every variant
 * runs the same steps, so the output depends only on the source item.
 */
package app.delivery.util;

import app.common.state.ErrorInfo;
import kotlin.jvm.functions.Function1;
import app.model3.ExternalLinkItem;

public final class ResultMapper implements Function1 {
    /**
     * Selects a switch branch in invoke; 0 to 3 and any other value all build the same ErrorInfo.
     */
    public final int variant;
    /**
     * Read on each invoke call rather than at construction, so the getters see the item as it is
     * at that moment; a null source throws NullPointerException when invoke runs.
     */
    public final ExternalLinkItem source;

    public ResultMapper(ExternalLinkItem source, int variant) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.variant) {
            case 0:
                {
                    ExternalLinkItem item = this.source;
                    String url = item.getUrl();
                    String text = item.getDescription();
                    // The title getter supplies the Integer code; ErrorInfo takes the url first,
                    // then the code, then the text, an order that differs from the getter calls
                    // above.
                    Integer code = item.getTitle();
                    return new ErrorInfo(url, code, text);
                }
            case 1:
                {
                    ExternalLinkItem item = this.source;
                    String url = item.getUrl();
                    String text = item.getDescription();
                    Integer code = item.getTitle();
                    return new ErrorInfo(url, code, text);
                }
            case 2:
                {
                    ExternalLinkItem item = this.source;
                    String url = item.getUrl();
                    String text = item.getDescription();
                    Integer code = item.getTitle();
                    return new ErrorInfo(url, code, text);
                }
            case 3:
                {
                    ExternalLinkItem item = this.source;
                    String url = item.getUrl();
                    String text = item.getDescription();
                    Integer code = item.getTitle();
                    return new ErrorInfo(url, code, text);
                }
            default:
                {
                    ExternalLinkItem item = this.source;
                    String url = item.getUrl();
                    String text = item.getDescription();
                    Integer code = item.getTitle();
                    return new ErrorInfo(url, code, text);
                }
        }
    }
}
