/*
 * Lists four caching modes: both caches off, disk off, memory off, or both on.
 */
package ru.wb.quatalio._utils

enum class CacheStrategy{
    DISABLE_ALL, DISABLE_DISK_CACHE, DISABLE_MEMORY_CACHE, ENABLE_ALL
}
