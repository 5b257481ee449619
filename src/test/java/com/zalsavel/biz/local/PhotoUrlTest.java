/*
 * Checks how photo and upload URLs are built from ids: rent and resale sizes, estate photos,
 * photos that refer to an estate photo, agent ID card photos and user estate uploads.
 */
package com.zalsavel.biz.local;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.zalsavel.biz.domain.estate.EstatePhotoUserUpload;
import com.zalsavel.biz.domain.house.HousePhoto;

import org.junit.jupiter.api.Test;

class PhotoUrlTest {

    /**
     * A fixed photo with id 9, house 55, agent 1234, city 1 and estate 7, differing only in refId.
     */
    static HousePhoto photo(Integer refId) {
        HousePhoto photo = new HousePhoto();
        photo.setId(9);
        photo.setHouseId(55);
        photo.setAgentId(1234);
        photo.setCityId(1);
        photo.setEstateId(7);
        photo.setRefId(refId);
        return photo;
    }

    @Test
    void housePhotoUrls() {
        HousePhoto photo = photo(0);
        // A refId of 0 is treated as no reference, so the path is built from city, agent, house id
        // and the photo's own id 9.
        assertEquals("http://srent.houses.example/1/4/1234/55_9.jpg", photo.getRentSmallPhotoUrl());
        assertEquals("http://mresale.houses.example/1/4/1234/55_9.jpg", photo.getResaleMediumPhotoUrl());
        assertEquals("http://estate.houses.example/l/1/7/9.jpg", photo(null).getEstateLargePhotoUrl());
        // a photo that refers to an estate photo is served from the estate path
        assertEquals("http://estate.houses.example/l/1/7/3.jpg", photo(3).getRentLargePhotoUrl());
    }

    @Test
    void agentIdCardUrlIsNamedByMd5() {
        // The expected file name is a 32-digit lower-case hex digest, the form TextEncoder.md5
        // returns.
        assertEquals("http://adminpic.houses.example/1/4/1234/5c1eb45bc359cf41a901fc19a0906ee0.jpg",
                AgentPhotoUrlUtil.getAgentIDCardPhotoFullUrl(1, 1234));
    }

    @Test
    void estateUploadUrls() {
        EstatePhotoUserUpload upload = new EstatePhotoUserUpload();
        upload.setUserId(7);
        upload.setId(42);
        // Upload names are userId_id, with an _s suffix for the small size.
        assertEquals("http://head.houses.example/estateupload/7_42_s.jpg", EstatePhotoUserUploadUrlUtil.getSmallPhotoUrl(upload));
        assertEquals("http://head.houses.example/estateupload/7_42.jpg", EstatePhotoUserUploadUrlUtil.getOriginalPhotoUrl(upload));
    }
}
