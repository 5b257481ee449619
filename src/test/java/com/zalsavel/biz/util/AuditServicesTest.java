/*
 * Integration tests that start the service context once, then drive the house and estate audit
 * flow end to end: publishing rent listings with photos, fetching, submitting, cancelling and
 * re-auditing tasks, and reading results through the services and a direct JdbcTemplate. Each
 * house test publishes into its own city, 501 to 505, so per-city task counts are not disturbed by
 * the other tests. Queued submits take effect later, so their results are polled with await.
 */
package com.zalsavel.biz.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalsavel.biz.domain.audit.estate.EstateAuditTaskSubmit;
import com.zalsavel.biz.domain.audit.estate.EstatePhotoAuditTaskSubmit;
import com.zalsavel.biz.domain.audit.house.task.AuditHouseTaskSubmit;
import com.zalsavel.biz.domain.audit.house.task.HousePhotoAuditTask;
import com.zalsavel.biz.domain.audit.house.task.HouseTitleDescAuditTask;
import com.zalsavel.biz.domain.constants.AuditConstant;
import com.zalsavel.biz.domain.constants.HouseConstant;
import com.zalsavel.biz.domain.estate.Estate;
import com.zalsavel.biz.domain.estate.EstatePhotoUserUpload;
import com.zalsavel.biz.domain.house.HousePhoto;
import com.zalsavel.biz.domain.house.RentHouse;
import com.zalsavel.biz.domain.house.webform.RentHouseWebForm;
import com.zalsavel.biz.service.audit.IAuditEstateService;
import com.zalsavel.biz.service.audit.IAuditHouseService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

/** The audit services through BizServiceHelper, against the server context started in this run. */
class AuditServicesTest {

    /**
     * A separate connection to the database named by the jdbc.url system property, used for tables
     * that no service call here returns.
     */
    private final JdbcTemplate db = new JdbcTemplate(new DriverManagerDataSource(System.getProperty("jdbc.url"), "sa", ""));

    @BeforeAll
    static void startServer() {
        // Runs once before any test; every test goes through the context it starts.
        BizServiceNativeHelper.main(new String[0]);
    }

    static IAuditHouseService audit() {
        return BizServiceHelper.getAuditHouseService();
    }

