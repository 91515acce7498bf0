package com.bravalia.qualetec.account.rest.user;

/**
 * Asks the server to let the user followingId follow the user followerId, or to stop when it does
 * already.
 */
public class FollowRequestBody {
    private String followerId;
    private String followingId;

    public void setFollowerId(String followerId) {
        this.followerId = followerId;
    }

    public void setFollowingId(String followingId) {
        this.followingId = followingId;
    }
}
