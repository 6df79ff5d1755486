/*
 * Read-only homework entry: id, chapter, description, record status and two timestamps with the
 * updater's id; with no setters, fields stay at their defaults unless filled reflectively.
 */
package com.evlador.model.pojo.GetAssignHomeWorkModel;

public class GetAssignHomeWorkModel {

    private int classHomeWorkId;
    private String chapterName;
    private String description;
    /**
     * Kept as a raw long; reads 0 when never filled.
     */
    private long createdTs;
    private long updatedTs;
    private int updatedBy;
    private String recordStatus;

    public int getClassHomeWorkId() {
        return classHomeWorkId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public String getDescription() {
        return description;
    }

    public long getCreatedTs() {
        return createdTs;
    }

    public long getUpdatedTs() {
        return updatedTs;
    }

    public int getUpdatedBy() {
        return updatedBy;
    }

    public String getRecordStatus() {
        return recordStatus;
    }
}
