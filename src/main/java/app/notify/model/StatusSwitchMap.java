package app.notify.model;

/** Case numbers for switching on {@link NotifyParams}, indexed by ordinal. */
public abstract class StatusSwitchMap {
  public static final int[] CASE_BY_ORDINAL;

  static {
    int[] cases = new int[NotifyParams.values().length];
    // Each lookup is guarded on its own, so a constant missing at run time leaves its slot at 0,
    // the default case.
    try {
      cases[NotifyParams.READY_LOADING.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      cases[NotifyParams.WAREHOUSE_NOT_ENABLE.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    CASE_BY_ORDINAL = cases;
  }
}
