package ru.wb.quatalio.features.profile.norvifen.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.interactors.entity.NorvifenModel

/**
 * Row wrapper carrying one NorvifenModel for the norvifen list adapter.
 */
class NorvifenHolder1(val data: NorvifenModel) : BaseRowHolder()
