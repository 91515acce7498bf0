package com.bravalia.qualetec.contest.ui;

/**
 * The screen that sent a vote. VoteCallback tells it once the server has answered.
 */
public interface ContestVoteScreen {
    void onVoteSuccess();
}
