package ru.wb.quatalio._utils

interface FragmentResultListener {
    //TODO Дать понять зачем это нужно
    fun resIdsRequestKey(): List<Int>
    /**
     * This is the counterpart of resIdsRequestKey for fragments hosted inside a ViewPager.
     */
    fun resIdsRequestKeyForViewPager(): List<Int>
}
