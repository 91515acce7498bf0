/*
 * Declares the Retrofit endpoints the app calls for users, categories, events, checklists, notes,
 * holidays, file uploads and posts. Every method takes its target address through @Url, so callers
 * build the full path, including any id, for each call. Each returns an RxJava Observable, so the
 * HTTP request runs only once it is subscribed to, and the parsed reply or an error arrives
 * through it. Body objects are serialized by whatever converter Retrofit is built with.
 */
package com.bravalia.qualetec.dailyshare.network.rest;

import com.bravalia.qualetec.dailyshare.data.model.request.CategoryRequest;
import com.bravalia.qualetec.dailyshare.data.model.request.PostByTagRequest;
import com.bravalia.qualetec.dailyshare.data.model.request.PostRequest;
import com.bravalia.qualetec.dailyshare.data.model.request.PostUpdateRequest;
import com.bravalia.qualetec.dailyshare.data.model.response.BaseResponse;
import com.bravalia.qualetec.dailyshare.data.model.response.Categories;
import com.bravalia.qualetec.dailyshare.data.model.response.PostRows;
import com.bravalia.qualetec.dailyshare.data.model.response.Posts;
import com.bravalia.qualetec.network.response.checklist.CreateCheckListRequest;
import com.bravalia.qualetec.network.response.checklist.CreateCheckListResponse;
import com.bravalia.qualetec.network.response.checklist.GetCheckListResponse;
import com.bravalia.qualetec.network.response.events.CreateEventResponse;
import com.bravalia.qualetec.network.response.events.CreateEventsRequest;
import com.bravalia.qualetec.network.response.events.GetEventsResponse;
import com.bravalia.qualetec.network.response.events.UploadFileResponse;
import com.bravalia.qualetec.network.response.holiday.CreateHolidayRequest;
import com.bravalia.qualetec.network.response.holiday.CreateHolidayResponse;
import com.bravalia.qualetec.network.response.holiday.GetHolidayResponse;
import com.bravalia.qualetec.network.response.notes.CreateNotesRequest;
import com.bravalia.qualetec.network.response.notes.CreateNotesResponse;
import com.bravalia.qualetec.network.response.notes.GetNotesResponse;
import com.bravalia.qualetec.network.response.user.CreateUserRequest;
import com.bravalia.qualetec.network.response.user.CreateUserResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface ApiService {
    /**
     * Updates use PUT with the whole CreateEventsRequest, and only the base reply fields come
     * back.
     */
    @PUT
    Observable<BaseResponse> updateEvent(@Url String url, @Body CreateEventsRequest createEventsRequest);

    @POST
    Observable<CreateUserResponse> createUser(@Url String url, @Body CreateUserRequest createUserRequest);

    /**
     * Fetches categories by POST, with the CategoryRequest as the body.
     */
    @POST
    Observable<Categories> getCategoriesByLanguage(@Url String url, @Body CategoryRequest categoryRequest);

    @POST
    Observable<CreateEventResponse> createEvents(@Url String url, @Body CreateEventsRequest createEventsRequest);

    @GET
    Observable<GetEventsResponse> getEvents(@Url String url);

    @GET
    Observable<GetCheckListResponse> getCheckList(@Url String url);

    @POST
    Observable<CreateCheckListResponse> createCheckList(@Url String url, @Body CreateCheckListRequest createCheckListRequest);

    @GET
    Observable<GetNotesResponse> getNotes(@Url String url);

    @POST
    Observable<CreateNotesResponse> createNotes(@Url String url, @Body CreateNotesRequest createNotesRequest);

    @PUT
    Observable<CreateNotesResponse> updateNotes(@Url String url, @Body CreateNotesRequest createNotesRequest);

    @Multipart
    @POST
    Observable<UploadFileResponse> uploadFile(@Url String url, @Part List<MultipartBody.Part> list);

    @POST
    Observable<CreateHolidayResponse> createHoliday(@Url String url, @Body CreateHolidayRequest createHolidayRequest);

    @PUT
    Observable<CreateHolidayResponse> updateHoliday(@Url String url, @Body CreateHolidayRequest createHolidayRequest);

    @GET
    Observable<GetHolidayResponse> getHoliday(@Url String url);

    /**
     * Post lists are fetched by POST with paging in the body; getPosts filters by category,
     * getPostsByTag by tag, and both return Posts.
     */
    @POST
    Observable<Posts> getPosts(@Url String url, @Body PostRequest postRequest);

    @POST
    Observable<Posts> getPostsByTag(@Url String url, @Body PostByTagRequest postByTagRequest);

    /**
     * Sends a PostCount and guid; the reply is parsed as PostRows.
     */
    @POST
    Observable<PostRows> updatePosts(@Url String url, @Body PostUpdateRequest postUpdateRequest);

    /**
     * One DELETE serves every resource type; the URL alone picks what is removed, and no body is
     * sent.
     */
    @DELETE
    Observable<BaseResponse> delete(@Url String url);

    @PUT
    Observable<BaseResponse> updateCheckList(@Url String url, @Body CreateCheckListRequest createCheckListRequest);
}
