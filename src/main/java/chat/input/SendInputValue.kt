package chat.input

import app.account.model.ActionRequest

/**
 * Отправка значения поля ввода
 * 
 * @property code Код значения для отправки
 */
data class SendInputValue(val code: String) : ActionRequest
