package app.basket

/**
 * The basket's state that the trip's completion (OdometerViewModel) takes and resets after the
 * task. No file says what it holds or what its reset clears, so it holds nothing and the view
 * model's reset call is left out (commented there).
 */
class BasketState
