/*
 * Wraps the REST service interface so screens can request posts, categories, users, holidays,
 * checklists, notes and events, upload files, and get each result through a ResponseListner. Every
 * request method resolves its endpoint with NetworkUtils.getURL, sometimes appends a record id,
 * calls the matching ApiService method and subscribes the listener to the returned stream. Most
 * calls run the request on the scheduler from getioThread and deliver results on the one from
 * getMainThread. The four list fetches (holidays, checklists, notes, events) subscribe with no
 * schedulers. prepareFilePart turns a picked MediaFile into a multipart part for the list that
 * uploadFile sends.
 */
package com.bravalia.qualetec.dailyshare.network.rest

import android.content.Context

import com.bravalia.qualetec.Utilis.LogUtil
import com.bravalia.qualetec.dailyshare.data.model.request.CategoryRequest
import com.bravalia.qualetec.dailyshare.data.model.request.PostByTagRequest
import com.bravalia.qualetec.dailyshare.data.model.request.PostRequest
import com.bravalia.qualetec.dailyshare.data.model.request.PostUpdateRequest
import com.bravalia.qualetec.dailyshare.data.model.response.BaseResponse
import com.bravalia.qualetec.dailyshare.data.model.response.Categories
import com.bravalia.qualetec.dailyshare.data.model.response.PostRows
import com.bravalia.qualetec.dailyshare.data.model.response.Posts
import com.bravalia.qualetec.dailyshare.network.rest.NetworkConstant.Companion.REQ_CATEGORY
import com.bravalia.qualetec.dailyshare.network.rest.NetworkConstant.Companion.REQ_CREATE_CHECKLIST
import com.bravalia.qualetec.dailyshare.network.rest.NetworkConstant.Companion.REQ_CREATE_EVENTS
import com.bravalia.qualetec.dailyshare.network.rest.NetworkConstant.Companion.REQ_CREATE_HOLIDAY
import com.bravalia.qualetec.dailyshare.network.rest.NetworkConstant.Companion.REQ_CREATE_NOTES
import com.bravalia.qualetec.dailyshare.network.rest.NetworkConstant.Companion.REQ_CREATE_USER
import com.bravalia.qualetec.dailyshare.network.rest.NetworkConstant.Companion.REQ_DELETE_CHECKLIST
import com.bravalia.qualetec.dailyshare.network.rest.NetworkConstant.Companion.REQ_DELETE_EVENTS
import com.bravalia.qualetec.dailyshare.network.rest.NetworkConstant.Companion.REQ_DELETE_HOLIDAY
import com.bravalia.qualetec.dailyshare.network.rest.NetworkConstant.Companion.REQ_DELETE_NOTES
import com.bravalia.qualetec.dailyshare.network.rest.NetworkConstant.Companion.REQ_GET_CHECKLIST
import com.bravalia.qualetec.dailyshare.network.rest.NetworkConstant.Companion.REQ_GET_EVENTS
import com.bravalia.qualetec.dailyshare.network.rest.NetworkConstant.Companion.REQ_GET_HOLIDAY
import com.bravalia.qualetec.dailyshare.network.rest.NetworkConstant.Companion.REQ_GET_NOTES
import com.bravalia.qualetec.dailyshare.network.rest.NetworkConstant.Companion.REQ_POSTS_BY_CATEGOZRY
import com.bravalia.qualetec.dailyshare.network.rest.NetworkConstant.Companion.REQ_POSTS_BY_TAG
import com.bravalia.qualetec.dailyshare.network.rest.NetworkConstant.Companion.REQ_UPDATE_CHECKLIST
import com.bravalia.qualetec.dailyshare.network.rest.NetworkConstant.Companion.REQ_UPDATE_EVENTS
import com.bravalia.qualetec.dailyshare.network.rest.NetworkConstant.Companion.REQ_UPDATE_HOLIDAY
import com.bravalia.qualetec.dailyshare.network.rest.NetworkConstant.Companion.REQ_UPDATE_NOTES
import com.bravalia.qualetec.dailyshare.network.rest.NetworkConstant.Companion.REQ_UPDATE_POST
import com.bravalia.qualetec.dailyshare.network.rest.NetworkConstant.Companion.REQ_UPLOAD_FILE
import com.bravalia.qualetec.dailyshare.network.rest.NetworkUtils.Companion.getURL
import com.bravalia.qualetec.network.response.checklist.CreateCheckListRequest
import com.bravalia.qualetec.network.response.checklist.CreateCheckListResponse
import com.bravalia.qualetec.network.response.checklist.GetCheckListResponse
import com.bravalia.qualetec.network.response.events.CreateEventResponse
import com.bravalia.qualetec.network.response.events.CreateEventsRequest
import com.bravalia.qualetec.network.response.events.GetEventsResponse
import com.bravalia.qualetec.network.response.events.UploadFileResponse
import com.bravalia.qualetec.network.response.holiday.CreateHolidayRequest
import com.bravalia.qualetec.network.response.holiday.CreateHolidayResponse
import com.bravalia.qualetec.network.response.holiday.GetHolidayResponse
import com.bravalia.qualetec.network.response.notes.CreateNotesRequest
import com.bravalia.qualetec.network.response.notes.CreateNotesResponse
import com.bravalia.qualetec.network.response.notes.GetNotesResponse
import com.bravalia.qualetec.network.response.user.CreateUserRequest
import com.bravalia.qualetec.network.response.user.CreateUserResponse
import com.bravalia.qualetec.ui.events.MediaFile

