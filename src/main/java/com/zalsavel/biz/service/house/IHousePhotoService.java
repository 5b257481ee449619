/*
 * Declares photo storage for rent and resale houses, mostly as parallel pairs of methods. A
 * HousePhotoPlaceholder is checked for duplicates and occupied, and cleanOccupy clears that by
 * house and category. Stored photos go to rent or resale, are fetched all at once or by category
 * with a limit, updated, deleted singly or per house, and recovered. Other methods fetch rejected
 * photos by type and category, add or remove processing tasks, and remove a house cover.
 */
package com.zalsavel.biz.service.house;

import com.zalsavel.biz.domain.house.HousePhoto;
import com.zalsavel.biz.domain.house.HousePhotoPlaceholder;
import com.zalsavel.biz.domain.house.PhotoProcessingTask;

import java.util.List;

public interface IHousePhotoService {

	/**
	 * 是否重复的图片
	 * @param housePhotoTemp
	 * @return
	 */
	public boolean isDuplicatePhoto(HousePhotoPlaceholder housePhotoTemp);

	/**
	 * 存储用户上传的照片
	 * @param tempPhoto
	 * @return
	 */
	public int occpy(HousePhotoPlaceholder tempPhoto);

	/**
	 * 清除占用标记
	 * @param houseId
	 * @param category
	 * @return
	 */
	public int cleanOccupy(int houseId, int category);

	/**
	 * 存储租赁图片照片
	 * @param housePhoto
	 * @return
	 */
	public int storeToRent(HousePhoto housePhoto);

	/**
	 * 存储二手房照片
	 * @param housePhoto
	 * @return
	 */
	public int storeToResale(HousePhoto housePhoto);

	/* get */
	public List<HousePhoto> getRentPhotos(int houseId);

	/**
	 * @param houseId
	 * @param category
	 * @param limitCount
	 * @return
	 */
	public List<HousePhoto> getRentPhotos(int houseId, int category, int limitCount);

	public HousePhoto getRentPhoto(int photoId);

	/* update */
	public boolean updateRentPhoto(HousePhoto housePhoto);

	public boolean updateResalePhoto(HousePhoto photo);

	/**
	 * @param houseId
	 * @param category
	 * @param limitCount
	 * @return
	 */
	public List<HousePhoto> getResalePhotos(int houseId, int category, int limitCount);

	public List<HousePhoto> getResalePhotos(int houseId);

	public HousePhoto getResalePhoto(int photoId);

	/* remove */
	public boolean deleteRentPhoto(int photoId);

	public boolean deleteResalePhoto(int photoId);

	/**
	 * Returns void, unlike the single-photo deletes, so callers get no success flag for per-house
	 * deletion.
	 */
	public void deleteRentPhotosByHouse(int houseId);

	public void deleteResalePhotosByHouse(int houseId);

	public boolean recoverRentPhoto(HousePhoto photo);

	public boolean recoverResalePhoto(HousePhoto photo);

	/**
	 * Takes a photoType argument instead of having separate rent and resale versions like the
	 * rest.
	 */
	public List<HousePhoto> getRejectedPhotos(int houseId, int photoType, int category);

	public boolean addPhotoProcessingTask(PhotoProcessingTask photoProcessingTask);

	public boolean removePhotoProcessingTask(int photoId);

    public boolean removeRentHouseCover(int houseId);

    public boolean removeResaleHouseCover(int houseId);

}
