package app.qrcheck

/**
 * Why a point's location QR or code was not accepted (ScanLocationQrCodeViewModel): it could not
 * be read or checked (Failed), it belongs to another office (WrongOffice), or it is older than ten
 * minutes (Expired).
 */
enum class QrCheckError {
    Failed,
    WrongOffice,
    Expired,
}
