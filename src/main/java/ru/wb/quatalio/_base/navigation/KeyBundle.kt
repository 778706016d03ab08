package ru.wb.quatalio._base.navigation

/**
 * The text argument is not kept, since the parameter has no val. Inside the enum, name is the
 * inherited Enum.name, so KeyBundle.X.name returns the constant identifier, for example
 * "ENTER_SMS_SCREEN_PHONE", not the Russian description. Renaming a constant therefore changes its
 * name string, and reordering constants changes ordinal. The description strings only document
 * each key at its declaration.
 */
enum class KeyBundle(name:String){
	/**
	 * Экран ввода смс-кода. Номер телефона
	 * */
	ENTER_SMS_SCREEN_PHONE("Экран ввода смс-кода. Телефон"),
	/**
	 * SMS code entry screen. Password carried alongside the phone number from
	 * ENTER_SMS_SCREEN_PHONE.
	 */
	ENTER_SMS_SCREEN_PASSWORD("Экран ввода смс-кода. Пароль"),

	/**
	 * Экран ввода смс-кода. Тип сценария
	 * */
	ENTER_SMS_SCREEN_ACTION("Экран ввода смс-кода. Тип сценария"),

	/**
	 * Экран ввода смс-кода. Тип авторизации
	 * */
	ENTER_SMS_SCREEN_AUTH_METHOD("Экран ввода смс-кода. Тип авторизации"),

	/**
	 * Экран ввода смс-кода. Ключ
	 * */
	ENTER_SMS_SCREEN_STICKER("Экран ввода смс-кода. Ключ"),

	/**
	 * Экран ввода смс-кода. Время до повторения
	 * */
	ENTER_SMS_SCREEN_TTL("Экран ввода смс-кода. Время до повторения"),

	/**
	 * Экран ввода капчи. Тип сценария
	 * */
	ENTER_CAPTCHA_SCREEN_ACTION("Экран ввода капчи. Тип сценария"),

	/**
	 * Экран ввода капчи. Телефон
	 * */
	ENTER_CAPTCHA_PHONE("Экран ввода капчи. Телефон"),

	/**
	 * Экран ввода капчи. Капча
	 * */
	ENTER_CAPTCHA_VALUE("Экран ввода капчи. Капча"),

	/**
	 * Экран списка готовых заданий. Название склада
	 * */
	TASKS_TEMPLATE_SCREEN_WAREHOUSE_NAME("Экран списка готовых заданий. Название склада"),

	/**
	 * Экран списка транспортных заявок. Id склада
	 * */
	TASKS_TEMPLATE_SC_SC_SCREEN_WAREHOUSE_ID("Экран списка транспортных заявок. Id склада"),
	/**
	 * Экран списка транспортных заявок. Название склада
	 * */
	TASKS_TEMPLATE_SC_SC_SCREEN_WAREHOUSE_NAME("Экран списка транспортных заявок. Название склада"),
	/**
	 * Экран списка транспортных заявок. Титульный ли
	 * */
	TASKS_TEMPLATE_SC_SC_SCREEN_WAREHOUSE_IS_TITULAR("Экран списка транспортных заявок. Титульный ли"),


	/**
	 * Экран заполнения информации о транспортной заявке. Id заявки
	 * */
	TASKS_TEMPLATE_SC_SC_CAR_INFO_REQUEST_ID("Экран заполнения информации о транспортной заявке. Id заявки"),
	/**
	 * Экран заполнения информации о транспортной заявке. Название заявки
	 * */
	TASKS_TEMPLATE_SC_SC_CAR_INFO_REQUEST_NAME("Экран заполнения информации о транспортной заявке. Название заявки"),
	/**
	 * Экран заполнения информации о транспортной заявке. Минимальная кубатура авто
	 * */
	TASKS_TEMPLATE_SC_SC_CAR_INFO_REQUEST_CUBATURE("Экран заполнения информации о транспортной заявке. Минимальная кубатура авто"),

	/**
	 * Экран списка заданий. id склада
	 * */
	TASKS_SCREEN_WAREHOUSE_ID("Экран списка заданий. id склада"),
	/**
	 * Экран списка заданий. координаты склада
	 * */
	TASKS_SCREEN_WAREHOUSE_COORDINATE("Экран списка заданий. координаты склада"),
	/**
	 * Экран списка заданий. Адрес склада
	 * */
	TASKS_SCREEN_WAREHOUSE_ADDRESS("Экран списка заданий. Адрес склада"),

	/**
	 * Экран маршрута готового задания. Данные по заданию
	 * */
	ROUTE_TASK_TEMPLATE_SCREEN_DATA("Экран маршрута готового задания. Данные по заданию"),

	/**
	 * Экран сканирования коробок при отгрузке. Id офиса
	 * */
	SCAN_BOXES_BY_SHIPMENT_SCREEN_OFFICE_ID("Экран сканирования коробок при отгрузке. Id офиса"),

	/**
	 * Экран сканирования коробок при отгрузке. Сабтайтл
	 * */
	SCAN_BOXES_BY_SHIPMENT_SCREEN_SUBTITLE("Экран сканирования коробок при отгрузке. Сабтайтл"),

	/**
	 * Экран сканирования коробок при доставке. Сабтайтл
	 * */
	SCAN_BOXES_BY_DELIVERY_SCREEN_SUBTITLE("Экран сканирования коробок при доставке. Сабтайтл"),

	/**
	 * Экран сканирования коробок при доставке. id доставки
	 * */
	SCAN_BOXES_BY_DELIVERY_SCREEN_DELIVERY_ID("Экран сканирования коробок при доставке. id доставки"),

