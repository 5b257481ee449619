/*
 * Holds, for each estate, a set of int fields named after estate attributes such as address,
 * developer and green rate, along with three lock level codes: none, audit and modify. It is a
 * serializable bean with only getters and setters, so the meaning of each stored value is set by
 * its callers.
 */
package com.zalsavel.biz.domain.estate;

import java.io.Serializable;

public class EstateFieldLock implements Serializable {

  private static final long serialVersionUID = 5424553081709926061L;

  /**
   * The levels run 0, 1 and 2; since int fields start at 0, a new instance has every field equal
   * to NO_LOCK until it is set.
   */
  public static int NO_LOCK = 0;
  public static int AUDIT_LOCK = 1;
  public static int MODIFY_LOCK = 2;
  
  /**
   * Stored like the attribute fields and also 0 until set.
   */
  private int id;

  private int addr;

  private int alias;

  private int propertyType;

  private int propertyCompany;

  private int propertyFee;

  private int developer;

  /**
   * buildYear, buildingArea and the fields that follow are ints, whatever the type of the estate
   * value they are named after.
   */
  private int buildYear;

  private int buildingArea;

  private int floorArea;

  private int parking;

  private int greenRate;

  private int areaRate;

  /**
   * An int like its neighbours, not text.
   */
  private int description;

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public int getAddr() {
    return addr;
  }

  public void setAddr(int addr) {
    this.addr = addr;
  }

  public int getAlias() {
    return alias;
  }

  public void setAlias(int alias) {
    this.alias = alias;
  }

  public int getPropertyType() {
    return propertyType;
  }

  public void setPropertyType(int propertyType) {
    this.propertyType = propertyType;
  }

  public int getPropertyCompany() {
    return propertyCompany;
  }

  public void setPropertyCompany(int propertyCompany) {
    this.propertyCompany = propertyCompany;
  }

  public int getPropertyFee() {
    return propertyFee;
  }

  public void setPropertyFee(int propertyFee) {
    this.propertyFee = propertyFee;
  }

  public int getDeveloper() {
    return developer;
  }

  public void setDeveloper(int developer) {
    this.developer = developer;
  }

  public int getBuildYear() {
    return buildYear;
  }

  public void setBuildYear(int buildYear) {
    this.buildYear = buildYear;
  }

  public int getBuildingArea() {
    return buildingArea;
  }

  public void setBuildingArea(int buildingArea) {
    this.buildingArea = buildingArea;
  }

  public int getFloorArea() {
    return floorArea;
  }

  public void setFloorArea(int floorArea) {
    this.floorArea = floorArea;
  }

  public int getParking() {
    return parking;
  }

  public void setParking(int parking) {
    this.parking = parking;
  }

  public int getGreenRate() {
    return greenRate;
  }

  public void setGreenRate(int greenRate) {
    this.greenRate = greenRate;
  }

  public int getAreaRate() {
    return areaRate;
  }

  public void setAreaRate(int areaRate) {
    this.areaRate = areaRate;
  }

  public int getDescription() {
    return description;
  }

  public void setDescription(int description) {
    this.description = description;
  }

}
