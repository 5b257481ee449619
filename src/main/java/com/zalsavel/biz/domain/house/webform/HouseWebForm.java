/*
 * Plain serializable holder of the listing values an agent enters, one property per value.
 */
package com.zalsavel.biz.domain.house.webform;

import java.io.Serializable;

/**
 * The listing facts an agent posts, named and typed as in House so they copy onto it.
 */
public class HouseWebForm implements Serializable {

    private static final long serialVersionUID = 3214588765369911024L;

    /**
     * Only id is a primitive, so when it is absent it reads as 0, while every other field stays
     * null when not entered, which keeps a missing number apart from a real zero.
     */
    private int id;

    /**
     * Through JdbcServiceSupport.params a null property still counts as present, so update would
     * write NULL to the matching column instead of skipping it; set every field that should keep
     * its stored value.
     */
    private Integer cityId;

    private Integer agentId;

    private Integer estateId;

    private String title;

    private String description;

    private Float price;

    private Float area;

    /**
     * floor and totalFloor are independent values; nothing here checks that floor is at most
     * totalFloor.
     */
    private Integer floor;

    private Integer totalFloor;

    /**
     * beds, livings and baths are separate nullable counts, so an unset count stays null rather
     * than reading as 0.
     */
    private Integer beds;

    private Integer livings;

    private Integer baths;

    private Integer decoration;

    private Integer facility;

    private String recordCode;

    private String labelWord;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public Integer getAgentId() {
        return agentId;
    }

    public void setAgentId(Integer agentId) {
        this.agentId = agentId;
    }

    public Integer getEstateId() {
        return estateId;
    }

    public void setEstateId(Integer estateId) {
        this.estateId = estateId;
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

    public Float getPrice() {
        return price;
    }

    public void setPrice(Float price) {
        this.price = price;
    }

    public Float getArea() {
        return area;
    }

    public void setArea(Float area) {
        this.area = area;
    }

    public Integer getFloor() {
        return floor;
    }

    public void setFloor(Integer floor) {
        this.floor = floor;
    }

    public Integer getTotalFloor() {
        return totalFloor;
    }

    public void setTotalFloor(Integer totalFloor) {
        this.totalFloor = totalFloor;
    }

    public Integer getBeds() {
        return beds;
    }

    public void setBeds(Integer beds) {
        this.beds = beds;
    }

    public Integer getLivings() {
        return livings;
    }

    public void setLivings(Integer livings) {
        this.livings = livings;
    }

    public Integer getBaths() {
        return baths;
    }

    public void setBaths(Integer baths) {
        this.baths = baths;
    }

    public Integer getDecoration() {
        return decoration;
    }

    public void setDecoration(Integer decoration) {
        this.decoration = decoration;
    }

    public Integer getFacility() {
        return facility;
    }

    public void setFacility(Integer facility) {
        this.facility = facility;
    }

    public String getRecordCode() {
        return recordCode;
    }

    public void setRecordCode(String recordCode) {
        this.recordCode = recordCode;
    }

    public String getLabelWord() {
        return labelWord;
    }

    public void setLabelWord(String labelWord) {
        this.labelWord = labelWord;
    }

}
