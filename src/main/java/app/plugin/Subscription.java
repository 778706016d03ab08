/*
 * A Closeable that holds an owner, a key and a configuration block. close() runs whatever onClose
 * currently holds, which starts as cy.a_2(2). Because onClose is not final, it can be replaced
 * before close is called. Each call to close invokes it again.
 */
package app.plugin;

import app.core.api.l_2;

import java.io.Closeable;

public final class Subscription implements Closeable {
    public final fo.a_2 owner;
    public final Object key;
    public final l_2 config;
    public gp.a_2 onClose;

    public Subscription(fo.a_2 classifier, Object obj, l_2 block) {
        // Only the classifier and the key are null-checked; the block may be null.
        classifier.getClass();
        obj.getClass();
        this.owner = classifier;
        this.key = obj;
        this.config = block;
        this.onClose = new cy.a_2(2);
    }

    @Override
    public final void close() {
        this.onClose.invoke();
    }
}
