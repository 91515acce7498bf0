/*
 * Holds one entry of a follow list, its id, user name and full name; FollowersAdapter shows the
 * full name over the user name.
 */
package com.bravalia.qualetec.account.rest.user;

import java.io.Serializable;

/**
 * One user of a followers or following list.
 */
public class ResponseFollow implements Serializable {
    /**
     * Only readable here; nothing in this class sets it.
     */
    private String _id;
    private String userName;
    private String fullName;

    public String get_id() {
        return _id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }
}
