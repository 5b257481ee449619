/*
 * Runs the four-part audit of rent and resale houses, one audit_tasks row per house with a status
 * column per part. Fetch methods move a part from TASK_NEW to TASK_DEQUEUE and return either the
 * house's title and description or its photos in that part's category range. submitTaskAtOnce
 * records reject reasons, marks the photos or basic info, then finishPart sets the part's status
 * and, once the parts are done, the house's audit_status. cancelTask either deletes the audit row
 * or returns dequeued parts to TASK_NEW. Task types index STATUS_COLUMNS and CATEGORIES
 * throughout, so both arrays must stay aligned with the task type values.
 */
package com.zalsavel.biz.service.audit;

import com.zalsavel.biz.domain.audit.house.AuditTasks;
import com.zalsavel.biz.domain.audit.house.task.AuditHouseTaskSubmit;
import com.zalsavel.biz.domain.audit.house.task.HousePhotoAuditTask;
import com.zalsavel.biz.domain.audit.house.task.HouseTitleDescAuditTask;
import com.zalsavel.biz.domain.constants.AuditConstant;
import com.zalsavel.biz.domain.constants.HouseConstant;
import com.zalsavel.biz.domain.house.HousePhoto;
import com.zalsavel.biz.service.JdbcServiceSupport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.jms.core.JmsTemplate;

/**
 * A house's audit is its audit_tasks row: one status column for each task type, and the photo
 * categories that each photo task covers.
 */
public class AuditHouseServiceImpl extends JdbcServiceSupport implements IAuditHouseService {

	private static final String SUBMIT_QUEUE = "biz.auditHouseTaskSubmit";

	/**
	 * Indexed by task type with slot 0 unused, so types run 1 to 4; these names are concatenated
	 * into SQL, so only these fixed strings reach the queries.
	 */
	private static final String[] STATUS_COLUMNS = {null, "basic_info_status", "layout_photo_status",
			"indoor_photo_status", "outdoor_photo_status"};

	/**
	 * Inclusive BETWEEN ranges for photo task types only; for example the type whose column is
	 * indoor_photo_status, index 3, covers categories 100 to 199. Slots 0 and 1 are null, so basic
	 * info must never reach this array.
	 */
	private static final int[][] CATEGORIES = {null, null, {1, 99}, {100, 199}, {200, 250}};

	private JmsTemplate jmsTemplate;

	public void setJmsTemplate(JmsTemplate jmsTemplate) {
		this.jmsTemplate = jmsTemplate;
	}

	/**
	 * Up to fetchSize houses whose part of taskType is new, that part now dequeued.
	 */
	private synchronized List<HouseTitleDescAuditTask> dequeue(int houseType, int cityId, int fetchSize, byte taskType) {
		String status = STATUS_COLUMNS[taskType];
		// House rows are matched by both id and house_type; the oldest audit rows come first, at
		// most fetchSize of them, and the column aliases map each row onto
		// HouseTitleDescAuditTask.
		List<HouseTitleDescAuditTask> tasks = query(HouseTitleDescAuditTask.class, "SELECT t.id AS task_id, t.city_id,"
				+ " t.house_id, COALESCE(h.agent_id, 0) AS agent_id, h.title, h.description FROM audit_tasks t JOIN house h"
				+ " ON h.id = t.house_id AND h.house_type = t.house_type WHERE t.house_type = ? AND t.city_id = ?"
				+ " AND t." + status + " = ? ORDER BY t.id LIMIT ?",
				houseType, cityId, AuditConstant.TASK_NEW, fetchSize);
		// Marks each fetched part TASK_DEQUEUE so later fetches skip it; because the method is
		// synchronized, two callers on this object cannot take the same rows between the select
		// and these updates.
		for (HouseTitleDescAuditTask task : tasks) {
			jdbcTemplate.update("UPDATE audit_tasks SET " + status + " = ? WHERE id = ?", AuditConstant.TASK_DEQUEUE,
					task.getTaskId());
		}
		return tasks;
	}

	private List<HousePhoto> getPhotos(int houseId, int houseType, int taskType) {
		// Ordering by display_order and then id keeps the photo order stable.
		return query(HousePhoto.class, "SELECT * FROM house_photo WHERE house_id = ? AND house_type = ?"
				+ " AND category BETWEEN ? AND ? ORDER BY display_order, id", houseId, houseType,
				CATEGORIES[taskType][0], CATEGORIES[taskType][1]);
	}

