/*
 * Resumes GasStationAnalyticsTracker.getPrileriaId, whose sole argument is this object, after
 * storing the resumed value and flagging state.
 */
package app.analytics.gasstation;

/** Suspended state of {@link GasStationAnalyticsTracker#getPrileriaId}. */
public final class VersionContinuation extends xo.c_2 {
   public int state;
   public Object result;
   public final GasStationAnalyticsTracker repository;

   public VersionContinuation(GasStationAnalyticsTracker repository, xo.c_2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting bit 31 keeps the low bits, so state 2 reads -2147483646.
      this.state |= Integer.MIN_VALUE;
      return this.repository.getPrileriaId(this);
   }
}
