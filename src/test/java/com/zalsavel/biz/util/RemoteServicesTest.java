/*
 * Makes the same kinds of calls as NativeServicesTest, but through BizServiceHelper. Before any
 * test runs, BizServiceNativeHelper.main is called once. One test checks that a rent listing
 * round-trips, and the other checks that each remaining service answers a call.
 */
package com.zalsavel.biz.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalsavel.biz.domain.agent.AgentHouseTemplate;
import com.zalsavel.biz.domain.promotion.AgentPromotion;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Calls through BizServiceHelper's proxies to the server context, started in this test run. */
class RemoteServicesTest {

    @BeforeAll
    static void startServer() {
        // Runs once before all tests, so the server context is up before the first call through
        // BizServiceHelper.
        BizServiceNativeHelper.main(new String[0]);
    }

    @Test
    void rentListingPublishedAndReadBack() {
        int id = Integer.parseInt(BizServiceHelper.getHouseService().publishRent(NativeServicesTest.rentForm("远程发布")));
        assertEquals("远程发布", BizServiceHelper.getHouseService().getRent(id).getTitle());
    }

    @Test
    void eachOtherServiceAnswers() {
        // House id -1 has no photos, so an empty list is the expected answer.
        assertTrue(BizServiceHelper.getHousePhotoService().getRentPhotos(-1).isEmpty());
        assertEquals(0, BizServiceHelper.getEstatePhotoService().isPhotoExists("remote-hash"));
        assertFalse(BizServiceHelper.getEstateService().isDuplicatedPhoto("remote-hash"));
        AgentHouseTemplate template = new AgentHouseTemplate();
        template.setAgentId(66);
        // The same template serves as both the record added for agent 66 and the condition that
        // finds it, a count of 1.
        BizServiceHelper.getAgentService().addAgentHouseTemplate(template);
        assertEquals(1, BizServiceHelper.getAgentService().getAgentHouseTemplate(template).size());
        AgentPromotion condt = new AgentPromotion();
        condt.setAgentId(66);
        assertTrue(BizServiceHelper.getAgentPromotionService().getAgentPromotionItems(condt).isEmpty());
    }
}
