package ru.wb.quatalio.domain.entities.model

//    0 - Неизвестно
//    1 - превышение скорости
//    2 - пересечение осевой
//    3 - ДТП (дорожно-транспортное прошествие)
//    4 - расчет за поездку
enum class FineType {
    /**
     * Order follows the numbered codes above, UNKNOWN being code 0.
     */
    UNKNOWN,
    OVER_RUN,
    OVER_BURDEN,
    TRAFFIC_ACCIDENT,
    CALC_TRAVEL
}
