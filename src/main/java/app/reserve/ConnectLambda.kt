package app.reserve

/**
 * Kind of QR shown on the reserve screen; every state built so far leaves it null and nothing
 * reads it.
 */
interface ConnectLambda
