/*
 * Carries one auditor's verdicts on one estate's photo uploads, applied directly by
 * AuditEstateServiceImpl.submitEstatePhotoTaskAtOnce or sent unchanged to a JMS queue by
 * submitEstatePhotoTask.
 */
package com.zalsavel.biz.domain.audit.estate;

import com.zalsavel.biz.domain.estate.EstatePhotoUserUpload;

import java.io.Serializable;
import java.util.List;

/**
 * One auditor's decisions on the uploaded photos of one estate; each upload carries its auditStatus.
 */
public class EstatePhotoAuditTaskSubmit implements Serializable {

    private static final long serialVersionUID = -3674868885107233341L;

    private int auditorId;

    private int estateId;

    /**
     * Must not be null, because the submit loop walks it directly; each upload's id picks the row
     * to update, and a PASS upload is also copied into estate_photo under this estateId.
     */
    private List<EstatePhotoUserUpload> photos;

    public int getAuditorId() {
        return auditorId;
    }

    public void setAuditorId(int auditorId) {
        this.auditorId = auditorId;
    }

    public int getEstateId() {
        return estateId;
    }

    public void setEstateId(int estateId) {
        this.estateId = estateId;
    }

    public List<EstatePhotoUserUpload> getPhotos() {
        return photos;
    }

    public void setPhotos(List<EstatePhotoUserUpload> photos) {
        this.photos = photos;
    }

}
