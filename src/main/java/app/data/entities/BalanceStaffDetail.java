/*
 * Holds three optional detail lists for a staff balance, and the lazily built list serializers
 * that BalanceStaffDetailSerializer reads by index when it encodes and decodes them.
 */
package app.data.entities;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import kotlin.LazyKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class BalanceStaffDetail {
    public static final BalanceStaffDetailCompanion Companion = new BalanceStaffDetailCompanion();
    public final List waysheetsDetails;
    public final List subreportsDetails;
    public final List finesDetails;
    public static final Lazy[] lazySerializers;

    static
    {
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(WaySheetsDetailResponse.Companion.serializer()));
        Lazy lazy2 = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(SubReportsDetailSerializer.INSTANCE));
        Lazy lazy3 = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(FineDetailSerializer.INSTANCE));
        // Positions 0, 1 and 2 of this array must follow the descriptor's element order, because
        // the serializer looks each one up by that index.
        lazySerializers = (new Lazy[]{lazy, lazy2, lazy3});
    }

    /**
     * Bits 1, 2 and 4 of i decide whether list, list2 and list3 are kept. For i = 5, the
     * subreports list stays null even when list2 is given.
     */
    public BalanceStaffDetail(int i, List list, List list2, List list3)
    {
        if ((i & 1) == 0)
        {
            waysheetsDetails = null;
        } else
        {
            waysheetsDetails = list;
        }
        if ((i & 2) == 0)
        {
            subreportsDetails = null;
        } else
        {
            subreportsDetails = list2;
        }
        if ((i & 4) == 0)
        {
            finesDetails = null;
        } else
        {
            finesDetails = list3;
        }
    }

}
