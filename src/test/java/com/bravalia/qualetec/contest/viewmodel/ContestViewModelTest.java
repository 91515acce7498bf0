/*
 * Against the stub backend, checks that ContestViewModel loads a tab's contests for a language,
 * with their winner counts and media URLs under the stub's address. It also checks that a vote
 * through ContestRepository adds one to a participant's votes on the first tap and takes it back
 * on the second. Each result is seen by reloading the participants.
 */
package com.bravalia.qualetec.contest.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.app.contest.ContestBeen;
import com.app.contest.ContestMarker;
import com.app.contest.ParticipantsBeen;
import com.app.contest.repository.ContestRepository;
import com.bravalia.qualetec.BackendStub;
import com.bravalia.qualetec.contest.ui.ContestVoteScreen;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ContestViewModelTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendStub.start();
    }

    /** Runs the main looper until the live data holds a value (the answer arrives on OkHttp's thread). */
    private static <T> T await(LiveData<T> data, T before) throws InterruptedException {
        for (int i = 0; i < 500 && data.getValue() == before; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return data.getValue();
    }

    private static List<String> ids(List<ParticipantsBeen> participants) {
        List<String> ids = new ArrayList<>();
        // Each participant becomes "id:votes", so that the order and the vote counts are compared
        // in one equals.
        for (ParticipantsBeen participant : participants) ids.add(participant.getId() + ":" + participant.getVote());
        return ids;
    }

    @Test
    public void loadsTheContestsOfATabInTheAppLanguage() throws Exception {
        ContestViewModel viewModel = new ContestViewModel();
        viewModel.loadContests("EN", "current");

        List<ContestBeen> contests = await(viewModel.contests, null);

        List<String> ids = new ArrayList<>();
        for (ContestBeen contest : contests) ids.add(contest.Id);
        assertEquals(2, ids.size());
        // Only membership is checked here, not order.
        assertTrue(ids.contains("c101") && ids.contains("c102"));
        assertEquals(2, contests.get(ids.indexOf("c101")).numberofwinners);
        // The media URL is expected to be the address returned by BackendStub.start() followed by
        // the media path.
        assertEquals(BackendStub.start() + "/api/media/banner.png", contests.get(ids.indexOf("c101")).file.get(0).url);
    }

    /**
     * Counts the onVoteSuccess calls, so that the vote loop can wait for the answer to each tap;
     * it also implements ContestMarker.
     */
    static class VoteScreen implements ContestMarker, ContestVoteScreen {
        int answers;

        @Override
        public void onVoteSuccess() {
            answers++;
        }
    }

    @Test
    public void aVoteIsCountedOnceAndTakenBackOnTheSecondTap() throws Exception {
        ParticipantsViewModel viewModel = new ParticipantsViewModel();
        viewModel.loadParticipants("c301");
        List<ParticipantsBeen> ranked = await(viewModel.participants, null);
        assertEquals(List.of("p3:3", "p4:1"), ids(ranked));

        VoteScreen screen = new VoteScreen();
        for (int tap = 1; tap <= 2; tap++) {
            // The same voter votes on both taps, so the second tap takes back the first vote.
            ContestRepository.getInstance().vote("p4", "voter@mail.example", "", "com.bravalia.qualetec", screen);
            for (int i = 0; i < 500 && screen.answers < tap; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            viewModel.loadParticipants("c301");
            // The previous list is passed as the before value, so the wait lasts until the reload
            // delivers a new list object.
            List<ParticipantsBeen> after = await(viewModel.participants, ranked);
            // On tap 1, p4 goes from 1 vote to 2; on tap 2 it goes back to 1. p3 stays at 3 and
            // first throughout.
            assertEquals(tap == 1 ? List.of("p3:3", "p4:2") : List.of("p3:3", "p4:1"), ids(after));
            assertEquals(tap == 1, after.get(1).getUsers().contains("voter@mail.example"));
            // Keeping the latest list makes the next wait look for a list newer than this one.
            ranked = after;
        }
    }
}
