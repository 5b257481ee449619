/*
 * Builds what an auditor submits for one house audit task, from either a photo task or a title and
 * description task, and gathers reject reasons as Object arrays. The constructors copy ids from
 * the task and set totalCount. rejectBasicInfo keeps one merged text entry, while
 * addPhotoRejectReason keeps one entry per photo. An instance should use only one of these
 * methods, since each reads element 0 of stored entries as its own type, a String or an int.
 */
package com.zalsavel.biz.domain.audit.house.task;

import com.zalsavel.biz.domain.constants.AuditConstant;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AuditHouseTaskSubmit implements Serializable {

  private static final long serialVersionUID = -423127983787626627L;

  private int cityId;

  private int houseId;

  private byte houseType;

  private int taskId;

  private byte taskType;

  private int agentId;

  private int auditor;

  /**
   * Number of items under audit: the photo count for a photo task, 1 for a basic info task.
   */
  private int totalCount;

  // {(photoId,category,rejectReason),(photoId,category,rejectReason) }
  private List<Object[]> rejectReasons;

  public AuditHouseTaskSubmit() {
    super();
  }

  /**
   * Task type comes from the task itself, and task.getPhotos() must be non-null for its size to be
   * read.
   */
  public AuditHouseTaskSubmit(HousePhotoAuditTask task, byte houseType, int auditor) {
    this.cityId = task.getCityId();
    this.houseId = task.getHouseId();
    this.taskType = task.getTaskType();
    this.totalCount = task.getPhotos().size();
    this.houseType = houseType;
    this.agentId = task.getAgentId();
    this.auditor = auditor;
    this.taskId = task.getTaskId();
  }

  /**
   * Always marked as a basic info task with exactly one item.
   */
  public AuditHouseTaskSubmit(HouseTitleDescAuditTask task, byte houseType, int auditor) {
    this.cityId = task.getCityId();
    this.houseId = task.getHouseId();
    this.taskType = AuditConstant.BASIC_INFO_TASK;
    this.totalCount = 1;
    this.houseType = houseType;
    this.agentId = task.getAgentId();
    this.auditor = auditor;
    this.taskId = task.getTaskId();
  }

  /**
   * Keeps a single one-element entry, and a later call joins the old and new text with a
   * full-width semicolon and a space, so "a" then "b" gives "a； b". A list passed to
   * setRejectReasons must not be empty here.
   */
  public void rejectBasicInfo(String reason) {
    if (rejectReasons == null) {
      rejectReasons = new ArrayList<Object[]>();
      rejectReasons.add(new Object[] {reason});
    } else {
      String old = (String) rejectReasons.get(0)[0];
      rejectReasons.clear();
      rejectReasons.add(new Object[] {old + "； " + reason});
    }
  }

  /**
   * Merges by photoId: a repeated id appends the reason to that entry's third element ("x" then
   * "y" gives "x；y") and keeps the first category, while a new id adds {photoId, category,
   * reason}.
   */
  public void addPhotoRejectReason(int photoId, int category, String reason) {
    boolean found = false;
    if (rejectReasons != null) {
      for (int i = 0; i < rejectReasons.size(); i++) {
        int id = (int) rejectReasons.get(i)[0];
        if (id == photoId) {
          rejectReasons.get(i)[2] = rejectReasons.get(i)[2] + "；" + reason;
          found = true;
          break;
        }
      }
    } else {
      rejectReasons = new ArrayList<Object[]>();
    }
    if (!found) {
      rejectReasons.add(new Object[] {photoId, category, reason});
    }
  }

  public int getCityId() {
    return cityId;
  }

  public void setCityId(int cityId) {
    this.cityId = cityId;
  }

  public int getHouseId() {
    return houseId;
  }

  public void setHouseId(int houseId) {
    this.houseId = houseId;
  }

  public byte getHouseType() {
    return houseType;
  }

  public void setHouseType(byte houseType) {
    this.houseType = houseType;
  }

  public int getTaskId() {
    return taskId;
  }

  public void setTaskId(int taskId) {
    this.taskId = taskId;
  }

  public byte getTaskType() {
    return taskType;
  }

  public void setTaskType(byte taskType) {
    this.taskType = taskType;
  }

  public int getAgentId() {
    return agentId;
  }

  public void setAgentId(int agentId) {
    this.agentId = agentId;
  }

  public int getAuditor() {
    return auditor;
  }

  public void setAuditor(int auditor) {
    this.auditor = auditor;
  }

  public int getTotalCount() {
    return totalCount;
  }

  public void setTotalCount(int totalCount) {
    this.totalCount = totalCount;
  }

  public List<Object[]> getRejectReasons() {
    return rejectReasons;
  }

  public void setRejectReasons(List<Object[]> rejectReasons) {
    this.rejectReasons = rejectReasons;
  }

}
