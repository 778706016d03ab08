/*
 * Builds the order-details sheet for one route point of a shipment. It returns null when the
 * shipment, its route or the point is missing, or when the badge text is none of the eleven kinds
 * handled. createRoute finds the point by id, then derives everything from that point's packages:
 * delivery items from UNLOAD packages, return items from LOAD packages, and a set of flags.
 * DeliveryStatusHelper supplies the badge, whose text picks the status line and whose color picks
 * the marker. It also supplies the action plan, which sets the primary button and the view mode.
 */
package app.delivery2;

import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;

import app.delivery6.AssistanceRequest;
import app.delivery6.CallFailedAction;
import app.delivery6.ClientBadge;
import app.delivery6.ClientUiFlags;
import app.delivery6.CollectAction;
import app.delivery6.ConfirmAction;
import app.delivery6.DeliveredAction;
import app.delivery6.DeliveryStatusHelper;
import app.delivery6.IssueAction;
import app.delivery6.MoveAction;
import app.delivery6.PostponeState;
import app.delivery6.RejectAction;
import app.delivery6.RejectReturnAction;
import app.delivery6.ScanningState;
import app.delivery6.WaitingAction;

import ui.state2.DeliveryPackageViewState;
import ui.state2.ReturnItemViewState;

import app.locale2.TextTranslations;

import statuses.ActionKind;
import statuses.DeliveryStatus;


import app.cargo2.CargoPlanIcons;

import app.map.model.MarkerColor;

import app.datetime.DateFormatter;
import app.datetime.DateTimeUtils;

import app.cart.model.DeliveryConfirmation;
import app.cart.model.LoadOperation;
import app.cart.model.OfficeType;
import app.cart.model.Point;
import app.cart.model.Route;
import app.cart.model.RouteActionType;
import app.cart.model.RoutePackage;
import app.cart.model.RoutePoint;
import app.cart.model.Shipment;
import app.cart.model.VehicleArrivalStatus;

import logging.AppLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Фабрика для построения состояния маршрута доставки.
 * Принимает на вход {@link Shipment} и формирует {@link OrderDetailsSheet}.
 */
public abstract class RouteFactory {

    /**
     * 1,800,000 ms. A point whose items are all finished and whose status changed at most this
     * long ago gets isExpired set.
     */
    public static final long timeout = TimeUnit.MINUTES.toMillis(
            30
    );

