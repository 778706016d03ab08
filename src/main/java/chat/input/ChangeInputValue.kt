package chat.input

import app.account.model.ActionRequest

/**
 * Изменение значения поля ввода
 * 
 * @property value Новое текущее значение поля ввода
 */
data class ChangeInputValue(val value: String) : ActionRequest
