/*
 * Tracks the audit task for one house with a separate status for each of four parts: basic info,
 * layout photos, indoor photos and outdoor photos. It answers whether all four parts share one
 * value or are all past zero.
 */
package com.zalsavel.biz.domain.audit.house;

import java.io.Serializable;
import java.util.Date;

public class AuditTasks implements Serializable {

  private static final long serialVersionUID = -4302989645126562292L;

  private int id;

  private int cityId;

  private int houseId;

  private int houseType;

  /**
   * The four statuses are Integer so they can be null when unset, but both checks below unbox them
   * and so need a non-null status wherever they reach it.
   */
  private Integer basicInfoStatus;

  private Integer layoutPhotoStatus;

  private Integer indoorPhotoStatus;

  private Integer outdoorPhotoStatus;

  private Date entryTime;

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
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

  public int getHouseType() {
    return houseType;
  }

  public void setHouseType(int houseType) {
    this.houseType = houseType;
  }

  public Integer getBasicInfoStatus() {
    return basicInfoStatus;
  }

  public void setBasicInfoStatus(Integer basicInfoStatus) {
    this.basicInfoStatus = basicInfoStatus;
  }

  public Integer getLayoutPhotoStatus() {
    return layoutPhotoStatus;
  }

  public void setLayoutPhotoStatus(Integer layoutPhotoStatus) {
    this.layoutPhotoStatus = layoutPhotoStatus;
  }

  public Integer getIndoorPhotoStatus() {
    return indoorPhotoStatus;
  }

  public void setIndoorPhotoStatus(Integer indoorPhotoStatus) {
    this.indoorPhotoStatus = indoorPhotoStatus;
  }

  public Integer getOutdoorPhotoStatus() {
    return outdoorPhotoStatus;
  }

  public void setOutdoorPhotoStatus(Integer outdoorPhotoStatus) {
    this.outdoorPhotoStatus = outdoorPhotoStatus;
  }

  public Date getEntryTime() {
    return entryTime;
  }

  public void setEntryTime(Date entryTime) {
    this.entryTime = entryTime;
  }

  /**
   * Unboxes each status and compares it to val, stopping at the first mismatch; for example
   * statuses 1,1,1,2 with val 1 fail only at the outdoor test and return false.
   */
  public boolean isAllStatusEqualTo(int val) {
    return basicInfoStatus == val && layoutPhotoStatus == val && indoorPhotoStatus == val
        && outdoorPhotoStatus == val;
  }

  /**
   * True only when every status is above 0, so any part still at 0 makes it false; for example
   * 1,2,1,1 gives true and 1,0,1,1 gives false.
   */
  public boolean isAllDone() {
	return basicInfoStatus > 0
        && layoutPhotoStatus > 0
        && indoorPhotoStatus > 0
        && outdoorPhotoStatus > 0;
  }



}
