/*
 * UI action carrying a NotifyParams value; equality compares it by reference, which matches value
 * equality for enum constants.
 */
package app.notify.model;

import app.core.coroutines.UiAction;

public final class ChangeStatus implements UiAction {
  public final NotifyParams status;

  public ChangeStatus(final NotifyParams status) {
    this.status = status;
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof ChangeStatus other)) return false;
    return this.status == other.status;
  }

  @Override public int hashCode() {
    // A null status throws NullPointerException here.
    return status.hashCode();
  }

  @Override public String toString() {
    return "ChangeStatus(status=" + status + ")";
  }
}
