/*
 * A singleton client for the backend's social endpoints: login and profile, follows and
 * suggestions, categories, events and invitations. Each public method builds its Retrofit
 * Observable from the Api interface and hands it to send. send runs the request on the IO
 * scheduler and delivers the result on the main thread. Most methods pass the caller's
 * ResponseListner straight through. getEvents and inviteParticipants wrap it, so their callbacks
 * get the data or a failure without the error.
 */
package api;

import android.content.Context;

import com.bravalia.qualetec.account.rest.user.FollowRequestBody;
import com.bravalia.qualetec.account.rest.user.LoginResponse;
import com.bravalia.qualetec.account.rest.user.ResponseFollow;
import com.bravalia.qualetec.account.rest.user.SugestedAcountsRequestBody;
import com.bravalia.qualetec.account.rest.user.UserBeeen;
import com.bravalia.qualetec.account.rest.user.userresponse.UserResponse;
import com.bravalia.qualetec.dailyshare.network.NetworkModule;
import com.bravalia.qualetec.dailyshare.network.rest.ResponseListner;
import com.dana.socialevent.beens.InviteRequestBeen;
import com.dana.socialevent.beens.ResponseParticipantsBeen;
import com.dana.socialevent.beens.SocialCategory;
import com.dana.socialevent.beens.socialEventResponse.SocialEventResponeBeen;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The social server's client: profiles, follows, interest categories, social events and their
 * invitees. It is one of the app backend's services (NetworkModule's base URL, under "social/").
 * Every answer reaches its listener on the main thread.
 */
public class SocialEventService {
    private static SocialEventService instance;
    /**
     * Built once, in the constructor, from the shared NetworkModule Retrofit instance, so it uses
     * that module's base URL and converters.
     */
    private final Api api = NetworkModule.Companion.provideCall().create(Api.class);

    /**
     * synchronized makes sure two threads calling this together cannot create two instances.
     */
    public static synchronized SocialEventService getInstance() {
        if (instance == null) {
            instance = new SocialEventService();
        }
        return instance;
    }

    interface Api {
        @POST("social/login")
        Observable<LoginResponse> login(@Body UserBeeen user);

        @GET("social/users/{id}")
        Observable<UserResponse> getUser(@Path("id") String id);

        @PUT("social/users/{id}")
        Observable<LoginResponse> updateUser(@Path("id") String id, @Body UserBeeen user);

        /**
         * Sent as the "following" query parameter: true lists whom the user follows, false lists
         * their followers.
         */
        @GET("social/users/{id}/connections")
        Observable<List<ResponseFollow>> getConnections(@Path("id") String id, @Query("following") boolean following);

        @POST("social/follow")
        Observable<List<UserBeeen>> follow(@Body FollowRequestBody body);

        @POST("social/users/suggested")
        Observable<List<UserBeeen>> getSuggestedUsers(@Body SugestedAcountsRequestBody body);

        @GET("social/categories")
        Observable<List<SocialCategory>> getCategories();

        /**
         * Each map entry becomes one query parameter, so {"type": "x"} is sent as ?type=x.
         */
        @GET("social/events")
        Observable<List<SocialEventResponeBeen>> getEvents(@QueryMap Map<String, String> filter);

        @GET("social/events/{id}")
        Observable<SocialEventResponeBeen> getEvent(@Path("id") String id);

        @POST("social/events")
        Observable<SocialEventResponeBeen> createEvent(@Body SocialEventResponeBeen event);

        @GET("social/events/{id}/participants")
        Observable<List<ResponseParticipantsBeen>> getParticipants(@Path("id") String eventId);

        @POST("social/events/invite")
        Observable<List<ResponseParticipantsBeen>> invite(@Body InviteRequestBeen body);
    }

    public interface EventsCallback {
        void onFailure();

        void onSuccess(List<SocialEventResponeBeen> events);
    }

    public interface InviteCallback {
        void onFailure();

        void onSuccess(List<ResponseParticipantsBeen> participants);
    }

    /**
     * The request starts when subscribe is called. subscribeOn moves the network work off the
     * caller's thread, and observeOn sends the listener's callbacks to the main thread, where they
     * can touch views. No Disposable is kept, so a call cannot be cancelled.
     */
    private static <T> void send(Observable<T> call, ResponseListner<T> listener) {
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener);
    }

    public void login(UserBeeen user, ResponseListner<LoginResponse> listener) {
        send(api.login(user), listener);
    }

    public void getUser(String id, ResponseListner<UserResponse> listener) {
        send(api.getUser(id), listener);
    }

    public void updateUser(UserBeeen user, ResponseListner<LoginResponse> listener) {
        // The user's own id is used as the path segment, so the id set on user decides which
        // profile is updated.
        send(api.updateUser(user.getUserId(), user), listener);
    }

    /** The users that userId follows (following), or that follow it. */
    public void getConnections(String userId, boolean following, ResponseListner<List<ResponseFollow>> listener) {
        send(api.getConnections(userId, following), listener);
    }

    public void follow(FollowRequestBody body, ResponseListner<List<UserBeeen>> listener) {
        send(api.follow(body), listener);
    }

    public void getSuggestedUsers(SugestedAcountsRequestBody body, ResponseListner<List<UserBeeen>> listener) {
        send(api.getSuggestedUsers(body), listener);
    }

    public void getCategories(ResponseListner<List<SocialCategory>> listener) {
        send(api.getCategories(), listener);
    }

    /** Events whose field (for example "usersId") or "type" matches, as filter holds them. */
    public void getEvents(Map<String, String> filter, EventsCallback callback) {
        // The listener is adapted to EventsCallback. The Throwable is dropped, so callers only
        // learn that the call failed, not why.
        send(api.getEvents(filter), new ResponseListner<List<SocialEventResponeBeen>>() {
            @Override
            public void onSuccess(List<SocialEventResponeBeen> events) {
                callback.onSuccess(events);
            }

            @Override
            public void onFailure(Throwable throwable) {
                callback.onFailure();
            }
        });
    }

    public void getEvent(String id, ResponseListner<SocialEventResponeBeen> listener) {
        send(api.getEvent(id), listener);
    }

    public void createEvent(SocialEventResponeBeen event, ResponseListner<SocialEventResponeBeen> listener) {
        send(api.createEvent(event), listener);
    }

    public void getParticipants(String eventId, ResponseListner<List<ResponseParticipantsBeen>> listener) {
        send(api.getParticipants(eventId), listener);
    }

    public void inviteParticipants(InviteRequestBeen body, InviteCallback callback, Context context) {
        // As with getEvents, the error is reduced to a plain onFailure.
        send(api.invite(body), new ResponseListner<List<ResponseParticipantsBeen>>() {
            @Override
            public void onSuccess(List<ResponseParticipantsBeen> participants) {
                callback.onSuccess(participants);
            }

            @Override
            public void onFailure(Throwable throwable) {
                callback.onFailure();
            }
        });
    }
}