	private List<HousePhotoAuditTask> getPhotoTasks(int houseType, int cityId, int fetchSize, byte taskType) {
		List<HousePhotoAuditTask> photoTasks = new ArrayList<HousePhotoAuditTask>();
		for (HouseTitleDescAuditTask task : dequeue(houseType, cityId, fetchSize, taskType)) {
			HousePhotoAuditTask photoTask = new HousePhotoAuditTask();
			// Copies only same-named properties, which are taskId, cityId, houseId and agentId;
			// the title and description that dequeue read are dropped.
			BeanUtils.copyProperties(task, photoTask);
			photoTask.setTaskType(taskType);
			// One photo query per house, so fetching n houses costs n extra queries.
			photoTask.setPhotos(getPhotos(task.getHouseId(), houseType, taskType));
			photoTasks.add(photoTask);
		}
		return photoTasks;
	}

	private int getTasksAmount(int houseType, int cityId) {
		int amount = 0;
		// Sums the parts still TASK_NEW across all four columns, so a house with every part new
		// counts 4 and one with two parts dequeued counts 2.
		for (int taskType = AuditConstant.BASIC_INFO_TASK; taskType <= AuditConstant.OUTDOOR_PHOTO_TASK; taskType++) {
			amount += jdbcTemplate.queryForObject("SELECT COUNT(*) FROM audit_tasks WHERE house_type = ? AND city_id = ? AND "
					+ STATUS_COLUMNS[taskType] + " = ?", Integer.class, houseType, cityId, AuditConstant.TASK_NEW);
		}
		return amount;
	}

	/**
	 * Sets one part's status; once all four parts are done, the house's audit status follows them.
	 */
	private void finishPart(int houseId, int houseType, int taskType, int status) {
		// Matches the audit row by house id and type, not by task id.
		jdbcTemplate.update("UPDATE audit_tasks SET " + STATUS_COLUMNS[taskType] + " = ? WHERE house_id = ? AND house_type = ?",
				status, houseId, houseType);
		AuditTasks tasks = queryOne(AuditTasks.class, "SELECT * FROM audit_tasks WHERE house_id = ? AND house_type = ?",
				houseId, houseType);
		// With no audit row, as after an unlocked cancelTask, the house is left untouched; once
		// done, the house passes only if every part is PASS, and any other mix makes it ILLEGAL.
		if (tasks != null && tasks.isAllDone()) {
			jdbcTemplate.update("UPDATE house SET audit_status = ? WHERE id = ? AND house_type = ?",
					tasks.isAllStatusEqualTo(AuditConstant.PASS) ? AuditConstant.PASS : AuditConstant.ILLEGAL, houseId, houseType);
		}
	}

	@Override
	public void submitTaskAtOnce(AuditHouseTaskSubmit auditTaskSubmit) {
		int houseId = auditTaskSubmit.getHouseId();
		int houseType = auditTaskSubmit.getHouseType();
		int taskType = auditTaskSubmit.getTaskType();
		// A null reason list counts as empty, so the part passes.
		List<Object[]> reasons = auditTaskSubmit.getRejectReasons() == null ? Collections.<Object[]>emptyList()
				: auditTaskSubmit.getRejectReasons();
		// A single reason rejects the whole part.
		int status = reasons.isEmpty() ? AuditConstant.PASS : AuditConstant.ILLEGAL;
		String insertReason = "INSERT INTO audit_reject_reason (house_id, house_type, category, agent_id, photo_id, reject_reason)"
				+ " VALUES (?, ?, ?, ?, ?, ?)";
		if (taskType == AuditConstant.BASIC_INFO_TASK) {
			for (Object[] reason : reasons) {
				// Basic info reasons use element 0 as the text, and category and photo_id are
				// stored as 0.
				jdbcTemplate.update(insertReason, houseId, houseType, 0, auditTaskSubmit.getAgentId(), 0, reason[0]);
			}
			jdbcTemplate.update("UPDATE house SET basic_info_audit_status = ? WHERE id = ? AND house_type = ?", status,
					houseId, houseType);
		} else {
			// Every photo in the part's range passes first, then each rejected photo is set back
			// to ILLEGAL below, so this update has to come before the loop.
			jdbcTemplate.update("UPDATE house_photo SET audit_status = ? WHERE house_id = ? AND house_type = ?"
					+ " AND category BETWEEN ? AND ?", AuditConstant.PASS, houseId, houseType, CATEGORIES[taskType][0],
					CATEGORIES[taskType][1]);
			for (Object[] reason : reasons) {
				// For photo reasons, element 0 is the photo id, 1 its category and 2 the reason
				// text.
				jdbcTemplate.update(insertReason, houseId, houseType, reason[1], auditTaskSubmit.getAgentId(), reason[0],
						reason[2]);
				jdbcTemplate.update("UPDATE house_photo SET audit_status = ? WHERE id = ?", AuditConstant.ILLEGAL, reason[0]);
			}
		}
		// Runs in both branches, after the photo or basic info rows are set.
		finishPart(houseId, houseType, taskType, status);
	}

