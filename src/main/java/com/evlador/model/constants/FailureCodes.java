/*
 * Four failure kinds, the argument type of ResponseProgressListner.onResponseFailed.
 */
package com.evlador.model.constants;

public enum FailureCodes {
    NO_INTERNET,
    RESPONSE_NULL,
    API_ERROR,
    STATUS_0,
}
