/*
 * Serializable data holder for one agent's promotion record: ids, an event string, prize and used
 * counts, entry and expiry times, and a string flag. Setters store values as given. No rule ties
 * usedNum to prizeNum or expiredTime to entryTime, so any such check must happen where the record
 * is built or read.
 */
package com.zalsavel.biz.domain.promotion;

import java.io.Serializable;
import java.util.Date;

public class AgentPromotion implements Serializable{

	private static final long serialVersionUID = -1305338888974662704L;

	private int id;
	
	private int agentId;
	
	private int batchId;
	
	private String event;
	
	private int prizeNum;
	
	private int usedNum;
	
	private Date entryTime;
	
	/**
	 * The setters keep the caller's Date by reference, and the getters return it the same way, so
	 * changing that Date later changes this record.
	 */
	private Date expiredTime;
	
	private String activeFlag;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getAgentId() {
		return agentId;
	}

	public void setAgentId(int agentId) {
		this.agentId = agentId;
	}

	public int getBatchId() {
		return batchId;
	}

	public void setBatchId(int batchId) {
		this.batchId = batchId;
	}

	public String getEvent() {
		return event;
	}

	public void setEvent(String event) {
		this.event = event;
	}

	public int getPrizeNum() {
		return prizeNum;
	}

	public void setPrizeNum(int prizeNum) {
		this.prizeNum = prizeNum;
	}

	public int getUsedNum() {
		return usedNum;
	}

	public void setUsedNum(int usedNum) {
		this.usedNum = usedNum;
	}

	public Date getEntryTime() {
		return entryTime;
	}

	public void setEntryTime(Date entryTime) {
		this.entryTime = entryTime;
	}

	public Date getExpiredTime() {
		return expiredTime;
	}

	public void setExpiredTime(Date expiredTime) {
		this.expiredTime = expiredTime;
	}

	public String getActiveFlag() {
		return activeFlag;
	}

	public void setActiveFlag(String activeFlag) {
		this.activeFlag = activeFlag;
	}
	
	
}
