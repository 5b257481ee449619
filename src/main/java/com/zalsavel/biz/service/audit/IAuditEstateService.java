/*
 * Declares estate audit work for an auditor id: fetch one estate task as an untyped Object array,
 * or a list of user-uploaded estate photos, then submit results through two pairs of methods, one
 * of each pair suffixed AtOnce.
 */
package com.zalsavel.biz.service.audit;

import com.zalsavel.biz.domain.audit.estate.EstateAuditTaskSubmit;
import com.zalsavel.biz.domain.audit.estate.EstatePhotoAuditTaskSubmit;
import com.zalsavel.biz.domain.estate.EstatePhotoUserUpload;

import java.util.List;

public interface IAuditEstateService {
	
	/**
	 * Callers must know the array's element order and types from the implementation, since the
	 * signature gives none.
	 */
	public Object[] getOneEstateAuditTask(int auditorId);
    
    public List<EstatePhotoUserUpload> getPhotoAuditTaskForOneEstate(int auditorId);
    
    public void submitEstateTaskAtOnce(EstateAuditTaskSubmit estateAuditTaskSubmit);
    
    public void submitEstateTask(EstateAuditTaskSubmit estateAuditTaskSubmit);
    
    public void submitEstatePhotoTaskAtOnce(EstatePhotoAuditTaskSubmit estatePhotoAuditTaskSubmit);
    
    public void submitEstatePhotoTask(EstatePhotoAuditTaskSubmit estatePhotoAuditTaskSubmit);

}
