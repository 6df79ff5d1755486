/*
 * Callback whose single method, named after the interface, receives a list of
 * GetScholasticTestSetUpByExamSetupId objects.
 */
package com.evlador.model.listner;

import com.evlador.model.pojo.GetScholasticTestSetUpByExamSetupId.GetScholasticTestSetUpByExamSetupId;

import java.util.List;

public interface GetScholasticTestSetUpByExamSetupIdListner {
    public void setGetScholasticTestSetUpByExamSetupIdListner(List<GetScholasticTestSetUpByExamSetupId> apiResponseDataModel);
}
