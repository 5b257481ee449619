/*
 * Hands estate audits and estate photo audits to auditors and applies their verdicts. A fetch
 * finds the first PENDING row that is free or already held by the asking auditor, then stamps
 * auditor_id so other auditors skip it. Both fetch methods synchronize on this service object, so
 * two callers of it cannot claim the same row between the select and the update. The AtOnce
 * methods write verdicts to the database, while the others only send the submit object to a JMS
 * queue.
 */
package com.zalsavel.biz.service.audit;

import com.zalsavel.biz.domain.audit.estate.EstateAuditTaskSubmit;
import com.zalsavel.biz.domain.audit.estate.EstatePhotoAuditTaskSubmit;
import com.zalsavel.biz.domain.constants.AuditConstant;
import com.zalsavel.biz.domain.estate.Estate;
import com.zalsavel.biz.domain.estate.EstatePhotoUserUpload;
import com.zalsavel.biz.domain.house.HousePhoto;
import com.zalsavel.biz.service.JdbcServiceSupport;

import java.util.Collections;
import java.util.List;

import org.springframework.jms.core.JmsTemplate;

/**
 * Estates and estate photo uploads wait PENDING; an auditor holds them (auditor_id) until submitted.
 */
public class AuditEstateServiceImpl extends JdbcServiceSupport implements IAuditEstateService {

	private static final String ESTATE_SUBMIT_QUEUE = "biz.auditEstateTaskSubmit";

	private static final String ESTATE_PHOTO_SUBMIT_QUEUE = "biz.auditEstatePhotoTaskSubmit";

	private JmsTemplate jmsTemplate;

	public void setJmsTemplate(JmsTemplate jmsTemplate) {
		this.jmsTemplate = jmsTemplate;
	}

	@Override
	public synchronized Object[] getOneEstateAuditTask(int auditorId) {
		// auditor_id IN (0, ?) matches a free estate or one this auditor already holds, so asking
		// again returns the same estate until it is submitted and stops being PENDING.
		Estate estate = queryOne(Estate.class, "SELECT * FROM estate WHERE audit_status = ? AND auditor_id IN (0, ?)"
				+ " ORDER BY id LIMIT 1", AuditConstant.PENDING, auditorId);
		if (estate == null) {
			return null;
		}
		jdbcTemplate.update("UPDATE estate SET auditor_id = ? WHERE id = ?", auditorId, estate.getId());
		// Element 0 is the task id that a submit must carry back as taskId; element 1 is the
		// estate itself.
		return new Object[] {estate.getId(), estate};
	}

	@Override
	public synchronized List<EstatePhotoUserUpload> getPhotoAuditTaskForOneEstate(int auditorId) {
		// Only the estate of the oldest eligible upload is chosen; all of that estate's pending
		// uploads that are free or already this auditor's are then claimed together.
		List<Integer> estateIds = jdbcTemplate.queryForList("SELECT estate_id FROM estate_photo_user_upload"
				+ " WHERE audit_status = ? AND auditor_id IN (0, ?) ORDER BY id LIMIT 1", Integer.class,
				AuditConstant.PENDING, auditorId);
		if (estateIds.isEmpty()) {
			return Collections.emptyList();
		}
		jdbcTemplate.update("UPDATE estate_photo_user_upload SET auditor_id = ? WHERE estate_id = ? AND audit_status = ?"
				+ " AND auditor_id IN (0, ?)", auditorId, estateIds.get(0), AuditConstant.PENDING, auditorId);
		// Reads back only rows this auditor now holds, so uploads of the same estate held by
		// another auditor are left out.
		return query(EstatePhotoUserUpload.class, "SELECT * FROM estate_photo_user_upload WHERE estate_id = ?"
				+ " AND audit_status = ? AND auditor_id = ? ORDER BY id", estateIds.get(0), AuditConstant.PENDING, auditorId);
	}

	@Override
	public void submitEstateTaskAtOnce(EstateAuditTaskSubmit estateAuditTaskSubmit) {
		// The row is picked by taskId, audit_status becomes PASS and auditor_id returns to 0, and
		// every other estate property is written over its column, a null one as NULL.
		update("estate", "id", params(estateAuditTaskSubmit.getEstate(), "id", estateAuditTaskSubmit.getTaskId(),
				"auditStatus", AuditConstant.PASS, "auditorId", 0));
	}

	@Override
	public void submitEstateTask(EstateAuditTaskSubmit estateAuditTaskSubmit) {
		// Only enqueues; the estate row is not changed here.
		jmsTemplate.convertAndSend(ESTATE_SUBMIT_QUEUE, estateAuditTaskSubmit);
	}

	@Override
	public void submitEstatePhotoTaskAtOnce(EstatePhotoAuditTaskSubmit estatePhotoAuditTaskSubmit) {
		for (EstatePhotoUserUpload upload : estatePhotoAuditTaskSubmit.getPhotos()) {
			// Each upload gets the status the auditor set, rejected ones included.
			jdbcTemplate.update("UPDATE estate_photo_user_upload SET audit_status = ? WHERE id = ?", upload.getAuditStatus(),
					upload.getId());
			if (upload.getAuditStatus() == AuditConstant.PASS) {
				HousePhoto photo = new HousePhoto();
				photo.setEstateId(estatePhotoAuditTaskSubmit.getEstateId());
				photo.setCategory(upload.getCategory());
				photo.setAuditStatus(AuditConstant.PASS);
				// The hash is passed as an extra parameter over the HousePhoto's properties, so
				// the estate_photo row carries the uploaded file's hash.
				insert("estate_photo", "id", params(photo, "hash", upload.getHash()));
			}
		}
	}

	@Override
	public void submitEstatePhotoTask(EstatePhotoAuditTaskSubmit estatePhotoAuditTaskSubmit) {
		// Only enqueues; no upload row is changed here.
		jmsTemplate.convertAndSend(ESTATE_PHOTO_SUBMIT_QUEUE, estatePhotoAuditTaskSubmit);
	}
}
