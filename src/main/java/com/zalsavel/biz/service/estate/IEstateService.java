package com.zalsavel.biz.service.estate;

import com.zalsavel.biz.domain.estate.Estate;
import com.zalsavel.biz.domain.estate.EstatePhotoUserUpload;

/**
 * Both submissions report success as a boolean. Duplicate photos are detected by hash string
 * alone.
 */
public interface IEstateService {

    /**
     * new estate
     * @param estate
     * @return
     */
    public boolean submitEstateToAudit(Estate estate);

    /**
     * 是否重复的图片
     * @param photoHash
     * @return
     */
    public boolean isDuplicatedPhoto(String photoHash);

    /**
     * 提交审核
     * @param photoUserUpload
     * @param remark
     * @return
     */
    public boolean submitUploadedPhotoToAudit(EstatePhotoUserUpload photoUserUpload, String remark);

}
