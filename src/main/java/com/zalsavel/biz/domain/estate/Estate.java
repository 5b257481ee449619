/*
 * Bean mapped by property name to the estate table: AuditEstateServiceImpl reads a pending row
 * into it and writes an auditor's version back through JdbcServiceSupport.update.
 */
package com.zalsavel.biz.domain.estate;

import java.io.Serializable;

/**
 * One estate (a housing compound) with the values that EstateFieldLock holds a lock flag for.
 */
public class Estate implements Serializable {

  private static final long serialVersionUID = 6258530321766324567L;

  /**
   * Also the row key, but submitEstateTaskAtOnce overrides it with the submit's taskId, which
   * getOneEstateAuditTask handed out as this same id.
   */
  private int id;

  private int cityId;

  private String name;

  private String addr;

  private String alias;

  /**
   * Wrapper types here and below let a value be unknown, but on update a null is still written as
   * NULL, because the bean parameter source counts every readable property as having a value.
   */
  private Integer propertyType;

  private String propertyCompany;

  private Float propertyFee;

  private String developer;

  private Integer buildYear;

  private Float buildingArea;

  private Float floorArea;

  private Integer parking;

  private Float greenRate;

  private Float areaRate;

  /**
   * The bean has no audit_status or auditor_id property, so submitEstateTaskAtOnce supplies
   * auditStatus and auditorId as extra parameters layered over these properties.
   */
  private String description;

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

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getAddr() {
    return addr;
  }

  public void setAddr(String addr) {
    this.addr = addr;
  }

  public String getAlias() {
    return alias;
  }

  public void setAlias(String alias) {
    this.alias = alias;
  }

  public Integer getPropertyType() {
    return propertyType;
  }

  public void setPropertyType(Integer propertyType) {
    this.propertyType = propertyType;
  }

  public String getPropertyCompany() {
    return propertyCompany;
  }

  public void setPropertyCompany(String propertyCompany) {
    this.propertyCompany = propertyCompany;
  }

  public Float getPropertyFee() {
    return propertyFee;
  }

  public void setPropertyFee(Float propertyFee) {
    this.propertyFee = propertyFee;
  }

  public String getDeveloper() {
    return developer;
  }

  public void setDeveloper(String developer) {
    this.developer = developer;
  }

  public Integer getBuildYear() {
    return buildYear;
  }

  public void setBuildYear(Integer buildYear) {
    this.buildYear = buildYear;
  }

  public Float getBuildingArea() {
    return buildingArea;
  }

  public void setBuildingArea(Float buildingArea) {
    this.buildingArea = buildingArea;
  }

  public Float getFloorArea() {
    return floorArea;
  }

  public void setFloorArea(Float floorArea) {
    this.floorArea = floorArea;
  }

  public Integer getParking() {
    return parking;
  }

  public void setParking(Integer parking) {
    this.parking = parking;
  }

  public Float getGreenRate() {
    return greenRate;
  }

  public void setGreenRate(Float greenRate) {
    this.greenRate = greenRate;
  }

  public Float getAreaRate() {
    return areaRate;
  }

  public void setAreaRate(Float areaRate) {
    this.areaRate = areaRate;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

}
