package com.bravalia.qualetec.account.rest.user.userresponse;

import com.bravalia.qualetec.account.rest.user.UserBeeen;
import java.util.List;

/**
 * The server's answer to a profile request: the users found, in data.data.
 */
public class UserResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private List<UserBeeen> data;

        public List<UserBeeen> getData() {
            return data;
        }
    }
}
