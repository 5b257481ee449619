/*
 * Plain serializable holder of a photo's id together with its house, house type, agent, category
 * and hash.
 */
package com.zalsavel.biz.domain.house;

import java.io.Serializable;

/**
 * Holds a photo's place, and its id, while the upload is processed; hash finds duplicates.
 */
public class HousePhotoPlaceholder implements Serializable {

    private static final long serialVersionUID = -8724216421656701029L;

    private int id;

    private int houseId;

    /**
     * Goes with houseId, because the audit queries select house rows and house photos by id and
     * house_type together.
     */
    private int houseType;

    private int agentId;

    private int category;

    /**
     * Compared between photos to spot duplicate uploads.
     */
    private String hash;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public int getAgentId() {
        return agentId;
    }

    public void setAgentId(int agentId) {
        this.agentId = agentId;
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

}
