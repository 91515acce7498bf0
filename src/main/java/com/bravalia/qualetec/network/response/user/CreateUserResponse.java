/*
 * Response body for a user-creation call. On top of BaseResponse it carries a nested Data object
 * whose single field is a token string. toString nests Data's own text inside the outer one.
 */
package com.bravalia.qualetec.network.response.user;

import com.bravalia.qualetec.dailyshare.data.model.response.BaseResponse;

public final class CreateUserResponse extends BaseResponse {
    private Data data;

    public final Data getData() {
        return this.data;
    }

    public final void setData(Data data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return new StringBuilder("CreateUser(data=").append(this.data).append(')').toString();
    }

    /**
     * Declares only a getter for token, so within these members the token is read but never
     * assigned.
     */
    public final class Data {
        private String token;

        public final String getToken() {
            return this.token;
        }

        @Override
        public String toString() {
            return new StringBuilder("Data(token=").append(this.token).append(')').toString();
        }
    }
}
