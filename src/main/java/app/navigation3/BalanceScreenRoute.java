package app.navigation3;

import app.launchmode.Destination;

/**
 * Base of the balance routes (balance, payments, auto-debit, fines); the navigator holds them as destinations.
 */
public interface BalanceScreenRoute extends Destination {
}
