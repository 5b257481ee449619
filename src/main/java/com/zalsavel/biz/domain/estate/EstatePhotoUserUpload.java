/*
 * Row of estate_photo_user_upload, read by AuditEstateServiceImpl for the auditor who holds an
 * estate's pending uploads and returned inside EstatePhotoAuditTaskSubmit with auditStatus set.
 */
package com.zalsavel.biz.domain.estate;

import java.io.Serializable;
import java.util.Date;

/**
 * A photo of an estate uploaded by a user, waiting for or through its audit.
 */
public class EstatePhotoUserUpload implements Serializable {

  private static final long serialVersionUID = -1430532562429910257L;

  /**
   * Picks the row whose audit_status is rewritten on submit.
   */
  private int id;

  private int userId;

  private int estateId;

  /**
   * Copied with hash onto the estate_photo row created when this upload passes.
   */
  private int category;

  private String hash;

  private String remark;

  /**
   * Written back to the row exactly as given on submit; PASS additionally adds the photo to
   * estate_photo, and any other value only updates this row.
   */
  private int auditStatus;

  private Date entryTime;

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public int getUserId() {
    return userId;
  }

  public void setUserId(int userId) {
    this.userId = userId;
  }

  public int getEstateId() {
    return estateId;
  }

  public void setEstateId(int estateId) {
    this.estateId = estateId;
  }

  public int getCategory() {
    return category;
  }

  public void setCategory(int category) {
    this.category = category;
  }

  public String getHash() {
    return hash;
  }

  public void setHash(String hash) {
    this.hash = hash;
  }

  public String getRemark() {
    return remark;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  public int getAuditStatus() {
    return auditStatus;
  }

  public void setAuditStatus(int auditStatus) {
    this.auditStatus = auditStatus;
  }

  public Date getEntryTime() {
    return entryTime;
  }

  public void setEntryTime(Date entryTime) {
    this.entryTime = entryTime;
  }

}
