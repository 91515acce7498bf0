package com.bravalia.qualetec.dailyshare.ui

/**
 * The story viewer's share kinds (the same values as the list screen's share types) and the keys
 * of the extras that open it on a category or on a tag.
 */
class ShareTypeKeys {
    object ids {
        fun facebookId(): Int = 100

        fun whatsappId(): Int = 200

        fun imageId(): Int = 300

        fun dataKey(): String = "param_category"

        fun textKey(): String = "param_tag"
    }
}