	@Override
	public void submitTask(AuditHouseTaskSubmit auditTaskSubmit) {
		// Only enqueues; the database is not changed here.
		jmsTemplate.convertAndSend(SUBMIT_QUEUE, auditTaskSubmit);
	}

	@Override
	public void cancelTask(int houseId, int type, boolean isLocked) {
		if (!isLocked) {
			// Deleting the row means no part can be fetched again, and a later finishPart leaves
			// the house alone.
			jdbcTemplate.update("DELETE FROM audit_tasks WHERE house_id = ? AND house_type = ?", houseId, type);
			return;
		}
		// Locked houses keep their row: only parts fetched but not yet submitted go back to
		// TASK_NEW, while new and finished parts keep their status.
		for (int taskType = AuditConstant.BASIC_INFO_TASK; taskType <= AuditConstant.OUTDOOR_PHOTO_TASK; taskType++) {
			String status = STATUS_COLUMNS[taskType];
			jdbcTemplate.update("UPDATE audit_tasks SET " + status + " = ? WHERE house_id = ? AND house_type = ? AND " + status
					+ " = ?", AuditConstant.TASK_NEW, houseId, type, AuditConstant.TASK_DEQUEUE);
		}
	}

	@Override
	public List<HouseTitleDescAuditTask> getRentTitleDescAuditTasks(int fetchSize, int cityId) {
		// Basic info needs no photo step, so dequeue's rows are returned as they are.
		return dequeue(HouseConstant.RENT, cityId, fetchSize, AuditConstant.BASIC_INFO_TASK);
	}

	@Override
	public List<HousePhotoAuditTask> getRentLayoutPhotoAuditTasks(int fetchSize, int cityId) {
		// The rent and resale fetchers differ only in the house type they pass.
		return getPhotoTasks(HouseConstant.RENT, cityId, fetchSize, AuditConstant.LAYOUT_PHOTO_TASK);
	}

	@Override
	public List<HousePhotoAuditTask> getRentIndoorPhotoAuditTasks(int fetchSize, int cityId) {
		return getPhotoTasks(HouseConstant.RENT, cityId, fetchSize, AuditConstant.INDOOR_PHOTO_TASK);
	}

	@Override
	public List<HousePhotoAuditTask> getRentOutdoorPhotoAuditTasks(int fetchSize, int cityId) {
		return getPhotoTasks(HouseConstant.RENT, cityId, fetchSize, AuditConstant.OUTDOOR_PHOTO_TASK);
	}

	@Override
	public List<HouseTitleDescAuditTask> getResaleTitleDescAuditTasks(int fetchSize, int cityId) {
		return dequeue(HouseConstant.RESALE, cityId, fetchSize, AuditConstant.BASIC_INFO_TASK);
	}

	@Override
	public List<HousePhotoAuditTask> getResaleLayoutPhotoAuditTasks(int fetchSize, int cityId) {
		return getPhotoTasks(HouseConstant.RESALE, cityId, fetchSize, AuditConstant.LAYOUT_PHOTO_TASK);
	}

	@Override
	public List<HousePhotoAuditTask> getResaleIndoorPhotoAuditTasks(int fetchSize, int cityId) {
		return getPhotoTasks(HouseConstant.RESALE, cityId, fetchSize, AuditConstant.INDOOR_PHOTO_TASK);
	}

	@Override
	public List<HousePhotoAuditTask> getResaleOutdoorPhotoAuditTasks(int fetchSize, int cityId) {
		return getPhotoTasks(HouseConstant.RESALE, cityId, fetchSize, AuditConstant.OUTDOOR_PHOTO_TASK);
	}

	@Override
	public int getRentTasksAmount(int cityId) {
		return getTasksAmount(HouseConstant.RENT, cityId);
	}

	@Override
	public int getResaleTasksAmount(int cityId) {
		return getTasksAmount(HouseConstant.RESALE, cityId);
	}

	@Override
	public void reAuditHousePhoto(int houseId, int photoType, int category, List<HousePhoto> photos) {
		// Starts at PASS, and any photo re-marked ILLEGAL makes the part ILLEGAL; for example
		// PASS, ILLEGAL, PASS gives ILLEGAL, and an empty list passes.
		int status = AuditConstant.PASS;
		for (HousePhoto photo : photos) {
			// Also matching house id and type means a photo id that belongs to another house
			// changes nothing.
			jdbcTemplate.update("UPDATE house_photo SET audit_status = ? WHERE id = ? AND house_id = ? AND house_type = ?",
					photo.getAuditStatus(), photo.getId(), houseId, photoType);
			if (photo.getAuditStatus() == AuditConstant.ILLEGAL) {
				status = AuditConstant.ILLEGAL;
			}
		}
		// category is passed where finishPart expects a task type and indexes STATUS_COLUMNS, so
		// it must be a task type from 1 to 4, not a photo category such as 150.
		finishPart(houseId, photoType, category, status);
	}
}
