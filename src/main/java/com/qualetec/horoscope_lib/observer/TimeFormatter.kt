/*
 * Formats a millisecond duration as MM:SS, or as HH:MM:SS once it reaches an hour.
 */
package com.qualetec.horoscope_lib.observer

object TimeFormatter {
    fun formatDuration(durationInMillis: Long): String {
        val minutes = (durationInMillis / 60000 % 60).toInt()
        val seconds = ((durationInMillis % 60000) / 1000).toInt()
        // Hours are not wrapped: 3,725,000 ms gives hours 1, minutes 2 and seconds 5, so the
        // result is 01:02:05.
        val hours = (durationInMillis / 3600000).toInt()

        var formattedTime = ""
        if (hours > 0) formattedTime += String.format("%02d", hours) + ":"
        formattedTime += String.format("%02d", minutes) + ":"
        formattedTime += String.format("%02d", seconds)

        return formattedTime
    }
}