import io.reactivex.Scheduler

import java.io.InputStream
import java.util.ArrayList

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Open, so a subclass can override the two scheduler getters; every request goes through the
 * single ApiService passed in.
 */
open class NetworkManager(apiService: ApiService) {

    /**
     * Nullable and reached only through ?. chains: were it null, each method below would return
     * without sending a request or calling the listener. Nothing in this class reassigns it.
     */
    private var mApiService: ApiService? = apiService

    /**
     * Gets posts.
     */
    fun getPosts(responseListner: ResponseListner<Posts>, request: PostRequest) {
        // ResponseListner is an RxJava DisposableObserver, so a listener instance can be
        // subscribed only once; pass a fresh one per call, and disposing it cancels the request.
        mApiService?.getPosts(
            getURL(REQ_POSTS_BY_CATEGOZRY),
            request
        )
            ?.subscribeOn(getioThread())
            ?.observeOn(getMainThread())?.subscribe(responseListner)

    }


    fun getPostByTag(responseListner: ResponseListner<Posts>, request: PostByTagRequest) {
        // Same scheduling as getPosts: the call is made on the io scheduler and onSuccess or
        // onFailure runs on the Android main thread.
        mApiService?.getPostsByTag(
            getURL(REQ_POSTS_BY_TAG),
            request
        )
            ?.subscribeOn(getioThread())
            ?.observeOn(getMainThread())?.subscribe(responseListner)

    }

    /**
     * Gets categories.
     */
    fun getCategories(responseListner: ResponseListner<Categories>, language: String) {
        // Wraps the language string in a CategoryRequest, so callers pass only the language and
        // never build the body themselves.
        mApiService?.getCategoriesByLanguage(
            getURL(REQ_CATEGORY),
            CategoryRequest(language)
        )
            ?.subscribeOn(getioThread())
            ?.observeOn(getMainThread())?.subscribe(responseListner)

    }

    fun updatePost(responseListner: ResponseListner<PostRows>, request: PostUpdateRequest) {
        // The listener is typed PostRows here, not Posts as in the two fetch calls.
        mApiService?.updatePosts(getURL(REQ_UPDATE_POST), request)
            ?.subscribeOn(getioThread())
            ?.observeOn(getMainThread())?.subscribe(responseListner)

    }

    /**
     * Gets scheduler.
     *
     * @return the io thread
     */
    open fun getioThread(): Scheduler = io.reactivex.schedulers.Schedulers.io()


    /**
     * Gets main thread.
     *
     * @return the main thread
     */
    open fun getMainThread(): Scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread()

