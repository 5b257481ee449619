/*
 * Saves user-submitted estates and estate photo uploads with a pending audit status, and checks
 * uploads for duplicates by their hash.
 */
package com.zalsavel.biz.service.estate;

import com.zalsavel.biz.domain.constants.AuditConstant;
import com.zalsavel.biz.domain.estate.Estate;
import com.zalsavel.biz.domain.estate.EstatePhotoUserUpload;
import com.zalsavel.biz.service.JdbcServiceSupport;

public class EstateServiceImpl extends JdbcServiceSupport implements IEstateService {

    @Override
    public boolean submitEstateToAudit(Estate estate) {
        // The extra auditStatus entry stores PENDING for the new row, and true is returned
        // whenever insert completes without throwing.
        insert("estate", "id", params(estate, "auditStatus", AuditConstant.PENDING));
        return true;
    }

    @Override
    public boolean isDuplicatedPhoto(String photoHash) {
        // Any upload row with this hash counts as a duplicate, whatever its audit status.
        return jdbcTemplate.queryForObject("SELECT COUNT(*) FROM estate_photo_user_upload WHERE hash = ?",
            Integer.class, photoHash) > 0;
    }

    @Override
    public boolean submitUploadedPhotoToAudit(EstatePhotoUserUpload photoUserUpload, String remark) {
        insert("estate_photo_user_upload", "id",
            params(photoUserUpload, "remark", remark, "auditStatus", AuditConstant.PENDING));
        return true;
    }
}
