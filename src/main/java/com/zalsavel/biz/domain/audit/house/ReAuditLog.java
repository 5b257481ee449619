/*
 * Serializable bean for one re-audit record of a photo: the house and task type, the first and
 * boss auditor ids, and the reject reason given for the photo.
 */
package com.zalsavel.biz.domain.audit.house;

import java.io.Serializable;

public class ReAuditLog implements Serializable {

  private static final long serialVersionUID = -68929255447058438L;

  private int photoId;

  /**
   * Both auditor ids are ints and stay 0 until set.
   */
  private int firstAuditor;

  private int bossAuditor;

  private int houseId;

  private int houseType;

  private int taskType;

  /**
   * Stored exactly as given; null is allowed and returned unchanged.
   */
  private String photoRejectReason;
  
  public int getPhotoId() {
    return photoId;
  }

  public void setPhotoId(int photoId) {
    this.photoId = photoId;
  }

  public int getFirstAuditor() {
    return firstAuditor;
  }

  public void setFirstAuditor(int firstAuditor) {
    this.firstAuditor = firstAuditor;
  }

  public int getBossAuditor() {
    return bossAuditor;
  }

  public void setBossAuditor(int bossAuditor) {
    this.bossAuditor = bossAuditor;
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

  public int getTaskType() {
    return taskType;
  }

  public void setTaskType(int taskType) {
    this.taskType = taskType;
  }

  public String getPhotoRejectReason() {
    return photoRejectReason;
  }

  public void setPhotoRejectReason(String photoRejectReason) {
    this.photoRejectReason = photoRejectReason;
  }

}
