/*
 * Unit tests of rules held in domain objects: House label normalising and room text, the valid
 * flag of SubmitHouseEvaluation, how AuditHouseTaskSubmit takes type and count from a task and
 * merges reject reasons, and when AuditTasks counts as done.
 */
package com.zalsavel.biz.domain;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalsavel.biz.domain.audit.house.AuditTasks;
import com.zalsavel.biz.domain.audit.house.task.AuditHouseTaskSubmit;
import com.zalsavel.biz.domain.audit.house.task.HousePhotoAuditTask;
import com.zalsavel.biz.domain.audit.house.task.HouseTitleDescAuditTask;
import com.zalsavel.biz.domain.constants.AuditConstant;
import com.zalsavel.biz.domain.house.House;
import com.zalsavel.biz.domain.house.HousePhoto;
import com.zalsavel.biz.domain.house.SubmitHouseEvaluation;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class DomainRulesTest {

    @Test
    void houseLabelsAndFlats() {
        House house = new House();
        house.setHouseLabel(",b,,a,b");
        // The setter drops duplicate and empty labels, sorts the rest and wraps them in commas.
        assertEquals(",a,b,", house.getHouseLabel());
        house.setBeds(3);
        house.setLivings(2);
        house.setBaths(1);
        // The flat text puts beds, livings and baths in that order.
        assertEquals("3室2厅1卫", house.getFlats());
    }

    @Test
    void evaluationKeepsAStoredInvalidFlag() {
        SubmitHouseEvaluation evaluation = new SubmitHouseEvaluation();
        evaluation.setValid(0);
        // A stored 0 is read back as 0, not replaced by another value.
        assertEquals(0, evaluation.getValid());
    }

    @Test
    void auditSubmitFromTasksAndRejectReasons() {
        HousePhotoAuditTask photoTask = new HousePhotoAuditTask();
        photoTask.setTaskId(5);
        photoTask.setHouseId(55);
        photoTask.setTaskType(AuditConstant.INDOOR_PHOTO_TASK);
        photoTask.setPhotos(Arrays.asList(new HousePhoto(), new HousePhoto()));
        // The submit takes task id and type from the task and counts one item per photo, so two
        // photos give a total of 2.
        AuditHouseTaskSubmit submit = new AuditHouseTaskSubmit(photoTask, (byte) 2, 8);
        assertEquals(AuditConstant.INDOOR_PHOTO_TASK, submit.getTaskType());
        assertEquals(2, submit.getTotalCount());
        assertEquals(5, submit.getTaskId());
        submit.addPhotoRejectReason(1, 101, "a");
        submit.addPhotoRejectReason(2, 102, "b");
        // A second reason for photo 1 merges into its first entry: the value 101 stays, 109 is
        // dropped and the texts join with a full-width semicolon, leaving two entries.
        submit.addPhotoRejectReason(1, 109, "c");
        assertEquals(2, submit.getRejectReasons().size());
        assertArrayEquals(new Object[] {1, 101, "a；c"}, submit.getRejectReasons().get(0));

        HouseTitleDescAuditTask textTask = new HouseTitleDescAuditTask();
        textTask.setHouseId(55);
        // A title and description task is of basic-info type and counts as a single item.
        AuditHouseTaskSubmit textSubmit = new AuditHouseTaskSubmit(textTask, (byte) 2, 8);
        assertEquals(AuditConstant.BASIC_INFO_TASK, textSubmit.getTaskType());
        assertEquals(1, textSubmit.getTotalCount());
        textSubmit.rejectBasicInfo("a");
        textSubmit.rejectBasicInfo("b");
        // Basic-info reasons join with a full-width semicolon and a space, unlike the photo
        // reasons above.
        assertArrayEquals(new Object[] {"a； b"}, textSubmit.getRejectReasons().get(0));
    }

    @Test
    void auditTasksDoneAndAllEqual() {
        AuditTasks tasks = new AuditTasks();
        tasks.setBasicInfoStatus(AuditConstant.PASS);
        tasks.setLayoutPhotoStatus(AuditConstant.PASS);
        tasks.setIndoorPhotoStatus(AuditConstant.ILLEGAL);
        tasks.setOutdoorPhotoStatus(AuditConstant.TASK_DEQUEUE);
        // Outdoor at TASK_DEQUEUE leaves the tasks not done, while ILLEGAL on indoor already
        // counts as done.
        assertFalse(tasks.isAllDone());
        tasks.setOutdoorPhotoStatus(AuditConstant.PASS);
        assertTrue(tasks.isAllDone());
        // Equality needs all four statuses to match, so the one ILLEGAL fails it until indoor is
        // set to PASS.
        assertFalse(tasks.isAllStatusEqualTo(AuditConstant.PASS));
        tasks.setIndoorPhotoStatus(AuditConstant.PASS);
        assertTrue(tasks.isAllStatusEqualTo(AuditConstant.PASS));
    }
}
