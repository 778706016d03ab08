/*
 * Read view shared by balance entries: id, amount and timestamp.
 */
package app.model3;

public interface BalanceItem {

    double getAmount();

    long getDateTime();

    long getPrileRiaId();
}
