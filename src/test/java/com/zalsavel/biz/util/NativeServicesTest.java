/*
 * Exercises the house, photo, estate, agent-template and promotion services taken straight from
 * BizServiceNativeHelper, with no remote proxy in between. Each test creates its own listings or
 * records through the services. It uses the ids those calls return to drive update, query, delete
 * and recovery steps, and asserts on the state read back. The two static helpers build a filled
 * rent form and a photo whose id comes from occupying a placeholder first. RemoteServicesTest
 * reuses rentForm, so its fields also feed the remote tests.
 */
package com.zalsavel.biz.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalsavel.biz.domain.agent.AgentHouseTemplate;
import com.zalsavel.biz.domain.constants.AuditConstant;
import com.zalsavel.biz.domain.constants.HouseConstant;
import com.zalsavel.biz.domain.estate.Estate;
import com.zalsavel.biz.domain.estate.EstatePhotoUserUpload;
import com.zalsavel.biz.domain.house.HousePhoto;
import com.zalsavel.biz.domain.house.HousePhotoPlaceholder;
import com.zalsavel.biz.domain.house.RentHouse;
import com.zalsavel.biz.domain.house.webform.RentHouseWebForm;
import com.zalsavel.biz.domain.house.webform.ResaleHouseWebForm;
import com.zalsavel.biz.domain.promotion.AgentPromotion;
import com.zalsavel.biz.service.house.IEstatePhotoService;
import com.zalsavel.biz.service.house.IHousePhotoService;
import com.zalsavel.biz.service.house.IHouseService;

import java.util.List;

import org.junit.jupiter.api.Test;

class NativeServicesTest {

    /**
     * Fills the fields the rent tests rely on. With 2 beds, 1 living room and 1 bath, the stored
     * listing's flats string is expected to read "2室1厅1卫".
     */
    static RentHouseWebForm rentForm(String title) {
        RentHouseWebForm form = new RentHouseWebForm();
        form.setCityId(1);
        form.setAgentId(1234);
        form.setTitle(title);
        form.setDescription("<p>南北通透</p>");
        form.setBeds(2);
        form.setLivings(1);
        form.setBaths(1);
        form.setEquipment(1);
        return form;
    }

    /** A photo with the id of the placeholder it occupies, as an upload gets it. */
    static HousePhoto photo(int houseId, int category, int auditStatus) {
        // Only house id and category are set on the placeholder, which is enough for occpy to hand
        // back an id.
        HousePhotoPlaceholder placeholder = new HousePhotoPlaceholder();
        placeholder.setHouseId(houseId);
        placeholder.setCategory(category);
        HousePhoto photo = new HousePhoto();
        photo.setId(BizServiceNativeHelper.getHousePhotoService().occpy(placeholder));
        photo.setHouseId(houseId);
        photo.setAgentId(1234);
        photo.setCityId(1);
        photo.setCategory(category);
        photo.setAuditStatus(auditStatus);
        // Every helper-built photo is flagged as a cover, so a later cover removal has a flag to
        // turn to "N".
        photo.setCoverFlag("Y");
        return photo;
    }

    @Test
    void rentListingPublishedUpdatedRefreshedDeleted() {
        IHouseService houses = BizServiceNativeHelper.getHouseService();
        // publishRent returns the new listing id as a string, so it is parsed before lookups.
        int id = Integer.parseInt(houses.publishRent(rentForm("阳光两居")));
        RentHouse house = houses.getRent(id);
        assertEquals("阳光两居", house.getTitle());
        assertEquals("2室1厅1卫", house.getFlats());
        assertEquals(HouseConstant.ONLINE, house.getHouseStatus());
        assertEquals(AuditConstant.PENDING, house.getAuditStatus());
        // The score is filled in by the service, since the form sets none.
        assertNotNull(house.getScore());
        // Rent and resale listings are looked up separately, so a rent id gives null from
        // getResale.
        assertNull(houses.getResale(id));

        RentHouseWebForm form = rentForm("阳光三居");
        form.setId(id);
        assertEquals(String.valueOf(id), houses.updateRent(form));
        assertEquals("阳光三居", houses.getRent(id).getTitle());
        // An id of -1 matches no listing, so updateRent returns null instead of the id string.
        form.setId(-1);
        assertNull(houses.updateRent(form));

        assertEquals(String.valueOf(id), houses.refreshRent(id));
        // A single refresh on a fresh listing takes the refresh count from zero to 1.
        assertEquals(1, houses.getRent(id).getRefreshCount());

        // Deletion keeps the row: the status becomes DELETE and the earlier ONLINE status is kept
        // as the old status.
        assertTrue(houses.deleteRent(id, "op"));
        house = houses.getRent(id);
        assertEquals(HouseConstant.DELETE, house.getHouseStatus());
        assertEquals(HouseConstant.ONLINE, house.getOldHouseStatus());

        ResaleHouseWebForm resale = new ResaleHouseWebForm();
        resale.setCityId(1);
        resale.setLease(70);
        // The lease of 70 set on the form is read back unchanged from the stored resale listing.
        assertEquals(70, houses.getResale(Integer.parseInt(houses.publishResale(resale))).getLease());
    }

