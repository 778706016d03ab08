package app.points

import app.shipment2.BookType
import app.shipment2.RoutePointStatus

// A route point's book type and status as the cargo shipment names them (any case); null or
// unknown is unspecified. No file held them: the shipment's mapping (app/cargo2 toTrip) imports them.

fun String?.parseBookType(): BookType =
    BookType.values().firstOrNull { it.name == this?.uppercase() } ?: BookType.BOOK_TYPE_UNSPECIFIED

fun String?.parsePointStatus(): RoutePointStatus =
    RoutePointStatus.values().firstOrNull { it.name == this?.uppercase() } ?: RoutePointStatus.ROUTE_POINT_STATUS_UNSPECIFIED
