/*
 * Publishes, edits, refreshes, reads and soft-deletes rent and resale listings in the shared house
 * table. Publish, update and refresh all recompute the score from the listing and its current
 * photos before saving, so setHousePhotoService must be called before any of them; the
 * DirectlyInDB methods save the object as given, without rescoring. Publishing also opens an
 * audit_tasks row for the new listing.
 */
package com.zalsavel.biz.service.house;

import com.zalsavel.biz.domain.constants.AuditConstant;
import com.zalsavel.biz.domain.constants.HouseConstant;
import com.zalsavel.biz.domain.house.House;
import com.zalsavel.biz.domain.house.RentHouse;
import com.zalsavel.biz.domain.house.ResaleHouse;
import com.zalsavel.biz.domain.house.webform.HouseWebForm;
import com.zalsavel.biz.domain.house.webform.RentHouseWebForm;
import com.zalsavel.biz.domain.house.webform.ResaleHouseWebForm;
import com.zalsavel.biz.service.JdbcServiceSupport;
import com.zalsavel.biz.service.house.common.HouseScoreCalculator;

import org.springframework.beans.BeanUtils;

/**
 * Rent and resale listings share the house table, told apart by house_type.
 */
public class HouseServiceImpl extends JdbcServiceSupport implements IHouseService {

    /**
     * One calculator instance serves every call on this service.
     */
    private HouseScoreCalculator houseScoreCalculator = new HouseScoreCalculator();

    /**
     * Set by setHousePhotoService and used only by score to load the listing's photos.
     */
    private IHousePhotoService housePhotoService;

    public void setHousePhotoService(IHousePhotoService housePhotoService) {
        this.housePhotoService = housePhotoService;
    }

    private void score(House house) {
        // Rent listings are scored with rent photos, every other house type with resale photos.
        house.setScore(houseScoreCalculator.getScore(house, house.getHouseType() == HouseConstant.RENT
            ? housePhotoService.getRentPhotos(house.getId()) : housePhotoService.getResalePhotos(house.getId())));
    }

    private String publish(HouseWebForm form, House house, int houseType) {
        // Form properties are copied first, so the type and statuses set below cannot be
        // overridden by the form.
        BeanUtils.copyProperties(form, house);
        house.setHouseType(houseType);
        house.setHouseStatus(HouseConstant.ONLINE);
        house.setAuditStatus(AuditConstant.PENDING);
        // The score is set before the insert so the new row is stored with it.
        score(house);
        // The value insert returns is used as the listing id for the audit row and as the result.
        int id = insert("house", "id", params(house, "id", 0));
        // All four part statuses start as TASK_NEW, one audit row per published listing.
        jdbcTemplate.update("INSERT INTO audit_tasks (city_id, house_id, house_type, basic_info_status, layout_photo_status,"
            + " indoor_photo_status, outdoor_photo_status) VALUES (?, ?, ?, ?, ?, ?, ?)", house.getCityId(), id, houseType,
            AuditConstant.TASK_NEW, AuditConstant.TASK_NEW, AuditConstant.TASK_NEW, AuditConstant.TASK_NEW);
        return String.valueOf(id);
    }

    private String updateFromForm(HouseWebForm form, House house) {
        // A form whose id matches no listing of this type yields null and writes nothing.
        if (house == null) {
            return null;
        }
        BeanUtils.copyProperties(form, house);
        score(house);
        update("house", "id", params(house));
        return String.valueOf(house.getId());
    }

    private <T extends House> T get(Class<T> type, int houseId, int houseType) {
        return queryOne(type, "SELECT * FROM house WHERE id = ? AND house_type = ?", houseId, houseType);
    }

    private String refresh(House house) {
        if (house == null) {
            return null;
        }
        // A null count counts as 0, so the first refresh stores 1, and a count of 4 becomes 5.
        house.setRefreshCount(house.getRefreshCount() == null ? 1 : house.getRefreshCount() + 1);
        score(house);
        update("house", "id", params(house));
        return String.valueOf(house.getId());
    }

    private boolean delete(int houseId, int houseType, String operator) {
        // A soft delete: old_house_status receives the status held before this update and
        // house_status becomes DELETE; true only when a row of that id and type existed.
        return jdbcTemplate.update("UPDATE house SET old_house_status = house_status, house_status = ?, operator = ?"
            + " WHERE id = ? AND house_type = ?", HouseConstant.DELETE, operator, houseId, houseType) > 0;
    }

    @Override
    public String publishRent(RentHouseWebForm rentHouse) {
        return publish(rentHouse, new RentHouse(), HouseConstant.RENT);
    }

    @Override
    public String updateRent(RentHouseWebForm rentHouse) {
        // The stored listing is loaded by the form's id and type before the form is applied to it.
        return updateFromForm(rentHouse, getRent(rentHouse.getId()));
    }

    @Override
    public boolean deleteRent(int houseId, String operator) {
        return delete(houseId, HouseConstant.RENT, operator);
    }

    @Override
    public RentHouse getRent(int houseId) {
        return get(RentHouse.class, houseId, HouseConstant.RENT);
    }

    @Override
    public boolean updateRentDirectlyInDB(RentHouse house) {
        return update("house", "id", params(house)) > 0;
    }

    @Override
    public String refreshRent(int houseId) {
        return refresh(getRent(houseId));
    }

    @Override
    public String publishResale(ResaleHouseWebForm resaleHouse) {
        return publish(resaleHouse, new ResaleHouse(), HouseConstant.RESALE);
    }

    @Override
    public String updateResale(ResaleHouseWebForm resaleHouse) {
        return updateFromForm(resaleHouse, getResale(resaleHouse.getId()));
    }

    @Override
    public boolean deleteResale(int houseId, String operator) {
        return delete(houseId, HouseConstant.RESALE, operator);
    }

    @Override
    public ResaleHouse getResale(int houseId) {
        return get(ResaleHouse.class, houseId, HouseConstant.RESALE);
    }

    @Override
    public String refreshResale(int houseId) {
        return refresh(getResale(houseId));
    }

    @Override
    public boolean updateResaleDirectlyInDB(ResaleHouse house) {
        return update("house", "id", params(house)) > 0;
    }
}
