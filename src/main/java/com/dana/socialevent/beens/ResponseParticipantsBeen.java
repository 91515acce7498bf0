package com.dana.socialevent.beens;

import com.bravalia.qualetec.account.rest.user.ResponseFollow;
import java.io.Serializable;

/**
 * One invitee of a social event: a user of the app (usersId), or a phone number of someone who is
 * not, with the answer given so far.
 */
public class ResponseParticipantsBeen implements Serializable {
    private ResponseFollow usersId;
    private String userMob;
    private String status;

    public ResponseFollow getUsersId() {
        return usersId;
    }

    public String getUserMob() {
        return userMob;
    }

    public String getStatus() {
        return status;
    }
}
