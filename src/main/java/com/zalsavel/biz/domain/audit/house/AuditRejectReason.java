/*
 * Records one reject reason for a house as a serializable bean, tied to a log entry, an agent and
 * a photo id, with the time it was entered.
 */
package com.zalsavel.biz.domain.audit.house;

import java.io.Serializable;
import java.util.Date;

public class AuditRejectReason implements Serializable {

  private static final long serialVersionUID = -1928625593896658268L;

  private int logId;

  private int houseId;

  /**
   * houseType and category are raw ints, and nothing here checks their range.
   */
  private int houseType;

  private int category;

  private int agentId;

  /**
   * Left at 0 when never set, since int fields default to 0.
   */
  private int photoId;

  private String rejectReason;

  /**
   * The Date is stored and returned as the same object, not a copy, so changing the value from
   * getEntryTime changes this record.
   */
  private Date entryTime;

  public int getLogId() {
    return logId;
  }

  public void setLogId(int logId) {
    this.logId = logId;
  }

  public int getHouseId() {
    return houseId;
  }

  public void setHouseId(int houseId) {
    this.houseId = houseId;
  }

  public int getHouseType() {
    return houseType;
  }

  public void setHouseType(int houseType) {
    this.houseType = houseType;
  }

  public int getCategory() {
    return category;
  }

  public void setCategory(int category) {
    this.category = category;
  }

  public int getAgentId() {
    return agentId;
  }

  public void setAgentId(int agentId) {
    this.agentId = agentId;
  }

  public int getPhotoId() {
    return photoId;
  }

  public void setPhotoId(int photoId) {
    this.photoId = photoId;
  }

  public String getRejectReason() {
    return rejectReason;
  }

  public void setRejectReason(String rejectReason) {
    this.rejectReason = rejectReason;
  }

  public Date getEntryTime() {
    return entryTime;
  }

  public void setEntryTime(Date entryTime) {
    this.entryTime = entryTime;
  }

}
