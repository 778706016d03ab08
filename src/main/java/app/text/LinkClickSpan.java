/*
 * Clickable text span that looks up the link's click action when tapped; if an action exists, it
 * calls the callback with the action's stored argument. The tapped view is ignored, and a null
 * action makes the tap do nothing.
 */
package app.text;

import android.text.style.ClickableSpan;
import android.view.View;

import app.ui.shell.ClickAction;

import textcore.LinkRef;

public final class LinkClickSpan extends ClickableSpan {
    
    public final LinkRef link;

    public LinkClickSpan(LinkRef linkRef) {
        this.link = linkRef;
    }

    @Override
    public final void onClick(View view) {
        ClickAction clickAction;
        LinkRef linkRef = this.link;
        if ((clickAction = linkRef.getClickAction()) != null) {
            clickAction.callback.invoke(clickAction.argument);
        }
    }
}
