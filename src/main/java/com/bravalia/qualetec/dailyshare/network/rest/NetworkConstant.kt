/*
 * Request ids come in blocks of ten per record kind: holidays 10 to 13, checklists 20 to 23, notes
 * 30 to 33 and events 40 to 43, each ordered create, get, update, delete, with posts and users at
 * 1 to 5 and upload at 44. Several paths repeat, so the request id, not the path, tells the
 * operations apart.
 */
package com.bravalia.qualetec.dailyshare.network.rest

/**
 * The app backend's base URL, its paths, and the request ids that NetworkUtils.getURL maps to them.
 * Update and delete paths end in "/" because NetworkManager appends the record's id.
 */
class NetworkConstant {

    /**
     * BASE_URL is computed on each read, so a backend.url set later still applies.
     */
    companion object {

        /** The system property backend.url, when set, replaces scheme, host and port. */
        val BASE_URL: String
            get() = System.getProperty("backend.url", "https://api.calendar.example:3004") + "/api/"

        /**
         * Paths are relative with no leading slash, so they resolve under BASE_URL's /api/.
         */
        const val GET_ALL_CATEGORIES = "categories"
        const val GET_POSTS_BY_CATEGORY = "posts"
        const val UPDATE_POST = "posts/update"
        const val GET_POSTS_BY_TAG = "posts/tag"
        const val CREATE_USER = "users"

        /**
         * Create and get share "holidays", as do the other kinds' pairs.
         */
        const val CREATE_HOLIDAY = "holidays"
        const val GET_HOLIDAY = "holidays"
        /**
         * An id such as "abc" appended gives "holidays/abc" under BASE_URL.
         */
        const val UPDATE_HOLIDAY = "holidays/"
        const val DELETE_HOLIDAY = "holidays/"

        const val CREATE_CHECKLIST = "checklists"
        const val GET_CHECKLIST = "checklists"
        const val UPDATE_CHECKLIST = "checklists/"
        const val DELETE_CHECKLIST = "checklists/"

        const val CREATE_NOTES = "notes"
        const val GET_NOTES = "notes"
        const val UPDATE_NOTE = "notes/"
        const val DELETE_NOTE = "notes/"

        const val CREATE_EVENTS = "events"
        const val GET_EVENTS = "events"
        const val UPDATE_EVENTS = "events/"
        const val DELETE_EVENTS = "events/"
        /**
         * Upload has a path and id (44) but no update or delete partner.
         */
        const val UPLOAD_FILE = "upload"

        /**
         * These ids are compared by value, so each must stay unique across all blocks.
         */
        const val REQ_CATEGORY = 1
        const val REQ_POSTS_BY_CATEGOZRY = 2
        const val REQ_UPDATE_POST = 3
        const val REQ_POSTS_BY_TAG = 4
        const val REQ_CREATE_USER = 5

        const val REQ_CREATE_HOLIDAY = 10
        const val REQ_GET_HOLIDAY = 11
        const val REQ_UPDATE_HOLIDAY = 12
        const val REQ_DELETE_HOLIDAY = 13

        const val REQ_CREATE_CHECKLIST = 20
        const val REQ_GET_CHECKLIST = 21
        const val REQ_UPDATE_CHECKLIST = 22
        const val REQ_DELETE_CHECKLIST = 23

        const val REQ_CREATE_NOTES = 30
        const val REQ_GET_NOTES = 31
        const val REQ_UPDATE_NOTES = 32
        const val REQ_DELETE_NOTES = 33

        const val REQ_CREATE_EVENTS = 40
        const val REQ_GET_EVENTS = 41
        const val REQ_UPDATE_EVENTS = 42
        const val REQ_DELETE_EVENTS = 43
        const val REQ_UPLOAD_FILE = 44
    }
}
