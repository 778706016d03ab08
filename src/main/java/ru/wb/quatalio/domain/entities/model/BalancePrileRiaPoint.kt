package ru.wb.quatalio.domain.entities.model

import kotlinx.datetime.LocalDateTime

// Точка путевого листа с коробами
data class BalancePrileRiaPoint(
  val wseboId: Int,
  val officeId: Int,
  val officeName: String,
  val ttnId: Int,

  val checkDt: LocalDateTime?, // Дата проверки
  val dateTo: LocalDateTime?, // Плановая дата передачи
  val isExcess: Boolean, // Излишняя точка
  val isDeleted: Boolean, // Точка удалена
  val shippingId: Int, // Заказ на перевозку
  val price: Double, // Ставка за точку
  val sequence: Int, // Порядковый номер точки
  val closeDt: LocalDateTime?, // Дата завершения точки
  val latitude: Double, // Широта
  val longitude: Double, // Долгота
  val countryId: Int, // Страна, в которой находится точка
  val sumOffice: Double, // Сумма по точке
  val sumBonus: Double, // Сумма бонусов по точке
  val fineSum: Double, // Сумма штрафов по точке
  val normTime: Int, // Нормативное время маршрута от точки до следующего пункта, в минутах
  val avgTime: Int, // Расчет среднестатистического времени маршрута от точки до следующего пункта, в минутах
  val boxes: List<BalancePrileRiaPointBox>,
)