    static RentHouse getRent(int houseId) {
        return BizServiceHelper.getHouseService().getRent(houseId);
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 100 times, 100 ms apart, so about 10 seconds at most; on timeout it just
        // returns and the caller's assertion reports the failure.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
        }
    }

    /** A rent listing of its own city, with a layout, an indoor and an outdoor photo. */
    static int publish(int cityId) {
        RentHouseWebForm form = NativeServicesTest.rentForm("待审房源");
        form.setCityId(cityId);
        // publishRent returns the new id as a string.
        int houseId = Integer.parseInt(BizServiceHelper.getHouseService().publishRent(form));
        for (int category : new int[] {11, 101, 201}) {
            // Each photo starts PENDING; listingAuditedPartByPartToPass later expects every one of
            // them at PASS.
            BizServiceHelper.getHousePhotoService().storeToRent(NativeServicesTest.photo(houseId, category, AuditConstant.PENDING));
        }
        return houseId;
    }

    /** Fetches and submits every part of the city's listings, rejecting the indoor photo if asked. */
    static void auditCity(int cityId, boolean rejectIndoor) {
        for (HouseTitleDescAuditTask task : audit().getRentTitleDescAuditTasks(10, cityId)) {
            // Basic-info tasks are submitted with no reject reason, which passes them.
            audit().submitTaskAtOnce(new AuditHouseTaskSubmit(task, (byte) HouseConstant.RENT, 8));
        }
        // Layout, indoor and outdoor tasks are merged into one list so a single loop submits them.
        List<HousePhotoAuditTask> tasks = new ArrayList<HousePhotoAuditTask>(audit().getRentLayoutPhotoAuditTasks(10, cityId));
        tasks.addAll(audit().getRentIndoorPhotoAuditTasks(10, cityId));
        tasks.addAll(audit().getRentOutdoorPhotoAuditTasks(10, cityId));
        for (HousePhotoAuditTask task : tasks) {
            AuditHouseTaskSubmit submit = new AuditHouseTaskSubmit(task, (byte) HouseConstant.RENT, 8);
            if (rejectIndoor && task.getTaskType() == AuditConstant.INDOOR_PHOTO_TASK) {
                // Only the first photo of the indoor task is rejected, with 101 and a reason text;
                // every other part is submitted unchanged.
                submit.addPhotoRejectReason(task.getPhotos().get(0).getId(), 101, "模糊");
            }
            audit().submitTaskAtOnce(submit);
        }
    }

    @Test
    void listingAuditedPartByPartToPass() {
        int houseId = publish(501);
        // Publishing leaves four pending parts for the city, and submitting all of them leaves
        // none.
        assertEquals(4, audit().getRentTasksAmount(501));
        auditCity(501, false);
        assertEquals(0, audit().getRentTasksAmount(501));
        assertEquals(AuditConstant.PASS, getRent(houseId).getAuditStatus());
        assertEquals(AuditConstant.PASS, getRent(houseId).getBasicInfoAuditStatus());
        // Every stored photo of the listing must have passed too.
        for (HousePhoto photo : BizServiceHelper.getHousePhotoService().getRentPhotos(houseId)) {
            assertEquals(AuditConstant.PASS, photo.getAuditStatus());
        }
    }

    @Test
    void rejectedPhotoMakesTheListingIllegal() {
        int houseId = publish(502);
        auditCity(502, true);
        // One rejected photo is enough to make the whole listing ILLEGAL.
        assertEquals(AuditConstant.ILLEGAL, getRent(houseId).getAuditStatus());
        // Category 101 is the indoor photo that auditCity rejected.
        List<HousePhoto> rejected = BizServiceHelper.getHousePhotoService().getRejectedPhotos(houseId, HouseConstant.RENT, 101);
        assertEquals(1, rejected.size());
        // The reject reason text is stored per photo id in audit_reject_reason.
        assertEquals("模糊", db.queryForObject("SELECT reject_reason FROM audit_reject_reason WHERE photo_id = ?",
            String.class, rejected.get(0).getId()));
    }

    @Test
    void queuedSubmitsTakeEffect() throws InterruptedException {
        int houseId = publish(503);
        AuditHouseTaskSubmit submit = new AuditHouseTaskSubmit(audit().getRentTitleDescAuditTasks(1, 503).get(0),
            (byte) HouseConstant.RENT, 8);
        submit.rejectBasicInfo("广告");
        // submitTask queues the submit instead of applying it, so basic-info status stays null
        // until it is processed, and await waits for that.
        audit().submitTask(submit);
        await(() -> getRent(houseId).getBasicInfoAuditStatus() != null);
        assertEquals(AuditConstant.ILLEGAL, getRent(houseId).getBasicInfoAuditStatus());

        EstatePhotoUserUpload upload = new EstatePhotoUserUpload();
        upload.setHash("queued-hash");
        upload.setAuditStatus(AuditConstant.PASS);
        EstatePhotoAuditTaskSubmit photoSubmit = new EstatePhotoAuditTaskSubmit();
        photoSubmit.setPhotos(Collections.singletonList(upload));
        // The queued estate photo submit ends in an estate_photo row with this hash; isPhotoExists
        // returns 0 until then.
        BizServiceHelper.getAuditEstateService().submitEstatePhotoTask(photoSubmit);
        await(() -> BizServiceHelper.getEstatePhotoService().isPhotoExists("queued-hash") != 0);
        assertNotEquals(0, BizServiceHelper.getEstatePhotoService().isPhotoExists("queued-hash"));
    }

    @Test
    void cancelTaskRequeuesOrRemoves() {
        int houseId = publish(504);
        // Fetching the basic-info tasks takes that part out of the pending count, which drops from
        // 4 to 3.
        audit().getRentTitleDescAuditTasks(10, 504);
        assertEquals(3, audit().getRentTasksAmount(504));
        // Cancelling with true puts the fetched part back, so the count returns to 4; with false
        // every part of the listing is removed.
        audit().cancelTask(houseId, HouseConstant.RENT, true);
        assertEquals(4, audit().getRentTasksAmount(504));
        audit().cancelTask(houseId, HouseConstant.RENT, false);
        assertEquals(0, audit().getRentTasksAmount(504));
    }

    @Test
    void reAuditHousePhoto() {
        int houseId = publish(505);
        HousePhoto photo = BizServiceHelper.getHousePhotoService().getRentPhotos(houseId, 101, 1).get(0);
        photo.setAuditStatus(AuditConstant.ILLEGAL);
        // The photo's new ILLEGAL status is written to it, and the indoor part is no longer
        // pending, leaving 3 parts and no indoor task.
        audit().reAuditHousePhoto(houseId, HouseConstant.RENT, AuditConstant.INDOOR_PHOTO_TASK, Collections.singletonList(photo));
        assertEquals(AuditConstant.ILLEGAL, BizServiceHelper.getHousePhotoService().getRentPhoto(photo.getId()).getAuditStatus());
        assertEquals(3, audit().getRentTasksAmount(505));
        assertTrue(audit().getRentIndoorPhotoAuditTasks(10, 505).isEmpty());
    }

    @Test
    void estateAndUploadsAudited() {
        IAuditEstateService audit = BizServiceHelper.getAuditEstateService();
        Estate estate = new Estate();
        estate.setCityId(1);
        estate.setName("待审小区");
        BizServiceHelper.getEstateService().submitEstateToAudit(estate);
        // Asking twice with 9 returns the same task id, while asking with 10 returns no task or a
        // different one.
        Object[] task = audit.getOneEstateAuditTask(9);
        assertEquals(task[0], audit.getOneEstateAuditTask(9)[0]);
        Object[] other = audit.getOneEstateAuditTask(10);
        assertTrue(other == null || !other[0].equals(task[0]));
        // Loops until getOneEstateAuditTask(9) has no task left; the alias marks the rows this
        // loop submitted so the query below can find them.
        for (; task != null; task = audit.getOneEstateAuditTask(9)) {
            EstateAuditTaskSubmit submit = new EstateAuditTaskSubmit();
            submit.setTaskId((Integer) task[0]);
            submit.setEstate((Estate) task[1]);
            submit.getEstate().setAlias("已审");
            audit.submitEstateTaskAtOnce(submit);
        }
        assertEquals(AuditConstant.PASS, db.queryForObject("SELECT audit_status FROM estate WHERE name = ? AND alias = ?",
            Integer.class, "待审小区", "已审"));

        EstatePhotoUserUpload upload = new EstatePhotoUserUpload();
        upload.setEstateId(77);
        upload.setCategory(201);
        upload.setHash("pass-hash");
        BizServiceHelper.getEstateService().submitUploadedPhotoToAudit(upload, "大门");
        // The same upload object is submitted again under another hash and remark, giving two
        // upload rows.
        upload.setHash("reject-hash");
        BizServiceHelper.getEstateService().submitUploadedPhotoToAudit(upload, "模糊");
        // Batches are fetched until none remain, each submitted under the estate id of its first
        // upload; hashes starting with reject get ILLEGAL, the rest PASS.
        for (List<EstatePhotoUserUpload> uploads; !(uploads = audit.getPhotoAuditTaskForOneEstate(9)).isEmpty();) {
            for (EstatePhotoUserUpload each : uploads) {
                each.setAuditStatus(each.getHash().startsWith("reject") ? AuditConstant.ILLEGAL : AuditConstant.PASS);
            }
            EstatePhotoAuditTaskSubmit submit = new EstatePhotoAuditTaskSubmit();
            submit.setEstateId(uploads.get(0).getEstateId());
            submit.setPhotos(uploads);
            audit.submitEstatePhotoTaskAtOnce(submit);
        }
        // Only the passed upload ends up as an estate_photo row; the rejected hash has none.
        assertNotEquals(0, BizServiceHelper.getEstatePhotoService().isPhotoExists("pass-hash"));
        assertEquals(0, BizServiceHelper.getEstatePhotoService().isPhotoExists("reject-hash"));
    }
}
