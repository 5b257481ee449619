/*
 * Stores and reads listing photos in house_photo, tracks upload hashes in photo_placeholder and
 * keeps photo_processing_task rows. Public rent and resale methods pass HouseConstant.RENT or
 * RESALE to shared private helpers, which stamp or filter house_type so inserts, reads and deletes
 * act on one listing kind. Cover removal writes to both house_photo and house.
 */
package com.zalsavel.biz.service.house;

import com.zalsavel.biz.domain.constants.AuditConstant;
import com.zalsavel.biz.domain.constants.HouseConstant;
import com.zalsavel.biz.domain.house.HousePhoto;
import com.zalsavel.biz.domain.house.HousePhotoPlaceholder;
import com.zalsavel.biz.domain.house.PhotoProcessingTask;
import com.zalsavel.biz.service.JdbcServiceSupport;

import java.util.List;

/**
 * Rent and resale photos share the house_photo table, told apart by house_type.
 */
public class HousePhotoServiceImpl extends JdbcServiceSupport implements IHousePhotoService {

    /**
     * The houseType entry passed to params sets the stored house_type, so storeToRent and
     * recoverRentPhoto file the photo as rent.
     */
    private int store(HousePhoto photo, int houseType) {
        return insert("house_photo", "id", params(photo, "houseType", houseType));
    }

    private List<HousePhoto> getPhotos(int houseId, int houseType) {
        // Photos come back in display_order, with id breaking ties.
        return query(HousePhoto.class, "SELECT * FROM house_photo WHERE house_id = ? AND house_type = ?"
            + " ORDER BY display_order, id", houseId, houseType);
    }

    private List<HousePhoto> getPhotos(int houseId, int houseType, int category, int limitCount) {
        // Same ordering as the full list, but limited to one category and at most limitCount rows.
        return query(HousePhoto.class, "SELECT * FROM house_photo WHERE house_id = ? AND house_type = ? AND category = ?"
            + " ORDER BY display_order, id LIMIT ?", houseId, houseType, category, limitCount);
    }

    private HousePhoto getPhoto(int photoId, int houseType) {
        // Matching house_type as well means a resale photo id asked for as a rent photo finds no
        // row.
        return queryOne(HousePhoto.class, "SELECT * FROM house_photo WHERE id = ? AND house_type = ?", photoId, houseType);
    }

    private boolean updatePhoto(HousePhoto photo) {
        return update("house_photo", "id", params(photo)) > 0;
    }

    private boolean deletePhoto(int photoId, int houseType) {
        // True only when a row with this id and this house type was deleted.
        return jdbcTemplate.update("DELETE FROM house_photo WHERE id = ? AND house_type = ?", photoId, houseType) > 0;
    }

    private void deletePhotosByHouse(int houseId, int houseType) {
        // The deleted row count is discarded, so a house with no photos passes without notice.
        jdbcTemplate.update("DELETE FROM house_photo WHERE house_id = ? AND house_type = ?", houseId, houseType);
    }

    private boolean removeHouseCover(int houseId, int houseType) {
        // Every photo of the house loses its cover flag first; the result reflects only the second
        // update, so it is false when the house has no cover_photo_id set or does not exist, even
        // though photo flags were reset.
        jdbcTemplate.update("UPDATE house_photo SET cover_flag = 'N' WHERE house_id = ? AND house_type = ?", houseId, houseType);
        return jdbcTemplate.update("UPDATE house SET cover_photo_id = NULL WHERE id = ? AND house_type = ?"
            + " AND cover_photo_id IS NOT NULL", houseId, houseType) > 0;
    }

    @Override
    public boolean isDuplicatePhoto(HousePhotoPlaceholder housePhotoTemp) {
        // A hash is a duplicate only within the same house and house type; the same hash on
        // another house is not.
        return jdbcTemplate.queryForObject("SELECT COUNT(*) FROM photo_placeholder WHERE hash = ? AND house_id = ?"
            + " AND house_type = ?", Integer.class, housePhotoTemp.getHash(), housePhotoTemp.getHouseId(),
            housePhotoTemp.getHouseType()) > 0;
    }

