package app.reserve

/**
 * Kind of QR shown on the reserve screen: ReserveCheckLambda compares it with ClaimsCategory.CHECK_IN
 * (the check-in QR, whose icon the card shows), so the kind is a ClaimsCategory; every state built
 * so far leaves it null.
 */
typealias ConnectLambda = app.claims.ClaimsCategory
