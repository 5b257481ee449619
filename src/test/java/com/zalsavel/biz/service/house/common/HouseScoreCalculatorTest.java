/*
 * Checks HouseScoreCalculator totals for a rent listing with fixed text, five photos and optional
 * fields, and the deduction for a listing not yet passed.
 */
package com.zalsavel.biz.service.house.common;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.zalsavel.biz.domain.constants.AuditConstant;
import com.zalsavel.biz.domain.house.HousePhoto;
import com.zalsavel.biz.domain.house.RentHouse;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class HouseScoreCalculatorTest {

    private final HouseScoreCalculator calculator = new HouseScoreCalculator();

    /**
     * A ten-character title and three 60-character description blocks, with record code, facility,
     * label words, decoration and equipment all set.
     */
    static RentHouse house(int auditStatus) {
        RentHouse house = new RentHouse();
        house.setTitle("房".repeat(10));
        house.setDescription("<p>" + "房".repeat(60) + "</p><p>" + "房".repeat(60) + "</p><div>" + "房".repeat(60) + "</div>");
        house.setRecordCode("R1");
        house.setFacility(1);
        house.setLabelWord("[\"近地铁\"]");
        house.setDecoration(1);
        house.setEquipment(1);
        house.setAuditStatus(auditStatus);
        return house;
    }

    /**
     * Only category, refId and the cover and HD flags are set on each photo.
     */
    static HousePhoto photo(int category, int refId, String coverFlag, String hdFlag) {
        HousePhoto photo = new HousePhoto();
        photo.setCategory(category);
        photo.setRefId(refId);
        photo.setCoverFlag(coverFlag);
        photo.setHdFlag(hdFlag);
        return photo;
    }

    @Test
    void scoresTextPhotosAndOptionalFieldsAndDeductsWhenNotPassed() {
        List<HousePhoto> photos = Arrays.asList(photo(11, 0, "Y", "Y"), photo(101, 0, "N", "Y"),
                photo(102, 0, "N", "N"), photo(200, 0, "N", "N"), photo(201, 5, "N", "N"));
        // text 20+5+8+8, photos 6+2+1.6+5+3+2+2+1, optional 5*2
        assertEquals(73.6, calculator.getScore(house(AuditConstant.PASS), photos), 1e-9);
        // The same listing while PENDING scores 5 less.
        assertEquals(68.6, calculator.getScore(house(AuditConstant.PENDING), photos), 1e-9);
    }

    @Test
    void noIndoorPhotoAddsNothingAndTheFirstOneAddsThree() {
        RentHouse house = house(AuditConstant.PASS);
        // The house is the same in both calls, so the difference isolates what one category 100
        // photo adds.
        double none = calculator.getScore(house, Collections.<HousePhoto>emptyList());
        double one = calculator.getScore(house, Collections.singletonList(photo(100, 0, "N", "N")));
        assertEquals(3, one - none, 1e-9);
    }
}
