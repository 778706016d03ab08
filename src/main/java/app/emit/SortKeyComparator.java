/*
 * Implements many unrelated orderings behind one Comparator, chosen by the kind passed to the
 * constructor. compare switches on kind, casts both arguments to the type that case expects, takes
 * a key from each and hands the pair to hu.b_2.o. Case 26 is the exception: it subtracts int
 * fields directly. Missing inputs are handled case by case, becoming null, zero or the type's
 * maximum value. Passing objects of the wrong type for the chosen kind throws ClassCastException.
 */
package app.emit;

import java.util.Comparator;

import app.delivery.domain.UploadStatus;
import app.delivery.domain.VehicleInfoDomain;
import app.delivery.domain.VehiclePhotoLocalDomain;
import app.delivery.domain.VehicleType;
import app.evretro.SwitchMaps;
import app.driver.model.ActiveTask;
import navigator.azs.AzsStationUi;
import app.driver.model.DeliveryType;
import app.driver.model.SgtDay;
import app.filter.gate.FilterGate;
import app.flow10.PupToScLoadingItem;
import app.items.DeliveryViewItem;
import app.logistics.entities.DriverRouteDetailsModel;
import app.network.entities2.FullOffice;
import app.ranking.RankedItem;
import evretro.DraftAct;
import app.cart.model.DefectRejectReasonItem;

public final class SortKeyComparator implements Comparator {

	// Selects which comparison this instance performs.
	public final int kind;

	/**
	 * The kind never changes after construction. Values 0 to 28 pick a case, and any other value,
	 * negative ones included, falls to the default photo-type ordering.
	 */
	public SortKeyComparator(int i) {
		this.kind = i;
	}

