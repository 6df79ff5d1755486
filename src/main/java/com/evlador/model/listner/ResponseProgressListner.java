/*
 * Generic callback that reports progress, a completed result of type T, or a FailureCodes value on
 * failure.
 */
package com.evlador.model.listner;

import com.evlador.model.constants.FailureCodes;

public interface ResponseProgressListner<T> {
    public void onResponseInProgress();
    public void onResponseCompleted(T t);
    public void onResponseFailed(FailureCodes failureCode);
}
