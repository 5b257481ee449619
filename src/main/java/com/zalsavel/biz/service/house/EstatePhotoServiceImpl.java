/*
 * Reads, adds, updates and deletes estate_photo rows, and fills that table by copying passed
 * resale photos from an estate's listings. Each copy keeps the source house photo id in refId, and
 * later copy runs use that to skip photos already copied.
 */
package com.zalsavel.biz.service.house;

import com.zalsavel.biz.domain.constants.AuditConstant;
import com.zalsavel.biz.domain.constants.HouseConstant;
import com.zalsavel.biz.domain.house.HousePhoto;
import com.zalsavel.biz.service.JdbcServiceSupport;

import java.util.List;

/**
 * Estate photos: layout categories 1-99 and outdoor categories 200-250.
 */
public class EstatePhotoServiceImpl extends JdbcServiceSupport implements IEstatePhotoService {

    /**
     * BETWEEN includes both ends, ordering by display_order then id gives ties a fixed order, and
     * LIMIT caps the list at photoCount rows.
     */
    private List<HousePhoto> getPhotos(int estateId, int fromCategory, int toCategory, int photoCount) {
        return query(HousePhoto.class, "SELECT * FROM estate_photo WHERE estate_id = ? AND category BETWEEN ? AND ?"
            + " ORDER BY display_order, id LIMIT ?", estateId, fromCategory, toCategory, photoCount);
    }

    @Override
    public void copyFromResale(int estateId) throws Exception {
        // The join matches house_type as well as id because rent and resale listings share the
        // house table; ref_id IS NOT NULL is needed because NOT IN against a list holding a NULL
        // matches no row at all.
        List<HousePhoto> photos = query(HousePhoto.class, "SELECT p.* FROM house_photo p JOIN house h"
            + " ON h.id = p.house_id AND h.house_type = p.house_type WHERE h.house_type = ? AND h.estate_id = ?"
            + " AND p.audit_status = ? AND (p.category BETWEEN 1 AND 99 OR p.category BETWEEN 200 AND 250)"
            + " AND p.id NOT IN (SELECT ref_id FROM estate_photo WHERE ref_id IS NOT NULL) ORDER BY p.id",
            HouseConstant.RESALE, estateId, AuditConstant.PASS);
        for (HousePhoto photo : photos) {
            photo.setRefId(photo.getId());
            // The house photo id moves into refId, and id is cleared before the photo is stored as
            // an estate photo of this estate.
            photo.setId(null);
            photo.setEstateId(estateId);
            addEstatePhoto(photo);
        }
    }

    @Override
    public List<HousePhoto> getLayoutPhotos(int estateId, int photoCount) {
        return getPhotos(estateId, 1, 99, photoCount);
    }

    @Override
    public List<HousePhoto> getOutdoorPhotos(int estateId, int photoCount) {
        return getPhotos(estateId, 200, 250, photoCount);
    }

    @Override
    public HousePhoto getPhoto(int photoId) {
        return queryOne(HousePhoto.class, "SELECT * FROM estate_photo WHERE id = ?", photoId);
    }

    @Override
    public boolean updateEstatePhoto(HousePhoto photo) {
        return update("estate_photo", "id", params(photo)) > 0;
    }

    @Override
    public boolean eraseEstatePhoto(int photoId, int category) {
        // Both id and category must match, so a wrong category deletes nothing and returns false.
        return jdbcTemplate.update("DELETE FROM estate_photo WHERE id = ? AND category = ?", photoId, category) > 0;
    }

    @Override
    public int addEstatePhoto(HousePhoto photo) {
        return insert("estate_photo", "id", params(photo));
    }

    @Override
    public int isPhotoExists(String hash) {
        // queryForList is used because queryForObject throws on zero rows; with no match the
        // result is 0, otherwise the first id found.
        List<Integer> ids = jdbcTemplate.queryForList("SELECT id FROM estate_photo WHERE hash = ?", Integer.class, hash);
        return ids.isEmpty() ? 0 : ids.get(0);
    }
}
