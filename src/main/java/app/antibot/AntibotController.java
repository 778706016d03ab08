/*
 * Holds the integrity token requester that drives the antibot flow. The constructor rejects null
 * by calling getClass() before storing it.
 */
package app.antibot;

import app.integrity.IntegrityTokenRequester;

public final class AntibotController {
    public final IntegrityTokenRequester engine;

    public AntibotController(IntegrityTokenRequester integrityTokenRequester) {
        integrityTokenRequester.getClass();
        this.engine = integrityTokenRequester;
    }
}
