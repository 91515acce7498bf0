package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bravalia.qualetec.BackendStub;
import com.bravalia.qualetec.account.rest.user.FollowRequestBody;
import com.bravalia.qualetec.account.rest.user.LoginResponse;
import com.bravalia.qualetec.account.rest.user.ResponseFollow;
import com.bravalia.qualetec.account.rest.user.UserBeeen;
import com.bravalia.qualetec.dailyshare.network.rest.Answer;
import com.dana.socialevent.beens.InviteRequestBeen;
import com.dana.socialevent.beens.ResponseParticipantsBeen;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class SocialEventServiceTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendStub.start();
    }

    /**
     * Logs a user in by email with login type 1 and waits for the service's answer.
     */
    private static LoginResponse login(String email) throws InterruptedException {
        UserBeeen user = new UserBeeen();
        user.setUserEmail(email);
        user.setFirstName("Ravi");
        user.setLoginType(1);
        Answer<LoginResponse> answer = new Answer<>();
        SocialEventService.getInstance().login(user, answer);
        return answer.await();
    }

    @Test
    public void aFirstLoginMakesTheUserAndALaterOneFindsIt() throws Exception {
        LoginResponse first = login("ravi@mail.example");
        // The same email must be new the first time and found the second time, with the same user
        // id both times.
        assertTrue(first.getData().isNewUser());
        LoginResponse again = login("ravi@mail.example");
        assertFalse(again.getData().isNewUser());
        assertEquals(first.getData().getUser().getUserId(), again.getData().getUser().getUserId());
    }

    /**
     * Returns the ids in the connections list the service gives for this user with the false flag.
     */
    private static List<String> followers(String userId) throws InterruptedException {
        Answer<List<ResponseFollow>> answer = new Answer<>();
        SocialEventService.getInstance().getConnections(userId, false, answer);
        List<String> ids = new ArrayList<>();
        for (ResponseFollow follow : answer.await()) ids.add(follow.get_id());
        return ids;
    }

    @Test
    public void theSameFollowRequestFollowsThenUnfollows() throws Exception {
        String me = login("kiran@mail.example").getData().getUser().getUserId();
        FollowRequestBody body = new FollowRequestBody();
        body.setFollowerId("u3");
        body.setFollowingId(me);

        Answer<List<UserBeeen>> follow = new Answer<>();
        // Sending the same body twice toggles it. The first call puts this user in u3's list; the
        // second takes them out.
        SocialEventService.getInstance().follow(body, follow);
        follow.await();
        assertTrue(followers("u3").contains(me));

        Answer<List<UserBeeen>> unfollow = new Answer<>();
        SocialEventService.getInstance().follow(body, unfollow);
        unfollow.await();
        assertFalse(followers("u3").contains(me));
    }

    @Test
    public void invitingAddsEachPersonOnce() throws Exception {
        InviteRequestBeen invite = new InviteRequestBeen();
        invite.setEventid("e2");
        invite.setUsers(List.of("u1"));
        invite.setMobile(List.of("9000000011"));
        // The same invite is sent twice, and both rounds must list exactly u1 and the mobile
        // number, so a repeat adds no one twice.
        for (int round = 0; round < 2; round++) {
            AtomicReference<List<ResponseParticipantsBeen>> invited = new AtomicReference<>();
            SocialEventService.getInstance().inviteParticipants(invite, new SocialEventService.InviteCallback() {
                @Override
                public void onFailure() {
                    // Failure sets an empty list, which ends the wait and then fails the equality
                    // check.
                    invited.set(List.of());
                }

                @Override
                public void onSuccess(List<ResponseParticipantsBeen> participants) {
                    invited.set(participants);
                }
            }, null);
            // Waits at most 500 rounds of 20 ms (about 10 s), running the main looper so the
            // callback can fire.
            for (int i = 0; i < 500 && invited.get() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            List<String> people = new ArrayList<>();
            for (ResponseParticipantsBeen p : invited.get()) {
                // A participant with a user record counts by its user id; one without counts by
                // its mobile number.
                people.add(p.getUsersId() != null ? p.getUsersId().get_id() : p.getUserMob());
            }
            assertEquals(List.of("u1", "9000000011"), people);
        }
    }
}
