/*
 * Wraps a single value of type T; since T has no bound, data may be null.
 */
package ru.wb.quatalio._base.interactors.entity

class ResData<T>(
    val data: T
)
