package app.transport2

/**
 * Kind of a transport request, from the server's request type id (see toCategory): ids not listed
 * there read as OTHER.
 */
enum class RequestType {
    MAIN,
    FURNITURE,
    EXTERNAL_SUPPLIER,
    TMC,
    MAIN_GENERATED,
    COMMERCIAL,
    DISTILLATION,
    MAINTENANCE,
    OTHER,
}
