/*
 * Writes arrival logs to local tables. logToDB records a LogArrival row for one detail and,
 * alongside it, a MoreLogArrival snapshot of every detail row of the same PrileRia, serialized as
 * a JSON array by initLog. saveLogExternal writes only the snapshot, for a PrileRia id given
 * directly.
 */
package ru.wb.quatalio.Base.Repository;

import io.reactivex.Flowable;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.wb.quatalio.Api.BaseEntity.LogArrival;
import ru.wb.quatalio.Api.BaseEntity.MoreLogArrival;
import ru.wb.quatalio.Api.Dao.DetailPrileRiaDao;
import ru.wb.quatalio.Api.Dao.LogArrivalDao;
import ru.wb.quatalio.Api.Dao.MoreLogArrivalDao;
import ru.wb.quatalio.EditPrileRia.Entity.DetailPrileRia;
import ru.wb.quatalio.Utils.AppDatabase;

public class LogArrivalRepository {
    private final LogArrivalDao logArrivalDao;
    private final DetailPrileRiaDao detailPrileRiaDao;
    private final MoreLogArrivalDao moreLogArrivalDao;

    public LogArrivalRepository(AppDatabase db) {
        this.moreLogArrivalDao = db.MoreLogArrivalDao();
        this.logArrivalDao = db.LogArrivalDao();
        this.detailPrileRiaDao = db.detailPrileRiaDao();
    }

    /**
     * zip waits for both the LogArrival insert and the snapshot insert to emit, then emits true.
     * The inserted ids are discarded.
     */
    public Flowable<Boolean> logToDB(DetailPrileRia detailPrileRia, boolean automatic,
                                     String login) {
        return Flowable.zip(logArrivalDao.insertRx(new LogArrival(detailPrileRia, automatic)),
                detailPrileRiaDao.getByIdRx(detailPrileRia.getPrileRiaId())
                        .flatMap(sheets -> initLog(sheets,
                                detailPrileRia.getPrileRiaId(),
                                detailPrileRia.getDate(),
                                login,
                                detailPrileRia.getOfficeId())
                        ),
                (arrivalIds, snapshotIds) ->
                        true
        );
    }

    public Flowable<List<Long>> saveLogExternal(long prileRiaId, String date, String login,
                                                Long arrivalOfficeId) {
        return detailPrileRiaDao.getByIdRx(prileRiaId)
                .flatMap(sheets -> initLog(sheets, prileRiaId, date, login, arrivalOfficeId));
    }

    /**
     * Builds one JSON object per detail row. With two rows, the snapshot string holds an array of
     * two objects.
     */
    private Flowable<List<Long>> initLog(List<DetailPrileRia> sheets, long prileRiaId, String date,
                                         String login, Long departureOfficeId) {
        JSONArray allOutings = new JSONArray();
        for (DetailPrileRia item : sheets) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("Status", item.getStatus().toString());
                jsonObject.put("CheckDate", item.getCheckDate());
                jsonObject.put("Date", item.getDate());
                // The characters . # $ [ ] are removed from the office name before it is stored.
                jsonObject.put("OfficeName", item.getOfficeName()
                        .replace(".", "")
                        .replace("#", "")
                        .replace("$", "")
                        .replace("[", "")
                        .replace("]", ""));
                jsonObject.put("OfficeId", item.getOfficeId());
            } catch (JSONException ignored) {
            }
            allOutings.put(jsonObject);
        }

        // The office id passed in is stored with the snapshot. logToDB passes the detail's office
        // id here, and saveLogExternal passes the arrival office id.
        return moreLogArrivalDao.insertRx(new MoreLogArrival(prileRiaId, departureOfficeId, date, login,
                allOutings.toString()));
    }
}
