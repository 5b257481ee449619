/*
 * Row shape of AuditHouseServiceImpl's dequeue query, mapped by column alias, with taskId being
 * the audit_tasks row id; it is both the basic info task handed to auditors and the source of the
 * ids copied into each photo task.
 */
package com.zalsavel.biz.domain.audit.house.task;

import java.io.Serializable;

/**
 * The basic info part of a house's audit: its title and description.
 */
public class HouseTitleDescAuditTask implements Serializable {

  private static final long serialVersionUID = -2522655222600446312L;

  private int taskId;

  private int cityId;

  private int houseId;

  /**
   * Zero when the joined house row has no agent, through the query's COALESCE.
   */
  private int agentId;

  private String title;

  private String description;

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

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

}
