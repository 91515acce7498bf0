package com.bravalia.qualetec.account.rest.user;

/**
 * The social server's answer to a login: the user as it keeps it, and whether the login created it.
 */
public class LoginResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private boolean newUser;
        private UserBeeen user;

        public boolean isNewUser() {
            return newUser;
        }

        public UserBeeen getUser() {
            return user;
        }
    }
}
