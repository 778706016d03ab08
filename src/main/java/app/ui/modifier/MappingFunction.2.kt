/*
 * Converts one raw input into a model value, with the conversion chosen by the kind fixed at
 * construction. invoke casts its argument to the type that kind expects, so a mismatched argument
 * throws ClassCastException. The list-building kinds (1, 10, 12) return an empty list when the
 * response's list is null. Kinds with no branch return null.
 */
package app.ui.modifier

import app.api.lostandfine.FlagDto
import app.api.lostandfine.LostAndFineResponseData
import app.cart.model.WeekDay as LogisticsWeekDay
import app.clientgateway.entities.CargoType
import app.clientgateway.entities.MainScreenResponse
import app.clientgateway.entities.OfficeInfoListResponse
import app.clientgateway.entities.SupplyTypeMapper
import app.datetime.parseToMillis
import app.driver.model.ActiveTask
import app.driver.model.DayStatus
import app.driver.model.DeliveryType
import app.driver.model.MainScreenData
import app.driver.model.SgtDay
import app.driver.model.SizeType
import app.driver.model.TaskStatus
import kotlinx.datetime.LocalDate
import app.clientgateway.entities.TareDefectInfosResponse
import app.driver.model.DefectType
import app.driver.model.LoadState
import app.driver.model.OfficeInfo
import app.driver.model.SyncState
import app.driver.model.TareDefect
import app.driver.model.TareBrireNia
import app.lostfound.FlagModel
import app.lostfound.LostAndFineItem
import app.lostfound.TareItem as LostFoundTareItem
import app.network.entities2.Break
import app.network.entities2.WeekDay
import app.ResponseHolder
import app.util.UrlUtils

// The rest of the R8-merged MappingFunction (MappingFunction.kt builds the other kinds): out of the
// build, these wait on classes that no file of the tree holds (IntValueHolder, app.api.lostandfine.FlagDto,
// app.lostfound.FlagModel and LostAndFineItem, app.ResponseHolder, OfficeInfoListResponse,
// app.util.UrlUtils), on entity forms other than the tree's (MainScreenResponse without data, CargoType without SGT/MGT) and on an R8 name of kotlin.text (bs.o_2.U0); no file calls these kinds.
@Suppress("UNCHECKED_CAST")
public class MappingFunction(
    @JvmField public val kind: Int,
) : (Any?) -> Any? {
  /**
   * Only kind decides the branch and no other state is kept, so one instance can be reused across
   * calls; an unlisted kind such as 3 yields null.
   */
  public override fun invoke(p: Any?): Any? = when (kind) {
      0 -> IntValueHolder(p as Int)
      1 -> {
          val response = p as LostAndFineResponseData
          // An item missing id, title, officeId or date is dropped by mapNotNull. A missing
          // officeName gets a fixed fallback text instead, and description passes through even
          // when null.
          response.items?.mapNotNull { item ->
              val id = item.id ?: return@mapNotNull null
              val title = item.title ?: return@mapNotNull null
              val officeId = item.officeId ?: return@mapNotNull null
              val officeName = item.officeName ?: "\u041e\u0444\u0438\u0441 \u043d\u0435\u0438\u0437\u0432\u0435\u0441\u0442\u0435\u043d"
              // The date is scaled by 1000, so 90 becomes 90000.
              val date = item.date ?: return@mapNotNull null
              // seconds to milliseconds
              val dateMillis = date.toLong() * 1000
              // A tare missing id, itemId or amount is dropped. A null tares list becomes empty,
              // so the item itself is kept.
              val tares = item.tares?.mapNotNull { tare ->
                  val tareId = tare.id ?: return@mapNotNull null
                  val itemId = tare.itemId ?: return@mapNotNull null
                  val amount = tare.amount ?: return@mapNotNull null
                  LostFoundTareItem(tareId, itemId, amount)
              } ?: emptyList()
              LostAndFineItem(id, title, officeId, officeName, dateMillis, item.description, tares)
          } ?: emptyList()
      }
      2 -> FlagModel((p as FlagDto).flag)
      // Kind 7 only casts, so a null argument comes back as null.
      7 -> p as ResponseHolder?
      10 -> {
          val response = p as OfficeInfoListResponse
          response.offices?.mapNotNull { office ->
              val info = office.info
              val officeId = office.officeId
              val days = info?.timetable?.week?.days
              // An office is kept only with an id and at least one day. Otherwise the branch gives
              // null, which mapNotNull removes.
              if (officeId != null && !days.isNullOrEmpty()) {
                  OfficeInfo(officeId, days.map { day ->
                      val dayOfWeek = when (day.dayOfWeek) {
                          // Day numbers 1 to 7 map Monday to Sunday. Any other number, such as 0,
                          // gives a null dayOfWeek, but the day stays in the list.
                          1 -> LogisticsWeekDay.MONDAY
                          2 -> LogisticsWeekDay.TUESDAY
                          3 -> LogisticsWeekDay.WEDNESDAY
                          4 -> LogisticsWeekDay.THURSDAY
                          5 -> LogisticsWeekDay.FRIDAY
                          6 -> LogisticsWeekDay.SATURDAY
                          7 -> LogisticsWeekDay.SUNDAY
                          else -> null
                      }
                      // A null breaks list stays null rather than becoming empty.
                      val breaks = day.breaks?.map { pause -> Break(pause.startTime, pause.endTime) }
                      WeekDay(dayOfWeek, day.startTime, day.endTime, breaks, day.isWorking)
                  })
              } else {
                  null
              }
          } ?: emptyList()
      }
      12 -> {
          val response = p as TareDefectInfosResponse
          // Unlike kinds 1 and 10, no defect is dropped: a missing id or createdAt becomes 0 and a
          // missing comment becomes empty. Unknown defect type strings are skipped.
          response.defects?.map { defect ->
              val id = defect.id ?: 0L
              val createdAt = defect.createdAt ?: 0L
              val comment = defect.comment ?: ""
              val defectTypes = defect.defectTypes?.mapNotNull { type ->
                  when (type) {
                      "DEFECT_TYPE_DEFORMATION" -> DefectType.DEFECT_TYPE_DEFORMATION
                      "DEFECT_TYPE_FLOODED" -> DefectType.DEFECT_TYPE_FLOODED
                      "DEFECT_TYPE_PACKAGE_DESTROYED" -> DefectType.DEFECT_TYPE_PACKAGE_DESTROYED
                      "DEFECT_TYPE_BROKEN" -> DefectType.DEFECT_TYPE_BROKEN
                      "DEFECT_TYPE_POLLUTION" -> DefectType.DEFECT_TYPE_POLLUTION
                      "DEFECT_TYPE_SCRATCHES" -> DefectType.DEFECT_TYPE_SCRATCHES
                      else -> null
                  }
              } ?: emptyList()
              val photos = defect.photos?.map { name ->
                  val baseUrl = defect.photoBaseUrl
                  // Without photoBaseUrl each photo keeps its name with a null url.
                  val url = if (baseUrl != null) UrlUtils.buildUrl(baseUrl, name) else null
                  TareBrireNia(name, url, LoadState.SUCCESS)
              } ?: emptyList()
              TareDefect(id, createdAt, comment, defectTypes, photos, SyncState.SYNC_SUCCESS)
          } ?: emptyList()
      }
      // Kind 14 expects a MatchResult and passes its matched text on, together with the constant
      // 1.
      14 -> bs.o_2.U0(1, (p as MatchResult).value)
      else -> null
  }
}