    @Test
    void housePhotos() {
        IHouseService houses = BizServiceNativeHelper.getHouseService();
        IHousePhotoService photos = BizServiceNativeHelper.getHousePhotoService();
        int houseId = Integer.parseInt(houses.publishRent(rentForm("有图的房子")));
        HousePhotoPlaceholder placeholder = new HousePhotoPlaceholder();
        placeholder.setHouseId(houseId);
        placeholder.setHouseType(HouseConstant.RENT);
        placeholder.setCategory(101);
        placeholder.setHash("abc");
        // The duplicate check is false before the placeholder is occupied and true after.
        // Switching the house type to RESALE makes it false again, so the house type is part of
        // the match.
        assertFalse(photos.isDuplicatePhoto(placeholder));
        int photoId = photos.occpy(placeholder);
        assertTrue(photos.isDuplicatePhoto(placeholder));
        placeholder.setHouseType(HouseConstant.RESALE);
        assertFalse(photos.isDuplicatePhoto(placeholder));
        // Cleaning category 101 on this house reports 1, the single placeholder occupied above.
        assertEquals(1, photos.cleanOccupy(houseId, 101));

        HousePhoto indoor = photo(houseId, 101, AuditConstant.PENDING);
        // Giving the photo the occupied placeholder's id makes storeToRent return that same id.
        indoor.setId(photoId);
        assertEquals(photoId, photos.storeToRent(indoor));
        photos.storeToRent(photo(houseId, 101, AuditConstant.PASS));
        photos.storeToRent(photo(houseId, 11, AuditConstant.PASS));
        // Three rent photos are stored, two of them in category 101, yet the three-argument query
        // returns one. None are stored as resale photos.
        assertEquals(3, photos.getRentPhotos(houseId).size());
        assertEquals(1, photos.getRentPhotos(houseId, 101, 1).size());
        assertEquals(0, photos.getResalePhotos(houseId).size());

        // Marking the photo ILLEGAL and saving it makes it the only rejected photo for this house,
        // type and category.
        indoor.setAuditStatus(AuditConstant.ILLEGAL);
        assertTrue(photos.updateRentPhoto(indoor));
        List<HousePhoto> rejected = photos.getRejectedPhotos(houseId, HouseConstant.RENT, 101);
        assertEquals(1, rejected.size());
        assertEquals(photoId, rejected.get(0).getId());

        RentHouse house = houses.getRent(houseId);
        // The cover id is written straight to the database so that removeRentHouseCover has a
        // cover to clear.
        house.setCoverPhotoId(photoId);
        assertTrue(houses.updateRentDirectlyInDB(house));
        assertTrue(photos.removeRentHouseCover(houseId));
        // The second removal returns false because the first has already cleared the cover id. The
        // photo's own cover flag is reset to "N".
        assertFalse(photos.removeRentHouseCover(houseId));
        assertNull(houses.getRent(houseId).getCoverPhotoId());
        assertEquals("N", photos.getRentPhoto(photoId).getCoverFlag());

        // The stored photo is read before deletion, because after it getRentPhoto returns null.
        // The saved copy is what recoverRentPhoto restores, with the same id and category.
        HousePhoto stored = photos.getRentPhoto(photoId);
        assertTrue(photos.deleteRentPhoto(photoId));
        assertNull(photos.getRentPhoto(photoId));
        assertTrue(photos.recoverRentPhoto(stored));
        assertEquals(101, photos.getRentPhoto(photoId).getCategory());
    }

