/*
 * Builds the next ScToPupLoadingScanViewState from task, box and office data captured at
 * construction. create clones the mapper with the same captured values and stores the incoming
 * view state, and invoke calls create and then invokeSuspend with Unit. invokeSuspend turns each
 * BoxModel into a BoxItemState and counts offices whose boxes, excluding error and waiting ones,
 * reach the expected count. It formats that count as progress text, optionally builds a
 * DynamicQrBSViewState and returns a copy of the current state.
 */
package app.emit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import app.analytics.AnalyticsLogger;
import app.boxitem.BoxItemState;
import app.courier.model.CurrentTask;
import app.courier.model.DynamicQrModel;
import app.model.BoxModel;
import app.model.SyncStatus;
import app.network.entities2.FullOffice;
import app.qr.state.DynamicQrBSViewState;
import app.label.ErrorStrings;

public final class SummaryMapper extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

	public Object viewState;
	public final CurrentTask report;
	public final List entries;
	public final boolean includeSummary;
	public final String title;
	public final boolean flag;
	public final DynamicQrModel summary;
	public final boolean enabled;
	public final Object extras;
	public final LinkedHashMap startIndexes;
	public final LinkedHashMap endIndexes;

	public SummaryMapper(
			CurrentTask report, 
			List entries, 
			boolean includeSummary, 
			String title, 
			boolean flag, 
			DynamicQrModel summary, 
			boolean enabled, 
			List extras,
			LinkedHashMap startIndexes, 
			LinkedHashMap endIndexes, 
			kotlin.coroutines.Continuation continuation
			) 
	{
		super(2, continuation);
		this.report = report;
		this.entries = entries;
		this.includeSummary = includeSummary;
		this.title = title;
		this.flag = flag;
		this.summary = summary;
		this.enabled = enabled;
		this.extras = extras;
		this.startIndexes = startIndexes;
		this.endIndexes = endIndexes;
	}

	@Override 
	public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
		// Each call yields a fresh instance that shares the same captured lists and maps by
		// reference.
		SummaryMapper summaryMapper = new SummaryMapper(this.report, this.entries, this.includeSummary, this.title, this.flag, this.summary, this.enabled, (List) this.extras, this.startIndexes, this.endIndexes, continuation);
		summaryMapper.viewState = obj;
		return summaryMapper;
	}

	@Override    
	public final Object invoke(
			Object obj, 
			Object obj2
	) {
		// The first argument must be a ScToPupLoadingScanViewState, or the cast throws
		// ClassCastException.
		return ((SummaryMapper) create((ScToPupLoadingScanViewState) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	@Override 
	public final Object invokeSuspend(Object obj) {
		DynamicQrBSViewState dynamicQrBSViewState;
		ArrayList boxes;
		ScToPupLoadingScanViewState currentState = (ScToPupLoadingScanViewState) this.viewState;
		i7.u_2.O(obj);
		CurrentTask report = this.report;
		String shipmentId;
		String routeNum;

		// A null report gives empty shipment id and route number strings.
		if (report == null || (shipmentId = String.valueOf(report.shipmentId)) == null) shipmentId = "";
		if (report == null || (routeNum = report.resolveRouteNum()) == null) routeNum = "";

		//entries pass in by constructor!

		Iterable iterable = (Iterable) this.entries;
		int capacity = so.p_2.v0(iterable, 10);
		ArrayList arrayList = new ArrayList(capacity);
		boxes = arrayList;
		for (Object next : iterable) {
			
			BoxModel boxModel = (BoxModel) next;
			boxModel.getClass();
			
			Long dstOfficeId = boxModel.dstOfficeId;
			// A null dstOfficeId becomes 0. A box with status SYNC_ERROR shows the
			// ScanBoxSyncError string, and any other box shows the value built from scannedDate.
			BoxItemState boxItemState = new BoxItemState(dstOfficeId != null ? dstOfficeId.longValue() : 0L, boxModel.transferBoxId, boxModel.status == SyncStatus.SYNC_ERROR ? AnalyticsLogger.getString(ErrorStrings.ScanBoxSyncError) : i7.i_2.O(boxModel.scannedDate), boxModel.status);
			
			boxes.add(boxItemState);
		}LinkedHashMap startIndexes;
		Integer num;
		CurrentTask task = report;
		// Counts the offices whose boxes reached the expected number for that office.
		if (task != null) {
			Iterable offices = (Iterable) task.offices;
			int i = 0;
			if (!(offices instanceof Collection) || !((Collection) offices).isEmpty()) {
				Iterator it = offices.iterator();
				while (it.hasNext()) {
					FullOffice fullOffice = (FullOffice) it.next();
					long officeId;
					officeId = fullOffice.officeId;
					Long key = new Long(officeId);
					startIndexes = this.startIndexes;
					// An office's boxes are looked up in startIndexes by officeId, and so.t_2.a is
					// used when none are stored.
					List list = (List) startIndexes.get(key);
					if (list == null) {
						list = so.t_2.a;
					}
					Iterable officeBoxes = (Iterable) list;
					int boxCount = 0;
					if (!(officeBoxes instanceof Collection) || !((Collection) officeBoxes).isEmpty()) {
						Iterator it2 = officeBoxes.iterator();
						while (it2.hasNext()) {
							// Counts boxes whose status is neither SYNC_ERROR nor SCAN_WAITING.
							// For statuses SYNC_ERROR, X and Y, where X and Y are other statuses,
							// boxCount ends at 2. The negative check only fires if the counter
							// wraps.
							if (!hy.e_2.Q(new SyncStatus[]{SyncStatus.SYNC_ERROR, SyncStatus.SCAN_WAITING}).contains(((BoxModel) it2.next()).status) && (boxCount = boxCount + 1) < 0) {
								hy.e_2.h0();
								throw null;
							}
						}
					}
					int scannedCount = boxCount;
					Long key2 = new Long(fullOffice.officeId);
					List list2 = (List) endIndexes.get(key2);
					// An office counts when boxCount is at least the size of its endIndexes list.
					// With no list the threshold is Integer.MAX_VALUE, so boxCount would have to
					// reach that value. Example: 2 counted boxes against a list of 2 increments i.
					if (scannedCount >= (list2 != null ? list2.size() : Integer.MAX_VALUE) && (i = i + 1) < 0) {
						hy.e_2.h0();
						throw null;
					}
				}
			}
			num = new Integer(i);
		} else num = null;
		int officeCount = report != null ? report.offices.size() : 0;
		// With 2 complete offices out of 5 the text is 2 / 5. With no report, num is null and the
		// text reads null / 0.
		String officeProgress = num + " / " + officeCount;
		if (this.includeSummary) {
			CurrentTask qrTask = this.report;
			String address = (qrTask == null || (qrTask.warehouse) == null) ? null : qrTask.warehouse.address;
			String title = this.title;
			// The QR sheet flag is set when flag is true, or when there is no summary and enabled
			// is false.
			boolean flag = this.flag || (this.summary == null && !this.enabled);
			dynamicQrBSViewState = new DynamicQrBSViewState(address, title, flag, this.enabled);
		} else dynamicQrBSViewState = null;
		return ScToPupLoadingScanViewState.copy(currentState, routeNum, shipmentId, boxes, officeProgress, 0L, null, false, null, (List) this.extras, dynamicQrBSViewState, 993);
	}
}
