/*
 * Carries one auditor's submission for an estate audit task as a serializable value object: the
 * task and auditor ids, the auditor's name, the audited Estate and a check count, with no logic
 * beyond getters and setters.
 */
package com.zalsavel.biz.domain.audit.estate;

import com.zalsavel.biz.domain.estate.Estate;

import java.io.Serializable;

public class EstateAuditTaskSubmit implements Serializable {

    private static final long serialVersionUID = -8491055977889524482L;

    private int taskId;

    private int auditorId;

    private String auditorName;

    /**
     * Held by reference, so setEstate and getEstate pass the same Estate object and later changes
     * to it show through this submission.
     */
    private Estate estate;

    private int checkCount;

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public int getAuditorId() {
        return auditorId;
    }

    public void setAuditorId(int auditorId) {
        this.auditorId = auditorId;
    }

    public String getAuditorName() {
        return auditorName;
    }

    public void setAuditorName(String auditorName) {
        this.auditorName = auditorName;
    }

    public Estate getEstate() {
        return estate;
    }

    public void setEstate(Estate estate) {
        this.estate = estate;
    }

	public int getCheckCount() {
		return checkCount;
	}

	public void setCheckCount(int checkCount) {
		this.checkCount = checkCount;
	}

}
