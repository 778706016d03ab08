/*
 * Lifecycle observer that resumes the held ShipmentViewModel continuation with Unit whenever
 * onStart is delivered.
 */
package lifecycle;

import androidx.lifecycle.w_2;

import app.context.ShipmentViewModel;
import app.core7.Unit;

public final class StartResumer implements androidx.lifecycle.e_2 {
    public final ShipmentViewModel continuation;

    public StartResumer(ShipmentViewModel continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onStart(w_2 owner) {
        continuation.resumeWith(Unit.UNIT);
    }
}