    fun createUser(responseListener: ResponseListner<CreateUserResponse>, request: CreateUserRequest) {
        // Uses the same io-to-main-thread scheduling as the post calls; the listener receives a
        // CreateUserResponse.
        mApiService?.createUser(getURL(REQ_CREATE_USER), request)
            ?.subscribeOn(getioThread())
            ?.observeOn(getMainThread())?.subscribe(responseListener)

    }



    // holiday api.
    fun createHoliday(responseListenerCreate: ResponseListner<CreateHolidayResponse>,
                      request: CreateHolidayRequest) {
        // Create sends the request body to a fixed URL, while the holiday update and delete calls
        // below add an id to the path.
        mApiService?.createHoliday(getURL(REQ_CREATE_HOLIDAY), request)
            ?.subscribeOn(getioThread())
            ?.observeOn(getMainThread())?.subscribe(responseListenerCreate)

    }

    fun getHoliday(responseListener: ResponseListner<GetHolidayResponse>) {
        // No subscribeOn or observeOn is applied, unlike the create, update and delete calls, so
        // the request and the listener callbacks run on whatever threads the returned stream uses
        // by itself.
        mApiService?.getHoliday(getURL(REQ_GET_HOLIDAY))
            ?.subscribe(responseListener)

    }

    fun updateHoliday(responseListenerCreate: ResponseListner<CreateHolidayResponse>, request: CreateHolidayRequest,id:String) {
        // The id is joined onto the resolved URL with no separator or encoding: if getURL returns
        // U and id is "7", the request goes to U7. The path constant therefore has to end where
        // the id belongs.
        mApiService?.updateHoliday(getURL(REQ_UPDATE_HOLIDAY)+id, request)
            ?.subscribeOn(getioThread())
            ?.observeOn(getMainThread())?.subscribe(responseListenerCreate)

    }

    fun deleteHoliday(responseListener: ResponseListner<BaseResponse>, id: String) {
        // Holiday, checklist, note and event deletes all share ApiService.delete and differ only
        // in the URL, so the request constant alone decides which kind of record is removed.
        mApiService?.delete(getURL(REQ_DELETE_HOLIDAY)+id)
            ?.subscribeOn(getioThread())
            ?.observeOn(getMainThread())?.subscribe(responseListener)
    }


    //create checklist api.
    fun createCheckList(responseListenerCreate: ResponseListner<CreateCheckListResponse>,
                        request: CreateCheckListRequest) {
        mApiService?.createCheckList(getURL(REQ_CREATE_CHECKLIST), request)
            ?.subscribeOn(getioThread())
            ?.observeOn(getMainThread())?.subscribe(responseListenerCreate)

    }


    fun getCheckList(responseListener: ResponseListner<GetCheckListResponse>) {
        // Subscribed without schedulers, like getHoliday.
        mApiService?.getCheckList(getURL(REQ_GET_CHECKLIST))
            ?.subscribe(responseListener)

    }

    fun updateCheckList(responseListenerCreate: ResponseListner<BaseResponse>,
                        request: CreateCheckListRequest,id:String) {
        // Reuses CreateCheckListRequest as the update body, but the listener is typed
        // BaseResponse, not CreateCheckListResponse.
        mApiService?.updateCheckList(getURL(REQ_UPDATE_CHECKLIST)+id, request)
            ?.subscribeOn(getioThread())
            ?.observeOn(getMainThread())?.subscribe(responseListenerCreate)

    }

    fun deleteCheckList(responseListener: ResponseListner<BaseResponse>, id: String) {
        mApiService?.delete(getURL(REQ_DELETE_CHECKLIST)+id)
            ?.subscribeOn(getioThread())
            ?.observeOn(getMainThread())?.subscribe(responseListener)
    }




    // Note api............

    fun createNotes(responseListenerCreate: ResponseListner<CreateNotesResponse>,
                    request: CreateNotesRequest) {
        mApiService?.createNotes(getURL(REQ_CREATE_NOTES), request)
            ?.subscribeOn(getioThread())
            ?.observeOn(getMainThread())?.subscribe(responseListenerCreate)

    }

