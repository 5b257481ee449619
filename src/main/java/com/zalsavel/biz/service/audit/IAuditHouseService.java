/*
 * Declares house audit operations. Fetch methods are split by rent versus resale and by content
 * (title and description, layout, indoor and outdoor photos); each takes a fetch size and a city
 * id and returns a typed task list. Per-city task totals, submission in two forms, cancellation
 * and a photo re-audit are also declared.
 */
package com.zalsavel.biz.service.audit;

import com.zalsavel.biz.domain.audit.house.task.AuditHouseTaskSubmit;
import com.zalsavel.biz.domain.audit.house.task.HousePhotoAuditTask;
import com.zalsavel.biz.domain.audit.house.task.HouseTitleDescAuditTask;
import com.zalsavel.biz.domain.house.HousePhoto;

import java.util.List;

public interface IAuditHouseService {
	/**
	 * 审核任务提交
	 * 
	 * @param auditTaskSubmit
	 */
	public void submitTaskAtOnce(AuditHouseTaskSubmit auditTaskSubmit);

	/**
	 * Takes the same AuditHouseTaskSubmit as submitTaskAtOnce, so the caller chooses the path by
	 * method, not by argument.
	 */
	public void submitTask(AuditHouseTaskSubmit auditTaskSubmit);

	// 取消正在审核中的任务
	public void cancelTask(int houseId, int type, boolean isLocked);

	// 获取等待审核的租房标题和描述
	public List<HouseTitleDescAuditTask> getRentTitleDescAuditTasks(
			int fetchSize, int cityId);

	// 获取等待审核的租房户型图照片
	public List<HousePhotoAuditTask> getRentLayoutPhotoAuditTasks(
			int fetchSize, int cityId);

	// 获取等待審核的租房室內圖
	public List<HousePhotoAuditTask> getRentIndoorPhotoAuditTasks(
			int fetchSize, int cityId);

	// 获取等待審核的租房室外图照片
	public List<HousePhotoAuditTask> getRentOutdoorPhotoAuditTasks(
			int fetchSize, int cityId);

	/* 获取等待审核的二手房标题和描述 */
	public List<HouseTitleDescAuditTask> getResaleTitleDescAuditTasks(
			int fetchSize, int cityId);

	/**
	 * Same signature as the rent layout fetcher, so the six photo fetchers can be called
	 * interchangeably by house kind.
	 */
	public List<HousePhotoAuditTask> getResaleLayoutPhotoAuditTasks(
			int fetchSize, int cityId);

	public List<HousePhotoAuditTask> getResaleIndoorPhotoAuditTasks(
			int fetchSize, int cityId);

	public List<HousePhotoAuditTask> getResaleOutdoorPhotoAuditTasks(
			int fetchSize, int cityId);

	// 获取租房和二手房审核的全部的任务
	public int getRentTasksAmount(int cityId);

	/**
	 * Counterpart of getRentTasksAmount; both return a single int for one city id.
	 */
	public int getResaleTasksAmount(int cityId);

	/**
	 * 二审房子图片
	 * 
	 * @param houseId
	 * @param photoType
	 * @param category
	 * @param photos
	 */
	public void reAuditHousePhoto(int houseId, int photoType, int category,
			List<HousePhoto> photos);
}
