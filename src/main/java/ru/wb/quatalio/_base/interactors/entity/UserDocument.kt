/*
 * Marker interface that declares no members.
 */
package ru.wb.quatalio._base.interactors.entity

interface UserDocument
