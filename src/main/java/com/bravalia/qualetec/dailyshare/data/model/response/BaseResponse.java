/*
 * Carries the fields shared by server replies: a code, error and message text, and a status flag.
 * Posts extends it to add a payload, and ApiService returns it directly for some updates and for
 * delete.
 */
package com.bravalia.qualetec.dailyshare.data.model.response;

public class BaseResponse {
    private String code;

    private String error;

    private String message;

    /**
     * Boxed Boolean, so status can be null, for example before it is set; unboxing it into a
     * boolean would then throw.
     */
    private Boolean status;

    public final String getCode() {
        return this.code;
    }

    public final String getError() {
        return this.error;
    }

    public final String getMessage() {
        return this.message;
    }

    public final Boolean getStatus() {
        return this.status;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setError(String error) {
        this.error = error;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setStatus(Boolean status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "ClassPojo [code = " + this.code + ", error = " + this.error + ", message = " + this.message + ", status = " + this.status + ']';
    }
}
