/*
 * Read-only exam slot for one subject: date, start and end as Strings, plus a count of minutes.
 */
package com.evlador.model.pojo.GetScholasticExamScheduleByClassAndTest;

public class GetScholasticExamScheduleByClassAndTest {

    private String subjectName;
    private String examinationDate;
    private String examinationStartTime;
    private String examinationEndTime;
    /**
     * Not derived from the time strings, which stay unparsed; nothing checks that 10:00 to 11:30
     * carries 90.
     */
    private int testDurationMinutes;

    public String getSubjectName() {
        return subjectName;
    }

    public String getExaminationDate() {
        return examinationDate;
    }

    public String getExaminationStartTime() {
        return examinationStartTime;
    }

    public String getExaminationEndTime() {
        return examinationEndTime;
    }

    public int getTestDurationMinutes() {
        return testDurationMinutes;
    }
}
