/*
 * Owns two separate SessionState instances, each created once per holder and never replaced.
 */
package app.state4;

import session.SessionState;

public final class StateHolder {
    
    public final SessionState primaryState = new SessionState();
    
    public final SessionState secondaryState = new SessionState();

    public StateHolder() {
    }
}
