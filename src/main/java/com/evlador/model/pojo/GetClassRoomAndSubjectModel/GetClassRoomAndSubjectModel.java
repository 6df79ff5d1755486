/*
 * Carries only a subject name, read-only, null until filled reflectively.
 */
package com.evlador.model.pojo.GetClassRoomAndSubjectModel;

public class GetClassRoomAndSubjectModel {

    private String subjectName;

    public String getSubjectName() {
        return subjectName;
    }
}
