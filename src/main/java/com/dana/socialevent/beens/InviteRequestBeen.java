package com.dana.socialevent.beens;

/**
 * Invites people to a social event: phone numbers and user ids.
 */
public class InviteRequestBeen {
    private java.util.List<String> mobile;
    private java.util.List<String> users;
    private String eventid;

    public void setMobile(java.util.List<String> mobile) {
        this.mobile = mobile;
    }

    public void setUsers(java.util.List<String> users) {
        this.users = users;
    }

    public void setEventid(String eventid) {
        this.eventid = eventid;
    }
}