	/**
	 * Экран сканирования коробок при доставке. id офиса
	 * */
	SCAN_BOXES_BY_DELIVERY_SCREEN_OFFICE_ID("Экран сканирования коробок при доставке. id офиса"),

	/**
	 * Экран сканирования коробок при доставке. Тип операции
	 * */
	SCAN_BOXES_BY_DELIVERY_SCREEN_DELIVERY_TYPE("Экран сканирования коробок при доставке. Тип операции"),

	/**
	 * Экран ввода номера машины. Сохраненный номер машины
	 * */
	ENTER_PLATE_NUMBER_SCREEN_NUMBER("Экран ввода номера машины. Сохраненный номер машины"),


	/**
	 * Return-box scanning screen during delivery. Subtitle text, kept separate from
	 * SCAN_BOXES_BY_DELIVERY_SCREEN_SUBTITLE so the two scanning screens use distinct keys.
	 */
	SCAN_BOXES_RETURN_BY_DELIVERY_SCREEN_SUBTITLE("Экран сканирования возвратных коробок при доставке. Сабтайтл"),


	/**
	 * Return-box scanning screen during delivery. Delivery id, distinct from
	 * SCAN_BOXES_BY_DELIVERY_SCREEN_DELIVERY_ID.
	 */
	SCAN_BOXES_RETURN_BY_DELIVERY_SCREEN_DELIVERY_ID("Экран сканирования возвратных коробок при доставке. id доставки"),

	/**
	 * Return-box scanning screen during delivery. Office id, distinct from
	 * SCAN_BOXES_BY_DELIVERY_SCREEN_OFFICE_ID.
	 */
	SCAN_BOXES_RETURN_BY_DELIVERY_SCREEN_OFFICE_ID("Экран сканирования возвратных коробок при доставке. id офиса"),

	/**
	 * Scanner screen. Footer text.
	 */
	SCANNER_SCREEN_FOOTER("Экран сканера. Текст футера"),

	/**
	 * Scanner screen. Request key.
	 */
	SCANNER_SCREEN_REQUEST_KEY("Экран сканера. Ключ запроса"),
	/**
	 * Экран выбора ворот. Список ворот
	 * */
	SELECT_GATE_DATA("Экран выбора ворот. Список ворот"),
	/**
	 * Экран выбора ворот. Межскладская задача
	 * */
	SELECT_GATE_IS_SCSC("Экран выбора ворот. Межскладская задача"),
	/**
	 * Экран выбора ворот. Номер задачи
	 * */
	SELECT_GATE_TASK_NAME("Экран выбора ворот. Номер задачи"),

	/**
	 * Экран детализации избранного. Модель избранного
	 * */
	FAVORITE("Экран детализации избранного. Модель избранного"),
	/**
	 * Экран избранные маршруты. Id пользователя
	 * */
	FAVORITES_USER_ID("Экран избранные маршруты. Id пользователя"),
	/**
	 * Экран детализации баланса по коробкам. Id путевого листа
	 * */
	BALANCE_PRILERIA_EXT_ID("Экран детализации баланса по коробкам. Id путевого листа"),

	/**
	 * Экран регистрации по паролю. Тип сценария
	 * */
	ENTER_PHONE_PASSWORD_ACTION("Экран регистрации по паролю. Тип сценария"),

	/**
	 * Экран замка. Тип замка
	 * */
	EVVELIN_TYPE("Экран замка. Тип замка"),

	/**
	 * Экран замка. Открытие или закрытие
	 * */
	EVVELIN_OPEN_ACTION("Экран замка. Открытие или закрытие"),

	/**
	 * Экран с WebView для отображения документов. Url документа
	 * */
	WEB_VIEW_URL("Экран с WebView для отображения документов. Url документа"),

	/**
	 * Экран с WebView для отображения документов. Название экрана
	 * */
	WEB_VIEW_TITLE("Экран с WebView для отображения документов. Название экрана"),

	/**
	 * Экран провайдера данных. Ссылка для авторизации через AuthProvider
	 * */
	AUTH_PROVIDER_URL("Экран провайдера данных. Ссылка для авторизации через AuthProvider"),
	/**
	 * Экран провайдера данных. Тип провайдера
	 * */
	AUTH_PROVIDER("Экран провайдера данных. Тип провайдера"),

	/**
	 * Экран QR для выгрузки при межскладской задаче. Данные QR
	 * */
	DELIVERY_QR_DATA("Экран QR для выгрузки при межскладской задаче. Данные QR"),

	/**
	 * Экран QR для выгрузки при межскладской задаче. Тип задачи: 0-разгрузка, 1-дозагрузка
	 * */
	DELIVERY_QR_TYPE("Экран QR для выгрузки при межскладской задаче. Тип задачи: 0-разгрузка, 1-дозагрузка"),

	/**
	 * Экран резервирования ворот. ИД оффиса
	 * */
	DELIVERY_RESERVE_GATE_OFFICE_ID("Экран резервирования ворот. ИД оффиса"),

	/**
	 * Экран выбора страны. Код гражданство
	 * */
	CITIZENSHIP_CODE("Экран выбора страны. Код гражданство"),

	/**
	 * Экран регистрации. Данные для заполнения
	 * */
	REGISTRATION_DATA("Экран регистрации. Данные для заполнения"),

	/**
	 * Экран редактирования профиля пользователя
	 * */
	PROFILE_UPDATE("Экран редактирования профиля пользователя"),

	/**
	 * Экран отправки заявки лида поиска водителей. Тип экрана: true - обратный звонок, false - заявка
	 * */
	LEAD_TYPE("Экран отправки заявки лида поиска водителей. Тип экрана: true - обратный звонок, false - заявка")
}
