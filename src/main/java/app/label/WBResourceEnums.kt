/*
 * Declares the resource-key enums as bare Kotlin enums that carry no texts, fields or methods,
 * only constant names. Several declare no constants at all.
 */
package app.label

// Resource-key enums that app.model3.EnumClassProvider serializes (kinds 11, 13-29) and that no
// file of the tree declares. Constant names follow the older generation's classes of the same
// name in ru.wb.quatalio.domain.res where one stands; the others have no known constants.

enum class WBReturnTaresPlural
/**
 * An enum with no body has no constants, so values() is empty and valueOf throws
 * IllegalArgumentException for any name.
 */
enum class WBSelectionTaskStrings
enum class WBStringAnimatedPagesBS
/**
 * The trailing comma after the last constant is allowed in Kotlin and adds no constant.
 */
enum class WBStringBasket {
    Basket, BasketCleaningTitle, BasketCleaningMessage, DeleteOfficeTitle, DeleteOfficeMessage,
    DriveToThisPickUpPoint, DriveToThisPickUpPoints, DriveToThisWarehouse, EmptyBasket, PointOfArrival,
    PointOfDeparture, PointsOfArrival, PointsOfDeparture, SelectedBoxes, SelectedContainers, TimeDistanceReward,
}
/**
 * Constants keep declaration order, so ordinals run from 0 for ArrangeBoxesAccordingSchema to 5
 * for SectorD; inserting a constant in the middle shifts every later ordinal.
 */
enum class WBStringBoxesLoadingSchema { ArrangeBoxesAccordingSchema, BoxesLoadingSchema, SectorA, SectorB, SectorC, SectorD }
/**
 * Adding constants after GetToWork leaves the existing ordinals, 0 to 13, unchanged.
 */
enum class WBStringButton { Back, Cancel, Clearly, Close, Continue, Next, Ok, Perfectly, Replay, Send, ShowAll, Update, Yes, GetToWork }
enum class WBStringCamera
enum class WBStringCarNumber { Confirm, MaskSubtitle, MaskTitle, SelectCountrySubtitle, SelectCountryTitle, Title }
enum class WBStringCards
enum class WBStringCheckIn
enum class WBStringCheckReturnScan
enum class WBStringClientTransportationTaskDetails
enum class WBStringCore
/**
 * valueOf matches names exactly, so looking up RUSSIA throws IllegalArgumentException instead of
 * returning Russia.
 */
enum class WBStringCountry { Armenia, Azerbaijan, Belarus, Kazakhstan, Kyrgyzstan, Russia, Tajikistan, Uzbekistan }
enum class WBStringCreateSupportMessage
enum class WBStringDefault {
    Search, AddToBasket, Empty, NaN, CountPVZ, GatesNumber, GateNaN, Edit, Delete, DriveFromThisWarehouse,
    DriveFromThisPickUpPoints,
}
enum class WBStringDelivery {
    Unload, DeliveryWarehouseTitle, DeliveryWarehouseSubtitle, DeliveryOfficeTitle, DeliveryOfficeSubtitle,
    QrLoadUpTitle, QrLoadUpSubtitle, EvveLinCode, QrArrivalTitle, QrArrivalSubtitle, QrUnloadTitle, QrUnloadSubtitle,
    HintWarehouse, HintOffice, WarehouseInfoTitle, WarehouseInfoSubtitle, WarehouseLegendTitle,
    WarehouseLegendSubtitle, GateLegendTitle, GateLegendSubtitle, CheckGeoFromWarehouseSubtitle,
    CheckGeoToWarehouseSubtitle, LoadUpHint, Status, Time, Id, TTH, UnloadEndedTitle, UnloadEndedSubtitle,
    LoadUpEndedTitle, LoadUpEndedSubtitle, EndDelivery, EndDeliveryWarningTitle, EndDeliveryWarningSubtitle,
    EndDeliveryWarningSubtitleShort, EndDeliveryConfirm, WiFiConnectError, WiFiConnectAlertTitle,
    WiFiConnectAlertSubtitle, List, Map, ImHere, Out, LoadUp,
}
enum class WBStringDeliveryStaff {
    Title, IsDeliveryEnded, DoCloseTitle, DoCloseSubtitleLong, DoCloseSubtitleShort, DoCloseConfirm, DoLoad,
    DoLoadHint, DoLoadEnded, DoOut, DoOutEndedTitle, DoOutEndedSubtitle, ReserveGateTitle, ReserveGateSubtitle,
    CheckGate, WarehouseWorkTimeTitle, WarehouseWorkTimeSubtitle, DocumentTitle, DocumentSubtitle,
    OdometerAlertTitle, OdometerAlertSubtitle, OdometerValue, OdometerScreenTitle, ImHere, ToNewTask,
}
