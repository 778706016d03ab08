package returns.readytoget

/**
 * The error the ready-to-get returns screen may show (ReadyToGetReturnsViewModel.errorFlow, which
 * nothing sets or reads yet); no member of it is used.
 */
class ShipmentListFilterSpecItem
