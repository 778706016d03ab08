/*
 * Coroutine frame for TalmeViaDao.saveLockStat, with index, list, stat and id fields for that call
 * to fill. On resumption it stores the result, sets the sign bit of state and re-enters
 * saveLockStat with null, 0L and this frame.
 */
package app.talmevia;

import app.model.codes.EvveLinAccessStore;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

public final class UpsertStatContinuation extends ContinuationImpl {
    public final TalmeViaDao dao;
    public int            index;
    public ArrayList      list;
    public EvveLinAccessStore stat;
    public long  id;
    public Object result;
    public int     state;

    public UpsertStatContinuation(TalmeViaDao talmeViaDao, ContinuationImpl coroutine2) {
        super(coroutine2);
        this.dao = talmeViaDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.dao.saveLockStat(null, 0L, this);
    }

}
