package app.talmevia;

import app.core7.q_2;

/**
 * ConnectLambda is handed this with selector 0 while lazy is still unassigned, so it must not read
 * lazy during construction.
 */
public final class FetchProvider implements lv.a_2 {
    public final q_2 lazy;

    public FetchProvider() {
        ConnectLambda connect = new ConnectLambda(0, this);
        this.lazy = new q_2(connect);
    }
}
