package ru.wb.quatalio.features.splash.entity

import ru.wb.quatalio._base.interactors.entity.Role
import ru.wb.quatalio._base.interactors.entity.TaskType

/**
 * Mutable holder filled during splash start-up; defaults mean not logged in, unknown role and no
 * active work.
 */
class DataResult(
	var isAuth: Boolean = false, // после старта SplashScreen определяем залогинился пользователь или нет
	var roleId: Role = Role.UNKNOWN, // Определяем роль(курьер или поставщик) или пусто, с помощью этого обьекта тоже проверяем залогинился пользователь или нет
	var hasJoinWithSupplier: Boolean = false, // проверяем присоединялся ли водитель данной Юр.Компании
	var taskType: TaskType = TaskType.UNKNOWN, // тип текущей задачи
	var hasActiveShipment: Boolean = false, // проверяем есть ли текущая задача вообще и для текущих taskId смены для него
	var hasActiveDelivery: Boolean = false, // проверяем есть ли текущая задача вообще
	var lastPhone: String = "", // номер последней входной авторизации
	var hasOldAccessToken: Boolean = false, // проверяем есть ли старый access token
	var isVerified: Boolean = false, // проверяем статус регистрации водителя
	var missingDocuments: List<String> = emptyList(), // список недостающих документов
	var missingPhotos: List<String> = emptyList(), // список недостающих фотографий
	var needUpdate: Boolean = false, // Нужно ли скачать новое приложение
	var showLead: Boolean = false
)