	/**
	 * Cases that dereference their arguments directly, such as 0, 5 and 12, need both arguments
	 * non-null. The guarded cases below handle null fields or null containers instead.
	 */
	@Override // java.util.Comparator
	public final int compare(Object obj, Object obj2) {
        Integer first;
        Integer second;
        Integer parsed;
        VehicleType vehicleType;
        VehicleInfoDomain vehicleInfoDomain;

        switch (this.kind) {
			case 0:
				// obj2's order is passed first, the opposite argument order from the other cases.
				return hu.b_2.o(((FullOffice) obj2).order, ((FullOffice) obj).order);
			case 1:
				DriverRouteDetailsModel routeDetails = (DriverRouteDetailsModel) obj;
				Integer sequence = routeDetails.sequence;
				// A null sequence is replaced by 0 on both sides.
				first = sequence != null ? sequence.intValue() : 0;
				routeDetails = (DriverRouteDetailsModel) obj2;
				sequence = routeDetails.sequence;
				return hu.b_2.o(first, sequence != null ? sequence.intValue() : 0);
			case 2:
				vehicleInfoDomain = (VehicleInfoDomain) obj;
				// A null VehicleInfoDomain and a null vehicleType both give a null key, and obj
				// itself may be null here.
				vehicleType = vehicleInfoDomain != null ? vehicleInfoDomain.vehicleType : null;
				//get vehicle type ordinal iff not null else null 
				first = (vehicleType != null ? (Integer) vehicleType.ordinal() : null);
				vehicleInfoDomain = (VehicleInfoDomain) obj2;
				vehicleType = vehicleInfoDomain != null ? vehicleInfoDomain.vehicleType : null;
				second = (vehicleType != null ? (Integer) vehicleType.ordinal() : null);
				return hu.b_2.o(first, second);
			case 3:
				// Cases 3 and 6 to 11 run the same DraftAct comparison: the vehicle type ordinal
				// of each act's vehicleInfo, or null when either link is missing. The act itself
				// must be non-null.
				vehicleInfoDomain = ((DraftAct) obj).vehicleInfo;
				vehicleType = vehicleInfoDomain != null ? vehicleInfoDomain.vehicleType : null;
				first = (vehicleType != null ? (Integer) vehicleType.ordinal() : null);
				vehicleInfoDomain = ((DraftAct) obj2).vehicleInfo;
				vehicleType = vehicleInfoDomain != null ? vehicleInfoDomain.vehicleType : null;
				second = (vehicleType != null ? (Integer) vehicleType.ordinal() : null);
				return hu.b_2.o(first, second);
			case 4:
				parsed = bs.v_2.e0(((PupToScLoadingItem) obj).order);
				// A null result from bs.v_2.e0 becomes Integer.MAX_VALUE, giving such items the
				// largest key. Case 28 repeats this logic.
				first = parsed != null ? parsed.intValue() : Integer.MAX_VALUE;
				parsed = bs.v_2.e0(((PupToScLoadingItem) obj2).order);
				return hu.b_2.o(first, parsed != null ? parsed.intValue() : Integer.MAX_VALUE);
			case 5:
				return hu.b_2.o(((DefectRejectReasonItem) obj).seqNum, ((DefectRejectReasonItem) obj2).seqNum);
			case 6:
				vehicleInfoDomain = ((DraftAct) obj).vehicleInfo;
				vehicleType = vehicleInfoDomain != null ? vehicleInfoDomain.vehicleType : null;
				first = (vehicleType != null ? (Integer) vehicleType.ordinal() : null);
				vehicleInfoDomain = ((DraftAct) obj2).vehicleInfo;
				vehicleType = vehicleInfoDomain != null ? vehicleInfoDomain.vehicleType : null;
				second = (vehicleType != null ? (Integer) vehicleType.ordinal() : null);
				return hu.b_2.o(first, second);
			case 7:
				vehicleInfoDomain = ((DraftAct) obj).vehicleInfo;
				vehicleType = vehicleInfoDomain != null ? vehicleInfoDomain.vehicleType : null;
				first = (vehicleType != null ? (Integer) vehicleType.ordinal() : null);
				vehicleInfoDomain = ((DraftAct) obj2).vehicleInfo;
				vehicleType = vehicleInfoDomain != null ? vehicleInfoDomain.vehicleType : null;
				second = (vehicleType != null ? (Integer) vehicleType.ordinal() : null);
				return hu.b_2.o(first, second);
			case 8:
				vehicleInfoDomain = ((DraftAct) obj).vehicleInfo;
				vehicleType = vehicleInfoDomain != null ? vehicleInfoDomain.vehicleType : null;
				first = (vehicleType != null ? (Integer) vehicleType.ordinal() : null);
				vehicleInfoDomain = ((DraftAct) obj2).vehicleInfo;
				vehicleType = vehicleInfoDomain != null ? vehicleInfoDomain.vehicleType : null;
				second = (vehicleType != null ? (Integer) vehicleType.ordinal() : null);
				return hu.b_2.o(first, second);
			case 9:
				vehicleInfoDomain = ((DraftAct) obj).vehicleInfo;
				vehicleType = vehicleInfoDomain != null ? vehicleInfoDomain.vehicleType : null;
				first = (vehicleType != null ? (Integer) vehicleType.ordinal() : null);
				vehicleInfoDomain = ((DraftAct) obj2).vehicleInfo;
				vehicleType = vehicleInfoDomain != null ? vehicleInfoDomain.vehicleType : null;
				second = (vehicleType != null ? (Integer) vehicleType.ordinal() : null);
				return hu.b_2.o(first, second);
			case 10:
				vehicleInfoDomain = ((DraftAct) obj).vehicleInfo;
				vehicleType = vehicleInfoDomain != null ? vehicleInfoDomain.vehicleType : null;
				first = (vehicleType != null ? (Integer) vehicleType.ordinal() : null);
				vehicleInfoDomain = ((DraftAct) obj2).vehicleInfo;
				vehicleType = vehicleInfoDomain != null ? vehicleInfoDomain.vehicleType : null;
				second = (vehicleType != null ? (Integer) vehicleType.ordinal() : null);
				return hu.b_2.o(first, second);
			case 11:
				vehicleInfoDomain = ((DraftAct) obj).vehicleInfo;
				vehicleType = vehicleInfoDomain != null ? vehicleInfoDomain.vehicleType : null;
				first = (vehicleType != null ? (Integer) vehicleType.ordinal() : null);
				vehicleInfoDomain = ((DraftAct) obj2).vehicleInfo;
				vehicleType = vehicleInfoDomain != null ? vehicleInfoDomain.vehicleType : null;
				second = (vehicleType != null ? (Integer) vehicleType.ordinal() : null);
				return hu.b_2.o(first, second);
			case 12:
				// Compares photo types by enum ordinal, and a null photoType throws
				// NullPointerException. The default branch does the same.
				return hu.b_2.o(((VehiclePhotoLocalDomain) obj).photoType.ordinal(), ((VehiclePhotoLocalDomain) obj2).photoType.ordinal());
			case 13:
				// The key is a boolean that is true when startedAt is null, so tasks split only
				// into started and not started.
				return hu.b_2.o(((ActiveTask) obj).startedAt == null, ((ActiveTask) obj2).startedAt == null);
			case 14:
				// Both Pair first components must be Long or null. Case 27 repeats this.
				return hu.b_2.o((Long) ((kotlin.Pair) obj).getFirst(), (Long) ((kotlin.Pair) obj2).getFirst());
			case 15:
				return hu.b_2.o(((DeliveryType) obj).positionNumber, ((DeliveryType) obj2).positionNumber);
			case 16:
				return hu.b_2.o(((SgtDay) obj).date, ((SgtDay) obj2).date);
			case 17:
				Long distance = ((AzsStationUi) obj).distanceMeters;
				// A missing distance becomes Long.MAX_VALUE, giving stations with no distance the
				// largest key.
				Long firstDistance = distance != null ? distance.longValue() : Long.MAX_VALUE;
				distance = ((AzsStationUi) obj2).distanceMeters;
				return hu.b_2.o(firstDistance, distance != null ? distance.longValue() : Long.MAX_VALUE);
			case 18: {
				// Ranks photos by upload status: mapped value 1 first, then 2, then the rest.
				Integer secondRank = 0;
				Integer lowRank = 2;
				UploadStatus state = ((VehiclePhotoLocalDomain) obj).state;
				int[] statusMap = SwitchMaps.uploadStatusOrdinals;
				// statusMap turns the state's ordinal into a switch number. For example, a state
				// mapped to 2 gets firstRank 1, and a state mapped to anything other than 1 or 2
				// gets 2. A null state throws NullPointerException.
				int mapped = statusMap[state.ordinal()];
				Integer midRank = 1;
				Integer firstRank;
				switch (mapped) {
					case 1:
						firstRank = secondRank;
						break;
					case 2:
						firstRank = midRank;
						break;
					default:
						firstRank = lowRank;
						break;
				}
				// secondRank starts at 0, so mapping 1 leaves it unchanged with just a break.
				switch (statusMap[((VehiclePhotoLocalDomain) obj2).state.ordinal()]) {
					case 1:
						break;
					case 2:
						secondRank = midRank;
						break;
					default:
						secondRank = lowRank;
						break;
				}
				return hu.b_2.o(firstRank, secondRank);
			}
			case 19:
				return hu.b_2.o(((VehiclePhotoLocalDomain) obj).fileName, ((VehiclePhotoLocalDomain) obj2).fileName);
			case 20:
				return hu.b_2.o(((FilterGate) obj).gate, ((FilterGate) obj2).gate);
			case 21:
				return hu.b_2.o(((RankedItem) obj).rank, ((RankedItem) obj2).rank);
			case 22:
				// Unlike case 2, neither the object nor its vehicleType is null-checked here.
				return hu.b_2.o(((VehicleInfoDomain) obj).vehicleType.ordinal(), ((VehicleInfoDomain) obj2).vehicleType.ordinal());
			case 23:
				// Cases 23, 24 and 25 compare the same orderNumber key.
				return hu.b_2.o(((DeliveryViewItem) obj).orderNumber, ((DeliveryViewItem) obj2).orderNumber);
			case 24:
				return hu.b_2.o(((DeliveryViewItem) obj).orderNumber, ((DeliveryViewItem) obj2).orderNumber);
			case 25:
				return hu.b_2.o(((DeliveryViewItem) obj).orderNumber, ((DeliveryViewItem) obj2).orderNumber);
			case 26:
				y5.g_2 left = (y5.g_2) obj;
				y5.g_2 right = (y5.g_2) obj2;
				// Returns the plain difference of the b fields instead of calling hu.b_2.o. For b
				// values 3 and 7 the result is -4.
				return left.b - right.b;
			case 27:
				return hu.b_2.o((Long) ((kotlin.Pair) obj).getFirst(), (Long) ((kotlin.Pair) obj2).getFirst());
			case 28:
				parsed = bs.v_2.e0(((PupToScLoadingItem) obj).order);
				first = parsed != null ? parsed.intValue() : Integer.MAX_VALUE;
				parsed = bs.v_2.e0(((PupToScLoadingItem) obj2).order);
				return hu.b_2.o(first, parsed != null ? parsed.intValue() : Integer.MAX_VALUE);
			default:
				// Any kind outside 0 to 28 lands here and compares photo type ordinals as in case
				// 12.
				return hu.b_2.o(((VehiclePhotoLocalDomain) obj).photoType.ordinal(), ((VehiclePhotoLocalDomain) obj2).photoType.ordinal());
		}
	}
}