    @Override
    public int occpy(HousePhotoPlaceholder tempPhoto) {
        // New placeholder rows start with occupyFlag Y; cleanOccupy later sets the flag to N.
        return insert("photo_placeholder", "id", params(tempPhoto, "occupyFlag", "Y"));
    }

    @Override
    public int cleanOccupy(int houseId, int category) {
        // Returns how many placeholder rows were switched to N, 0 when none matched.
        return jdbcTemplate.update("UPDATE photo_placeholder SET occupy_flag = 'N' WHERE house_id = ? AND category = ?",
            houseId, category);
    }

    @Override
    public int storeToRent(HousePhoto housePhoto) {
        return store(housePhoto, HouseConstant.RENT);
    }

    @Override
    public int storeToResale(HousePhoto housePhoto) {
        return store(housePhoto, HouseConstant.RESALE);
    }

    @Override
    public List<HousePhoto> getRentPhotos(int houseId) {
        return getPhotos(houseId, HouseConstant.RENT);
    }

    @Override
    public List<HousePhoto> getRentPhotos(int houseId, int category, int limitCount) {
        return getPhotos(houseId, HouseConstant.RENT, category, limitCount);
    }

    @Override
    public HousePhoto getRentPhoto(int photoId) {
        return getPhoto(photoId, HouseConstant.RENT);
    }

    @Override
    public boolean updateRentPhoto(HousePhoto housePhoto) {
        return updatePhoto(housePhoto);
    }

    @Override
    public boolean updateResalePhoto(HousePhoto photo) {
        return updatePhoto(photo);
    }

    @Override
    public List<HousePhoto> getResalePhotos(int houseId, int category, int limitCount) {
        return getPhotos(houseId, HouseConstant.RESALE, category, limitCount);
    }

    @Override
    public List<HousePhoto> getResalePhotos(int houseId) {
        return getPhotos(houseId, HouseConstant.RESALE);
    }

    @Override
    public HousePhoto getResalePhoto(int photoId) {
        return getPhoto(photoId, HouseConstant.RESALE);
    }

    @Override
    public boolean deleteRentPhoto(int photoId) {
        return deletePhoto(photoId, HouseConstant.RENT);
    }

    @Override
    public boolean deleteResalePhoto(int photoId) {
        return deletePhoto(photoId, HouseConstant.RESALE);
    }

    @Override
    public void deleteRentPhotosByHouse(int houseId) {
        deletePhotosByHouse(houseId, HouseConstant.RENT);
    }

    @Override
    public void deleteResalePhotosByHouse(int houseId) {
        deletePhotosByHouse(houseId, HouseConstant.RESALE);
    }

    @Override
    public boolean recoverRentPhoto(HousePhoto photo) {
        // Re-stores the photo through the same insert as storeToRent and reports success when
        // insert returns a positive value.
        return store(photo, HouseConstant.RENT) > 0;
    }

    @Override
    public boolean recoverResalePhoto(HousePhoto photo) {
        return store(photo, HouseConstant.RESALE) > 0;
    }

    @Override
    public List<HousePhoto> getRejectedPhotos(int houseId, int photoType, int category) {
        // photoType is compared with house_type, and only rows whose audit status is ILLEGAL are
        // returned.
        return query(HousePhoto.class, "SELECT * FROM house_photo WHERE house_id = ? AND house_type = ? AND category = ?"
            + " AND audit_status = ? ORDER BY display_order, id", houseId, photoType, category, AuditConstant.ILLEGAL);
    }

    @Override
    public boolean addPhotoProcessingTask(PhotoProcessingTask photoProcessingTask) {
        // photo_id is passed as the key column, the one removePhotoProcessingTask deletes by.
        return insert("photo_processing_task", "photo_id", params(photoProcessingTask)) > 0;
    }

    @Override
    public boolean removePhotoProcessingTask(int photoId) {
        // Removes every task row of the photo; true when there was at least one.
        return jdbcTemplate.update("DELETE FROM photo_processing_task WHERE photo_id = ?", photoId) > 0;
    }

    @Override
    public boolean removeRentHouseCover(int houseId) {
        return removeHouseCover(houseId, HouseConstant.RENT);
    }

    @Override
    public boolean removeResaleHouseCover(int houseId) {
        return removeHouseCover(houseId, HouseConstant.RESALE);
    }
}