    /**
     * The mask carries option bits read at the top; deliveryIntervalEndMillis goes into the sheet
     * unchanged. Every path that finds no data logs a warning before returning null.
     */
    public static OrderDetailsSheet createRoute(
            Shipment shipment,
            String shipmentSubId,
            Long deliveryIntervalEndMillis,
            boolean expectedIsPrimary,
            int mask
    ) {
        // Bit 8 forces expectedIsPrimary to false, bit 16 clears allowMoveTo and bit 32 clears
        // allowCancel; for example, mask 24 gives false, false, true for those three.
        boolean expectedIsPrimary2 = (mask & 8) != 0 ? false : expectedIsPrimary;
        boolean allowMoveTo = (mask & 16) == 0;
        boolean allowCancel = (mask & 32) == 0;

        if (shipment == null) {
            AppLog.INSTANCE.warn("rp not found", null);
            return null;
        }
        Route route = shipment.getRoute();
        if (route == null) {
            AppLog.INSTANCE.warn("rp not found", null);
            return null;
        }

        List<RoutePoint> routePoints = (List<RoutePoint>) route.routePoints;
        // Linear search in route order; the first point whose id equals shipmentSubId wins.
        Iterator<RoutePoint> iterator = routePoints.iterator();
        RoutePoint routePoint = null;
        while (iterator.hasNext()) {
            RoutePoint element = iterator.next();
            if (element.getId().equals(shipmentSubId)) {
                routePoint = element;
                break;
            }
        }

        RoutePoint rp = routePoint;
        if (rp == null) { AppLog.INSTANCE.warn("rp not found", null); return null; }


        // Warehouse may be null; every later read of it falls back to null or an empty string.
        DeliveryConfirmation callResult = rp.getCallResult();
        Point warehouse = rp.getPoint();
        Iterable<RoutePackage> packages = rp.getPackages();

        // Посылки группируются по groupKey, из каждой группы берётся первая
        Map<String, List<RoutePackage>> deliveryGroups = new LinkedHashMap<>();
        // Only UNLOAD packages are grouped here. The LinkedHashMap keeps first-seen order, so
        // packages with ids A, B, A give two delivery items, A then B, each built from the first
        // package in its group.
        Iterator<RoutePackage> deliveryIterator = SequencesKt.filter(
                CollectionsKt.asSequence(packages), it -> it.getAction() == LoadOperation.UNLOAD
        ).iterator();
        while (deliveryIterator.hasNext()) {
            RoutePackage item = (RoutePackage) deliveryIterator.next();
            List<RoutePackage> group = deliveryGroups.get(item.getPackageId());
            if (group == null) {
                group = new ArrayList<>();
                deliveryGroups.put(item.getPackageId(), group);
            }
            group.add(item);
        }
        List<DeliveryPackageViewState> deliveryItems = new ArrayList<>(deliveryGroups.size());
        for (List<RoutePackage> group : deliveryGroups.values()) {
            RoutePackage p = group.get(0);
            deliveryItems.add(new DeliveryPackageViewState(
                    p.getName(),
                    p.getShkId(),
                    p.getSmallPhotoUrl(),
                    p.getBigPhotoUrl(),
                    p.getRejectReason(),
                    (warehouse != null ? warehouse.getPointType() : null),
                    p.getPackageId(),
                    p.getExternalId(),
                    p.getDeliveryType()
            ));
        }

        // Same grouping for LOAD packages, which become return items; the claim flag is true only
        // for a non-null, non-empty claim description.
        Map<String, List<RoutePackage>> returnGroups = new LinkedHashMap<>();
        Iterator<RoutePackage> returnIterator = SequencesKt.filter(
                CollectionsKt.asSequence(packages), it -> it.getAction() == LoadOperation.LOAD
        ).iterator();
        while (returnIterator.hasNext()) {
            RoutePackage item = (RoutePackage) returnIterator.next();
            List<RoutePackage> group = returnGroups.get(item.getPackageId());
            if (group == null) {
                group = new ArrayList<>();
                returnGroups.put(item.getPackageId(), group);
            }
            group.add(item);
        }
        List<ReturnItemViewState> returnItems = new ArrayList<>(returnGroups.size());
        for (List<RoutePackage> group : returnGroups.values()) {
            RoutePackage p = group.get(0);
            String claimDescription = p.getClaimDescription();
            returnItems.add(new ReturnItemViewState(
                    p.getName(),
                    p.getBigPhotoUrl(),
                    p.getSmallPhotoUrl(),
                    claimDescription != null && claimDescription.length() > 0,
                    p.getPackageId(),
                    null
            ));
        }

        // Set by any LOAD package that DeliveryStatusHelper.isFinishedItem reports as not
        // finished; UNLOAD packages are not checked here.
        boolean hasDeliveryItems = false;
        for (RoutePackage p : packages) {
            if (p.getAction() == LoadOperation.LOAD && !DeliveryStatusHelper.isFinishedItem(p)) {
                hasDeliveryItems = true;
                break;
            }
        }

        // True only when hasDeliveryItems holds and the point has no UNLOAD package at all.
        boolean hasPickupItems = false;
        if (hasDeliveryItems) {
            boolean any = false;
            for (RoutePackage p : packages) {
                if (p.getAction() == LoadOperation.UNLOAD) { any = true; break; }
            }
            hasPickupItems = !any;
        }

        // When true, this puts CONTINUE_RETURNS in place of the action plan's primary button
        // further down.
        boolean canContinueReturns = hasPickupItems && rp.getStatus() == VehicleArrivalStatus.VEHICLE_ARRIVED;

        List<RoutePackage> loadItems = new ArrayList<>();
        for (RoutePackage p : packages) { if (p.getAction() == LoadOperation.LOAD) loadItems.add(p); }

        List<String> loadIdList = new ArrayList<>(loadItems.size());
        for (RoutePackage p : loadItems) { loadIdList.add(p.getPackageId()); }
        Set<String> loadIds = CollectionsKt.toSet(loadIdList);
        // Id of the first route point, in route order and possibly this one, that has an UNLOAD
        // package whose id is among this point's LOAD package ids; NameFilter mode 0 does the
        // match. Example: LOAD ids {X} and the second point unloads X, so the second point's id is
        // chosen. With no LOAD packages the search is skipped.
        String selectedForUnload = loadIds.isEmpty()
                ? null
                : (String) SequencesKt.firstOrNull(
                    SequencesKt.map(
                            SequencesKt.filter(
                                    CollectionsKt.asSequence(routePoints),
                                    new NameFilter(0, loadIds)),
                            RoutePoint::getId
                    )
                );
        // Empty string when nothing matched, so the sheet never receives null here.
        if (selectedForUnload == null) selectedForUnload = "";

        List<RoutePackage> unloadItems = new ArrayList<>();
        for (RoutePackage p : packages) { if (p.getAction() == LoadOperation.UNLOAD) unloadItems.add(p); }
        // Only the first UNLOAD package is consulted. Its new delivery date is parsed to
        // milliseconds and shown as day and month; answerRouteDate stays null when there is no
        // UNLOAD package, no date, or parsing yields null.
        RoutePackage p = CollectionsKt.firstOrNull(unloadItems);
        String answerRouteDate;
        if (p == null || (answerRouteDate = p.getNewDeliveryDate()) == null) {
            answerRouteDate = null;
        } else {
            Long newDateMillis = DateTimeUtils.parseToMillis(answerRouteDate);
            answerRouteDate = newDateMillis != null ? DateFormatter.INSTANCE.formatDayMonth(DateFormatter.INSTANCE.toDate(newDateMillis)) : null;
        }

        // The badge's text drives statusText below and its color becomes the map marker.
        ClientBadge taskState = DeliveryStatusHelper.buildTaskState(rp, answerRouteDate);
        CargoPlanIcons primaryAction = taskState.text;
        ClientUiFlags actionPlan = DeliveryStatusHelper.buildActionPlan(rp, routePoints);
        AssistanceRequest primary = canContinueReturns ? AssistanceRequest.CONTINUE_RETURNS : actionPlan.primary;
        // Hidden when the plan shows no buttons; otherwise Issues or Route, as
        // leftIsIssuesElseRoute says.
        ViewMode mode = !actionPlan.showAnyButtons ? ViewMode.Hidden :
                actionPlan.leftIsIssuesElseRoute ? ViewMode.Issues : ViewMode.Route;

        boolean anyUnspecifiedStep = false;
        for (RoutePackage pp : packages) { if (pp.getCurrentStep() == RouteActionType.UNSPECIFIED) { anyUnspecifiedStep = true; break; } }
        // True for a CONFIRMED call while not every item is finished and no package is on an
        // UNSPECIFIED step, or for NO_ANSWER at a point whose type is TSPP.
        boolean needsAnswer = (callResult == DeliveryConfirmation.CONFIRMED &&
                (!DeliveryStatusHelper.allItemsFinished(rp) || callResult == DeliveryConfirmation.UNSPECIFIED) &&
                !anyUnspecifiedStep)
                || (callResult == DeliveryConfirmation.NO_ANSWER && (warehouse != null ? warehouse.getPointType() : null) == OfficeType.TSPP);

        boolean hasReturned = DeliveryStatusHelper.hasReturnedItems(rp);

        // Статус обновлён не раньше, чем timeout назад
        boolean isExpired;
        // Only a point whose items are all finished can get isExpired; a missing timestamp, or one
        // that fails to parse, leaves it false.
        if (!DeliveryStatusHelper.allItemsFinished(rp)) {
            isExpired = false;
        } else {
            String updatedAt = rp.getStatusUpdatedAt();
            if (updatedAt == null) {
                isExpired = false;
            } else {
                Long instant;
                try {
                    instant = DateTimeUtils.parseToMillis(updatedAt);
                } catch (Throwable th) {
                    isExpired = false;
                    instant = null;
                }
                // Elapsed time of at most timeout sets the flag. Example: an update 10 minutes ago
                // gives 600,000 ms, which is not above 1,800,000, so isExpired is true; a
                // timestamp in the future gives a negative difference and also counts.
                if (instant != null && Long.compare(System.currentTimeMillis() - instant, timeout) <= 0) {
                    isExpired = true;
                } else {
                    isExpired = false;
                }
            }
        }

        boolean hasLoadItems = false;
        for (RoutePackage pkg : packages) { if (pkg.getAction() == LoadOperation.LOAD) { hasLoadItems = true; break; } }
        boolean hasUnloadItems = false;
        for (RoutePackage pkg : packages) { if (pkg.getAction() == LoadOperation.UNLOAD) { hasUnloadItems = true; break; } }
        // The point has LOAD packages and no UNLOAD package.
        boolean onlyLoadItems = hasLoadItems && !hasUnloadItems;
        boolean unloadItemsFinished = true;
        for (RoutePackage pkg : unloadItems) { if (!DeliveryStatusHelper.isFinishedItem(pkg)) { unloadItemsFinished = false; break; } }
        // Requires an unfinished LOAD package plus at least one UNLOAD package, all of them
        // finished; an empty unloadItems would pass the loop, hence the isEmpty check.
        boolean isPickupOnly =
                hasDeliveryItems &&
                        !unloadItems.isEmpty() &&
                        unloadItemsFinished;
        boolean needsDelivering = onlyLoadItems || isPickupOnly;

        TextTranslations statusText;
        // Maps the badge text to a status line by equality with each singleton. Only PostponeState
        // is matched by type, since it carries the date passed into TRANSFER_DELIVERY. Any other
        // text logs a warning and makes the whole method return null.
        if (primaryAction.equals(WaitingAction.instance)) {
            statusText = DeliveryStatus.WAITING_DELIVERY;
        } else if (primaryAction.equals(CallFailedAction.instance)) {
            statusText = DeliveryStatus.CALL_FAILED;
        } else if (primaryAction instanceof PostponeState) {
            statusText = DeliveryStatus.TRANSFER_DELIVERY.withArgs(((PostponeState) primaryAction).date);
        } else if (primaryAction.equals(RejectAction.instance)) {
            statusText = DeliveryStatus.REJECT_DELIVERY;
        } else if (primaryAction.equals(DeliveredAction.instance)) {
            statusText = DeliveryStatus.DELIVERY_CONFIRMED;
        } else if (primaryAction.equals(ScanningState.instance)) {
            statusText = ActionKind.Scanning;
        } else if (primaryAction.equals(IssueAction.instance)) {
            statusText = ActionKind.GoodsIssuance;
        } else if (primaryAction.equals(ConfirmAction.instance)) {
            statusText = ActionKind.Confirm;
        } else if (primaryAction.equals(CollectAction.instance)) {
            statusText = ActionKind.CollectReturn;
        } else if (primaryAction.equals(RejectReturnAction.instance)) {
            statusText = ActionKind.RejectReturns;
        } else if (primaryAction.equals(MoveAction.instance)) {
            statusText = ActionKind.MoveToClient;
        } else {
            AppLog.INSTANCE.warn("unknown badge state " + primaryAction, null);
            return null;
        }

        MarkerColor markerColor = taskState.color;
        // A missing warehouse, address or geo-point id becomes an empty string, never null.
        String address = warehouse != null ? warehouse.getAddress() : null;
        if (address == null) address = "";
        String geoPointId = warehouse != null ? warehouse.getGeoPointId() : null;
        if (geoPointId == null) geoPointId = "";
        // The confirmation block shows only for a visible view mode and a point that is not
        // isExpired.
        boolean confirmationShown = mode != ViewMode.Hidden && !isExpired;
        // Any one of the three problem flags marks the sheet as having errors.
        boolean hasErrors = needsAnswer || hasReturned || isExpired;
        boolean moveToBlockedByAnotherClient = actionPlan.moveToDisabledByAnotherClient;

        // The last two sheet fields are always passed as null.
        return new OrderDetailsSheet(
                deliveryItems,
                statusText,
                markerColor,
                address,
                geoPointId,
                expectedIsPrimary2,
                confirmationShown,
                deliveryIntervalEndMillis,
                hasErrors,
                mode,
                primary,
                moveToBlockedByAnotherClient,
                allowMoveTo,
                allowCancel,
                returnItems,
                isPickupOnly,
                selectedForUnload,
                needsDelivering,
                null,
                null
        );
    }
}
