package com.app.contest;

/**
 * Body of a vote request: the voter's e-mail. The server adds it to the participant's voters, or
 * removes it when it is there already.
 */
public class VoteBody {
    private String email;

    public void setEmail(String email) {
        this.email = email;
    }
}
