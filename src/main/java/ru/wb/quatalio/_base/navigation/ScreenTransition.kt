package ru.wb.quatalio._base.navigation

/**
 * @param screenId id экрана, на который переходим
 * */
class ScreenTransition(
	val screenId: Int,
	val data: List<CustomBundle<*>> = listOf()
)