    fun getNotes(responseListener: ResponseListner<GetNotesResponse>) {
        // Same unscheduled subscription as the other list fetches.
        mApiService?.getNotes(getURL(REQ_GET_NOTES))
            ?.subscribe(responseListener)

    }

    fun updateNotes(responseListenerCreate: ResponseListner<CreateNotesResponse>,
                    request: CreateNotesRequest, id: String) {
        // Unlike updateCheckList and updateEvent, the result type here matches the create call's.
        mApiService?.updateNotes(getURL(REQ_UPDATE_NOTES) + id, request)
            ?.subscribeOn(getioThread())
            ?.observeOn(getMainThread())?.subscribe(responseListenerCreate)

    }

    fun deleteNotes(responseListener: ResponseListner<BaseResponse>, id: String) {
        mApiService?.delete(getURL(REQ_DELETE_NOTES) + id)
            ?.subscribeOn(getioThread())
            ?.observeOn(getMainThread())?.subscribe(responseListener)
    }


    // event get create, update, delete api......
    fun createEvents(responseListener: ResponseListner<CreateEventResponse>,
                     request: CreateEventsRequest) {
        // Event creation takes only a CreateEventsRequest; files are sent by uploadFile as a
        // separate request.
        mApiService?.createEvents(getURL(REQ_CREATE_EVENTS), request)
            ?.subscribeOn(getioThread())
            ?.observeOn(getMainThread())?.subscribe(responseListener)

    }


    fun getEvents(responseListener: ResponseListner<GetEventsResponse>) {
        mApiService?.getEvents(getURL(REQ_GET_EVENTS))
            ?.subscribe(responseListener)

    }

    fun updateEvent(responseListenerCreate: ResponseListner<BaseResponse>,
                    request: CreateEventsRequest, id: String) {
        // Takes the create request type as the body and appends the id to the path as the other
        // updates do; the result is a BaseResponse.
        mApiService?.updateEvent(getURL(REQ_UPDATE_EVENTS) + id, request)
            ?.subscribeOn(getioThread())
            ?.observeOn(getMainThread())?.subscribe(responseListenerCreate)

    }

    fun deleteEvent(responseListener: ResponseListner<BaseResponse>, id: String) {
        mApiService?.delete(getURL(REQ_DELETE_EVENTS) + id)
            ?.subscribeOn(getioThread())
            ?.observeOn(getMainThread())?.subscribe(responseListener)
    }


    // file upload api......

    fun uploadFile(
        responseListener: ResponseListner<UploadFileResponse>,
        request: ArrayList<MultipartBody.Part>,
    ) {
        // Sends all parts in one request, and an empty list still makes the call. The list holds
        // non-null parts, so callers must drop null results of prepareFilePart before adding them.
        mApiService
            ?.uploadFile(getURL(REQ_UPLOAD_FILE), request)
            ?.subscribeOn(getioThread())
            ?.observeOn(getMainThread())
            ?.subscribe(responseListener)
    }

    /**
     * Reads the whole content at mediaFile.uri into memory and wraps it as a form-data part named
     * "file" with mediaFile.name as the file name, returning null on any failure.
     */
    fun prepareFilePart(context: Context, mediaFile: MediaFile): MultipartBody.Part? {
        // The open is inside the try, so an exception from openInputStream produces null, as does
        // a null stream.
        var inputStream: InputStream? = null
        return try {
            inputStream = context.contentResolver.openInputStream(mediaFile.uri)
            // a missing stream fails here and is logged below
            val requestFile: RequestBody =
                inputStream!!.readBytes().toRequestBody(mediaFile.mimeType.toMediaTypeOrNull())
            // Closed here on success; the finally block closes it again on every path, including
            // when readBytes throws.
            inputStream.close()
            // If mimeType does not parse, toMediaTypeOrNull gives null, and the part is built with
            // a body that has no content type.
            MultipartBody.Part.createFormData("file", mediaFile.name, requestFile)
        } catch (e: Exception) {
            // Only the message is logged, so the caller sees just a null return and cannot tell a
            // missing stream from a read error.
            LogUtil.debug("prepareFilePart", e.message)
            null
        } finally {
            inputStream?.close()
        }
    }
}