    @Test
    void estatePhotosCopiedFromResale() throws Exception {
        ResaleHouseWebForm form = new ResaleHouseWebForm();
        form.setCityId(1);
        // Estate 900 links the resale listing to the estate that copyFromResale reads from.
        form.setEstateId(900);
        int houseId = Integer.parseInt(BizServiceNativeHelper.getHouseService().publishResale(form));
        IHousePhotoService photos = BizServiceNativeHelper.getHousePhotoService();
        // The id of this category-11 photo is expected back as the refId of the one copied layout
        // photo.
        int layoutId = photos.storeToResale(photo(houseId, 11, AuditConstant.PASS));
        photos.storeToResale(photo(houseId, 201, AuditConstant.PASS));
        photos.storeToResale(photo(houseId, 101, AuditConstant.PASS));
        // This photo is stored as ILLEGAL, and it does not appear among the copied layouts, which
        // number one.
        photos.storeToResale(photo(houseId, 12, AuditConstant.ILLEGAL));

        IEstatePhotoService estatePhotos = BizServiceNativeHelper.getEstatePhotoService();
        estatePhotos.addEstatePhoto(new HousePhoto()); // an estate photo of its own, with no refId
        estatePhotos.copyFromResale(900);
        // Copying twice still leaves one layout and one outdoor photo, so a repeat copy adds no
        // duplicates.
        estatePhotos.copyFromResale(900);
        List<HousePhoto> layouts = estatePhotos.getLayoutPhotos(900, 10);
        assertEquals(1, layouts.size());
        assertEquals(layoutId, layouts.get(0).getRefId());
        assertEquals(1, estatePhotos.getOutdoorPhotos(900, 10).size());
    }

    @Test
    void estateAndUploadSubmitted() {
        Estate estate = new Estate();
        estate.setCityId(1);
        estate.setName("阳光花园");
        assertTrue(BizServiceNativeHelper.getEstateService().submitEstateToAudit(estate));
        EstatePhotoUserUpload upload = new EstatePhotoUserUpload();
        upload.setUserId(7);
        upload.setEstateId(1);
        upload.setHash("native-hash");
        // Submitting the upload records its hash, so the duplicate check is true for that hash and
        // false for any other.
        assertTrue(BizServiceNativeHelper.getEstateService().submitUploadedPhotoToAudit(upload, "front gate"));
        assertTrue(BizServiceNativeHelper.getEstateService().isDuplicatedPhoto("native-hash"));
        assertFalse(BizServiceNativeHelper.getEstateService().isDuplicatedPhoto("other-hash"));
    }

    @Test
    void templatesAndPromotionsFoundByConditionAndUpdated() {
        AgentHouseTemplate template = new AgentHouseTemplate();
        template.setAgentId(55);
        template.setHouseType(HouseConstant.RENT);
        template.setTitle("a");
        int id = BizServiceNativeHelper.getAgentService().addAgentHouseTemplate(template);
        // The same object is reused with the RESALE type, which adds a second template for agent
        // 55. Its id is only set later, before the update.
        template.setHouseType(HouseConstant.RESALE);
        BizServiceNativeHelper.getAgentService().addAgentHouseTemplate(template);
        AgentHouseTemplate condition = new AgentHouseTemplate();
        condition.setAgentId(55);
        // A condition with just the agent id matches both templates. Adding the rent type narrows
        // the result to the first one added.
        assertEquals(2, BizServiceNativeHelper.getAgentService().getAgentHouseTemplate(condition).size());
        condition.setHouseType(HouseConstant.RENT);
        assertEquals(id, BizServiceNativeHelper.getAgentService().getAgentHouseTemplate(condition).get(0).getId());
        template.setId(id);
        template.setTitle("b");
        // The update is keyed on the id, and the template itself then serves as the lookup
        // condition to read back the new title.
        assertTrue(BizServiceNativeHelper.getAgentService().updateAgentHouseTemplate(template));
        assertEquals("b", BizServiceNativeHelper.getAgentService().getAgentHouseTemplate(template).get(0).getTitle());
        assertTrue(BizServiceNativeHelper.getAgentService().deleteAgentHouseTemplate(id));
        // A second delete of the same id returns false because the template is already gone.
        assertFalse(BizServiceNativeHelper.getAgentService().deleteAgentHouseTemplate(id));

        AgentPromotion promotion = new AgentPromotion();
        promotion.setAgentId(55);
        promotion.setEvent("top");
        promotion.setPrizeNum(3);
        promotion.setActiveFlag("Y");
        assertTrue(BizServiceNativeHelper.getAgentPromotionService().addAgentPromotionItem(promotion));
        AgentPromotion condt = new AgentPromotion();
        condt.setAgentId(55);
        // The promotion was added as active, so an inactive-only condition finds nothing and the
        // active one finds it.
        condt.setActiveFlag("N");
        assertEquals(0, BizServiceNativeHelper.getAgentPromotionService().getAgentPromotionItems(condt).size());
        condt.setActiveFlag("Y");
        AgentPromotion found = BizServiceNativeHelper.getAgentPromotionService().getAgentPromotionItems(condt).get(0);
        found.setUsedNum(1);
        // The used count set on the found item is stored and read back as 1.
        assertTrue(BizServiceNativeHelper.getAgentPromotionService().updateAgentPromotionItem(found));
        assertEquals(1, BizServiceNativeHelper.getAgentPromotionService().getAgentPromotionItems(condt).get(0).getUsedNum());
    }
}
