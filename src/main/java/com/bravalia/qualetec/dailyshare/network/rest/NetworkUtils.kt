/*
 * Maps the integer request ids used by NetworkManager to full endpoint URLs by putting
 * NetworkConstant.BASE_URL in front of a path constant. It also builds PostRequest bodies for the
 * posts endpoint. Everything lives in the companion object, so callers use it without an instance,
 * and it keeps no state between calls.
 */
package com.bravalia.qualetec.dailyshare.network.rest

import android.util.Log

import com.bravalia.qualetec.dailyshare.data.model.request.PostRequest
import com.bravalia.qualetec.dailyshare.network.rest.NetworkConstant.Companion.CREATE_CHECKLIST
import com.bravalia.qualetec.dailyshare.network.rest.NetworkConstant.Companion.CREATE_EVENTS
import com.bravalia.qualetec.dailyshare.network.rest.NetworkConstant.Companion.CREATE_HOLIDAY
import com.bravalia.qualetec.dailyshare.network.rest.NetworkConstant.Companion.CREATE_NOTES
import com.bravalia.qualetec.dailyshare.network.rest.NetworkConstant.Companion.CREATE_USER
import com.bravalia.qualetec.dailyshare.network.rest.NetworkConstant.Companion.DELETE_CHECKLIST
import com.bravalia.qualetec.dailyshare.network.rest.NetworkConstant.Companion.DELETE_EVENTS
import com.bravalia.qualetec.dailyshare.network.rest.NetworkConstant.Companion.DELETE_HOLIDAY
import com.bravalia.qualetec.dailyshare.network.rest.NetworkConstant.Companion.DELETE_NOTE
import com.bravalia.qualetec.dailyshare.network.rest.NetworkConstant.Companion.GET_ALL_CATEGORIES
import com.bravalia.qualetec.dailyshare.network.rest.NetworkConstant.Companion.GET_CHECKLIST
import com.bravalia.qualetec.dailyshare.network.rest.NetworkConstant.Companion.GET_EVENTS
import com.bravalia.qualetec.dailyshare.network.rest.NetworkConstant.Companion.GET_HOLIDAY
import com.bravalia.qualetec.dailyshare.network.rest.NetworkConstant.Companion.GET_NOTES
import com.bravalia.qualetec.dailyshare.network.rest.NetworkConstant.Companion.GET_POSTS_BY_CATEGORY
import com.bravalia.qualetec.dailyshare.network.rest.NetworkConstant.Companion.GET_POSTS_BY_TAG
import com.bravalia.qualetec.dailyshare.network.rest.NetworkConstant.Companion.UPDATE_CHECKLIST
import com.bravalia.qualetec.dailyshare.network.rest.NetworkConstant.Companion.UPDATE_EVENTS
import com.bravalia.qualetec.dailyshare.network.rest.NetworkConstant.Companion.UPDATE_HOLIDAY
import com.bravalia.qualetec.dailyshare.network.rest.NetworkConstant.Companion.UPDATE_NOTE
import com.bravalia.qualetec.dailyshare.network.rest.NetworkConstant.Companion.UPDATE_POST
import com.bravalia.qualetec.dailyshare.network.rest.NetworkConstant.Companion.UPLOAD_FILE

/**
 * The type Network utils.
 */
open class NetworkUtils {
    companion object {

        /**
         * The single source of the host part of every URL that getURL returns.
         */
        private fun getBaseURL() = NetworkConstant.BASE_URL


        /**
         * Gets url.
         *
         * @return the url
         */
        fun getURL(requestID: Int): String {
            // Logs the category URL at error level on every call, whatever requestID is, so this
            // line never shows the URL actually returned.
            Log.e("post_url", "" + getBaseURL() + GET_ALL_CATEGORIES)
            // Each id maps to exactly one path. An id with no branch, including a new request
            // constant not added here, yields an empty string rather than an exception, and
            // NetworkManager passes that to ApiService with any id appended.
            return when (requestID) {
                NetworkConstant.REQ_CATEGORY -> getBaseURL() + GET_ALL_CATEGORIES
                NetworkConstant.REQ_POSTS_BY_CATEGOZRY -> getBaseURL() + GET_POSTS_BY_CATEGORY
                NetworkConstant.REQ_UPDATE_POST -> getBaseURL() + UPDATE_POST
                NetworkConstant.REQ_POSTS_BY_TAG -> getBaseURL() + GET_POSTS_BY_TAG
                NetworkConstant.REQ_CREATE_USER -> getBaseURL() + CREATE_USER

                /* Holiday api */
                NetworkConstant.REQ_CREATE_HOLIDAY -> getBaseURL() + CREATE_HOLIDAY
                NetworkConstant.REQ_GET_HOLIDAY -> getBaseURL() + GET_HOLIDAY
                // NetworkManager appends the record id directly after this URL for update and
                // delete requests, so id "5" gives BASE_URL + UPDATE_HOLIDAY + "5".
                NetworkConstant.REQ_UPDATE_HOLIDAY -> getBaseURL() + UPDATE_HOLIDAY
                NetworkConstant.REQ_DELETE_HOLIDAY -> getBaseURL() + DELETE_HOLIDAY

                /* Checklist api */
                NetworkConstant.REQ_CREATE_CHECKLIST -> getBaseURL() + CREATE_CHECKLIST
                NetworkConstant.REQ_GET_CHECKLIST -> getBaseURL() + GET_CHECKLIST
                NetworkConstant.REQ_UPDATE_CHECKLIST -> getBaseURL() + UPDATE_CHECKLIST
                NetworkConstant.REQ_DELETE_CHECKLIST -> getBaseURL() + DELETE_CHECKLIST

                /* notes api */
                NetworkConstant.REQ_CREATE_NOTES -> getBaseURL() + CREATE_NOTES
                NetworkConstant.REQ_GET_NOTES -> getBaseURL() + GET_NOTES
                NetworkConstant.REQ_UPDATE_NOTES -> getBaseURL() + UPDATE_NOTE
                NetworkConstant.REQ_DELETE_NOTES -> getBaseURL() + DELETE_NOTE

                /* event api */
                NetworkConstant.REQ_CREATE_EVENTS -> getBaseURL() + CREATE_EVENTS
                // Listed with the event calls, and the shown caller is NetworkManager.uploadFile.
                NetworkConstant.REQ_UPLOAD_FILE -> getBaseURL() + UPLOAD_FILE
                NetworkConstant.REQ_GET_EVENTS -> getBaseURL() + GET_EVENTS
                NetworkConstant.REQ_DELETE_EVENTS -> getBaseURL() + DELETE_EVENTS
                NetworkConstant.REQ_UPDATE_EVENTS -> getBaseURL() + UPDATE_EVENTS

                else -> ""
            }
        }



        /**
         * Builds the body that getPosts sends. The arguments pass by position, so their order must
         * match PostRequest's constructor: category id, page, limit, language, sort.
         */
        fun getPostsRequestody(
            categoryId: String, page: Int, limit: Int, language: String, sort: String,
        ):PostRequest = PostRequest(categoryId, page, limit, language, sort)

    }
}
