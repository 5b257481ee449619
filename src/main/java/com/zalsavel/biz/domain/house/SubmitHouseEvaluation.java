/*
 * Holds one user's evaluation of a listing as a serializable bean. Several Integer getters
 * substitute a default when their field is null: exist reads as 2, and the three accuracy values
 * read as 0. The fields themselves keep null, so only reads through the getters see the defaults.
 * The other getters return their fields unchanged.
 */
package com.zalsavel.biz.domain.house;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class SubmitHouseEvaluation implements Serializable {

    private static final long serialVersionUID = 2874380704567271993L;
    private Integer           id;
    private Integer           userId;
    private String            userName;
    private Integer           houseId;
    private Integer           sourceId;
    private Integer           exist;
    private Integer           priceAcu;
    private Integer           photoAcu;
    private Integer           infoAcu;
    private String            commentWords;
    private Integer           valid;
    private Integer           anonymous;
    private Date              cts;
    private Integer           ext;
    private Integer           houseType;
    /**
     * Stored and returned by reference, so the list and its int arrays are shared with whoever set
     * or reads them.
     */
    private List<int[]>       pointDetail;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Integer getHouseId() {
        return houseId;
    }

    public void setHouseId(Integer houseId) {
        this.houseId = houseId;
    }

    public Integer getSourceId() {
        return sourceId;
    }

    public void setSourceId(Integer sourceId) {
        this.sourceId = sourceId;
    }

    public Integer getExist() {
        // A null exist reads as 2, not 0 like the accuracy getters, so an unset record and one set
        // to 2 look the same to callers.
        return exist == null ? 2 : exist;
    }

    public void setExist(Integer exist) {
        this.exist = exist;
    }

    public Integer getPriceAcu() {
        // Null reads as 0, so an unset price score and an explicit 0 cannot be told apart through
        // the getter.
        return priceAcu == null ? 0 : priceAcu;
    }

    public void setPriceAcu(Integer priceAcu) {
        this.priceAcu = priceAcu;
    }

    public Integer getPhotoAcu() {
        // Same null-to-0 default as getPriceAcu.
        return photoAcu == null ? 0 : photoAcu;
    }

    public void setPhotoAcu(Integer photoAcu) {
        this.photoAcu = photoAcu;
    }

    public Integer getInfoAcu() {
        // Same default; setting null here still stores null, and only the read changes.
        return infoAcu == null ? 0 : infoAcu;
    }

    public void setInfoAcu(Integer infoAcu) {
        this.infoAcu = infoAcu;
    }

    public String getCommentWords() {
        return commentWords;
    }

    public void setCommentWords(String commentWords) {
        this.commentWords = commentWords;
    }

    public Integer getValid() {
        // Null reads as 0. Any other value, including 0, is returned unchanged.
        return valid == null ? 0 : valid;
    }

    public void setValid(Integer valid) {
        this.valid = valid;
    }

    public Integer getAnonymous() {
        // No default here: anonymous can come back null, unlike exist and valid.
        return anonymous;
    }

    public void setAnonymous(Integer anonymous) {
        this.anonymous = anonymous;
    }

    public Date getCts() {
        return cts;
    }

    public void setCts(Date cts) {
        this.cts = cts;
    }

    public Integer getExt() {
        return ext;
    }

    public void setExt(Integer ext) {
        this.ext = ext;
    }

    public List<int[]> getPointDetail() {
        return pointDetail;
    }

    public void setPointDetail(List<int[]> pointDetail) {
        this.pointDetail = pointDetail;
    }

    public Integer getHouseType() {
        return houseType;
    }

    public void setHouseType(Integer houseType) {
        this.houseType = houseType;
    }

}
