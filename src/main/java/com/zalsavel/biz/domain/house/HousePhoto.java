/*
 * Holds one photo record as a serializable bean and derives display URLs from it. The nine URL
 * getters cover rent, resale and estate photos in small, medium and large sizes. Each getter
 * passes this object to a HousePhotoUrlUtil path method and then hands that path to
 * HousePhotoUrlUtil.addDomain. Nothing is cached, so each URL reflects the field values at the
 * moment of the call, and setting fields after reading a URL changes what the next read returns.
 */
package com.zalsavel.biz.domain.house;

import com.zalsavel.biz.local.HousePhotoUrlUtil;

import java.io.Serializable;
import java.util.Date;

public class HousePhoto implements Serializable {

    private static final long serialVersionUID = -7764506976201437581L;

    private Integer           id;
    private Integer           houseId;
    private Integer           agentId;
    private Integer           cityId;
    private Integer           estateId;

    private Integer           refId;
    private Integer           category;
    private Integer           auditStatus;
    private Integer           displayOrder;
    private String            coverFlag;
    private String            hdFlag;
    private String            reserveFlag;
    private Date              entryTime;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getHouseId() {
        return houseId;
    }

    public void setHouseId(Integer houseId) {
        this.houseId = houseId;
    }

    public Integer getAgentId() {
        return agentId;
    }

    public void setAgentId(Integer agentId) {
        this.agentId = agentId;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public Integer getEstateId() {
        return estateId;
    }

    public void setEstateId(Integer estateId) {
        this.estateId = estateId;
    }

    public Integer getRefId() {
        return refId;
    }

    public void setRefId(Integer refId) {
        this.refId = refId;
    }

    public Integer getCategory() {
        return category;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public Integer getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(Integer auditStatus) {
        this.auditStatus = auditStatus;
    }

    public Integer getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

    public String getCoverFlag() {
        return coverFlag;
    }

    public void setCoverFlag(String coverFlag) {
        this.coverFlag = coverFlag;
    }

    public String getHdFlag() {
        return hdFlag;
    }

    public void setHdFlag(String hdFlag) {
        this.hdFlag = hdFlag;
    }

    public String getReserveFlag() {
        return reserveFlag;
    }

    public void setReserveFlag(String reserveFlag) {
        this.reserveFlag = reserveFlag;
    }

    public Date getEntryTime() {
        return entryTime;
    }

    public void setEntryTime(Date entryTime) {
        this.entryTime = entryTime;
    }

    // rent
    public String getRentSmallPhotoUrl() {
        // The path method receives this whole object, so which fields shape the small rent path is
        // decided inside HousePhotoUrlUtil; the result is computed again on every call.
        return HousePhotoUrlUtil.addDomain(HousePhotoUrlUtil
            .getRentHousePhotoPathSmall(this));
    }

    /**
     * Same two-step lookup as the small size, with the medium rent path.
     */
    public String getRentMediumPhotoUrl() {
        return HousePhotoUrlUtil.addDomain(HousePhotoUrlUtil
            .getRentHousePhotoPathMedium(this));
    }

    public String getRentLargePhotoUrl() {
        return HousePhotoUrlUtil.addDomain(HousePhotoUrlUtil
            .getRentHousePhotoPathLarge(this));
    }

    // resale
    public String getResaleSmallPhotoUrl() {
        // Resale URLs go through their own path methods, separate from rent, even for the same
        // photo object.
        return HousePhotoUrlUtil.addDomain(HousePhotoUrlUtil
            .getResaleHousePhotoPathSmall(this));
    }

    /**
     * Medium resale size, built by the same two steps.
     */
    public String getResaleMediumPhotoUrl() {
        return HousePhotoUrlUtil.addDomain(HousePhotoUrlUtil
            .getResaleHousePhotoPathMedium(this));
    }

    public String getResaleLargePhotoUrl() {
        return HousePhotoUrlUtil.addDomain(HousePhotoUrlUtil
            .getResaleHousePhotoPathLarge(this));
    }

    // estate
    public String getEstateSmallPhotoUrl() {
        // Estate URLs follow the same two steps through the estate path methods, so one photo
        // object can yield rent, resale and estate URLs alike.
        return HousePhotoUrlUtil.addDomain(HousePhotoUrlUtil
            .getEstatePhotoPathSmall(this));
    }

    public String getEstateMediumPhotoUrl() {
        return HousePhotoUrlUtil.addDomain(HousePhotoUrlUtil
            .getEstatePhotoPathMedium(this));
    }

    /**
     * Large estate size, built the same way; like the other URL getters it is recomputed on each
     * call.
     */
    public String getEstateLargePhotoUrl() {
        return HousePhotoUrlUtil.addDomain(HousePhotoUrlUtil
            .getEstatePhotoPathLarge(this));
    }
}
