/*
 * Coroutine frame for TalmeViaDao.findLockStat, with an extra long id field. On resumption it
 * stores the result, sets the sign bit of state and re-enters findLockStat with 0L and this frame.
 */
package app.talmevia;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FindStatContinuation extends ContinuationImpl {
    public final TalmeViaDao dao;
    public long  id;
    public Object result;
    public int     state;

    public FindStatContinuation(TalmeViaDao talmeViaDao, ContinuationImpl coroutine2) {
        super(coroutine2);
        this.dao = talmeViaDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.dao.findLockStat(0L, this);
    }

}
