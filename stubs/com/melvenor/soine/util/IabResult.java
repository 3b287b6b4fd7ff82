package com.melvenor.soine.util;

/**
 * Stand-in for the in-app billing client's result (see IabHelper): a response code and a message.
 */
public class IabResult {
    private final int response;
    private final String message;

    public IabResult(int response, String message) {
        this.response = response;
        this.message = message;
    }

    public boolean isFailure() {
        return response != IabHelper.BILLING_RESPONSE_RESULT_OK;
    }

    public String toString() {
        return "IabResult: " + message + " (response: " + response + ")";
    }
}
