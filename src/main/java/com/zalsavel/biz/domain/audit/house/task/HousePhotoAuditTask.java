/*
 * Photo part of a house audit built by AuditHouseServiceImpl.getPhotoTasks, which copies the ids
 * by property name from a dequeued HouseTitleDescAuditTask and then fills in taskType and the
 * photos.
 */
package com.zalsavel.biz.domain.audit.house.task;

import com.zalsavel.biz.domain.house.HousePhoto;

import java.io.Serializable;
import java.util.List;

/**
 * One photo part of a house's audit: the photos of one category range, taskType as in AuditConstant.
 */
public class HousePhotoAuditTask implements Serializable {

  private static final long serialVersionUID = 4152530768991497847L;

  private int taskId;

  private int cityId;

  private int houseId;

  private int agentId;

  /**
   * Used as the index into that service's STATUS_COLUMNS and CATEGORIES, and CATEGORIES has ranges
   * only at 2, 3 and 4, so a photo task carries one of those.
   */
  private byte taskType;

  /**
   * Photos of the house whose category falls within that type's range, ordered by display_order
   * and then by id.
   */
  private List<HousePhoto> photos;

  public int getTaskId() {
    return taskId;
  }

  public void setTaskId(int taskId) {
    this.taskId = taskId;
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

  public int getAgentId() {
    return agentId;
  }

  public void setAgentId(int agentId) {
    this.agentId = agentId;
  }

  public byte getTaskType() {
    return taskType;
  }

  public void setTaskType(byte taskType) {
    this.taskType = taskType;
  }

  public List<HousePhoto> getPhotos() {
    return photos;
  }

  public void setPhotos(List<HousePhoto> photos) {
    this.photos = photos;
  }

}
