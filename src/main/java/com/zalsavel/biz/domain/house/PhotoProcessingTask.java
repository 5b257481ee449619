/*
 * Plain serializable holder naming one photo by id and the house it belongs to, given as the
 * houseId and houseType pair that the audit queries also use to pick a house.
 */
package com.zalsavel.biz.domain.house;

import java.io.Serializable;

/**
 * A photo of a house waiting to be processed.
 */
public class PhotoProcessingTask implements Serializable {

    private static final long serialVersionUID = -5249363384971533698L;

    private int photoId;

    private int houseId;

    private int houseType;

    public int getPhotoId() {
        return photoId;
    }

    public void setPhotoId(int photoId) {
        this.photoId = photoId;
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

}
