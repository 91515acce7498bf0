package com.bravalia.qualetec.network.workmanager

/**
 * The kind of record a reminder or a week-view item belongs to.
 */
enum class NotificationType {
    EVENT, NOTES, HOLIDAY, CHECKLIST
}
