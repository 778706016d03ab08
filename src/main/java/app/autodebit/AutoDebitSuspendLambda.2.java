/*
 * Marks, in a scan view state, the sectors whose offices include the office id held as receiver:
 * create binds the state argument to a fresh instance, invoke runs that instance at once, and
 * invokeSuspend rebuilds the sector list. Kinds 1 and 2 take the same path; create turns any kind
 * other than 1 into kind 2.
 */
package app.autodebit;

import app.datetime.DateTimeUtils;

import app.emit.ScToPupLoadingScanViewState;

import app.network.entities2.FullOffice;

import app.sectors.SectorItem;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Kind 0 (the timer text) stands in AutoDebitSuspendLambda.java; kinds 1 and 2 mark the sectors that contain the office with the given id
public final class AutoDebitSuspendLambda extends SuspendLambda implements Function2 {
	/**
	 * The view state that create binds; selectSectors casts and reads it, so an instance must come
	 * from create before it runs.
	 */
	public Object state;
	public final Long receiver;
	public final int kind;

	/**
	 * Arity 2: the bound value and the continuation.
	 */
	public AutoDebitSuspendLambda(Long receiver, Continuation continuation, int kind) {
		super(2, continuation);
		this.kind = kind;
		this.receiver = receiver;
	}

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		AutoDebitSuspendLambda lambda;
		switch (this.kind) {
			case 1:
				lambda = new AutoDebitSuspendLambda(this.receiver, continuation, 1);
				lambda.state = value;
				break;
			default:
				lambda = new AutoDebitSuspendLambda(this.receiver, continuation, 2);
				lambda.state = value;
		}
		return lambda;
	}

	@Override
	public final Object invoke(Object value, Object continuation) {
		Object result;
		switch (this.kind) {
			// value must be a ScToPupLoadingScanViewState for kinds 1 and 2, or the cast fails.
			case 1:
				result = ((AutoDebitSuspendLambda)this.create((ScToPupLoadingScanViewState)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
				break;
			default:
				result = ((AutoDebitSuspendLambda)this.create((ScToPupLoadingScanViewState)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
		}
		return result;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		switch (this.kind) {
			case 1:
				return selectSectors(result);
			default:
				return selectSectors(result);
		}
	}

	private Object selectSectors(Object result) {
		ScToPupLoadingScanViewState scanState = (ScToPupLoadingScanViewState)this.state;
		i7.u_2.O(result);
		Iterable sectors = (Iterable)scanState.sectorOffices;
		ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sectors, 10));

		for (SectorItem sector : (Iterable<SectorItem>)sectors) {
			Iterable offices = (Iterable)sector.offices;
			boolean selected = false;
			// A sector whose offices form an empty collection skips the loop and stays unselected.
			if (!(offices instanceof Collection) || !((Collection)offices).isEmpty()) {
				for (FullOffice office : (Iterable<FullOffice>)offices) {
					long officeId = office.officeId;
					Long id = this.receiver;
					// A null receiver matches no office, so every sector comes out unselected;
					// with receiver 7, a sector holding offices 3 and 7 is selected and the loop
					// stops at 7.
					if (id == null || id.longValue() != officeId) {
						continue;
					}
					selected = true;
					break;
				}
			}

			// Every sector is added, selected or not, so the new list keeps the input's order and
			// size.
			list.add(SectorItem.withSelection(sector, selected));
		}

		// The rebuilt list goes into a copy of the bound state, which this code leaves unchanged.
		return ScToPupLoadingScanViewState.copy$default(scanState, null, null, null, null, 0L, null, false, null, list, null, 3071);
	}
}
