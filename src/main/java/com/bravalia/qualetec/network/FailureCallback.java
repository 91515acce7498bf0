/*
 * Callback that receives a failure as a single error message string.
 */
package com.bravalia.qualetec.network;

public interface FailureCallback {
    public void onFailure(String error);
}
