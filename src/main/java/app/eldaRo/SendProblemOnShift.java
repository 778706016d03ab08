/*
 * Stateless UI event with a shared INSTANCE. equals accepts any SendProblemOnShift and hashCode is
 * a constant, so every instance, even a freshly constructed one, counts as the same event.
 */
package app.eldaRo;

import app.core.coroutines.UiEvent;

public final class SendProblemOnShift implements UiEvent {
    public static final SendProblemOnShift INSTANCE = new SendProblemOnShift();

    public SendProblemOnShift() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SendProblemOnShift) && true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2067698511;
    }

    @Override
    public final String toString() {
        return "SendProblemOnShift";
    }
}
