/*
 * Checks that BizConfig reads the configured broker URL and returns the caller's default for an
 * absent integer key.
 */
package com.zalsavel.biz.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class BizConfigTest {

    @Test
    void readsServerConfig() {
        assertEquals("tcp://localhost:61616", BizConfig.getProperty("jms.broker.url"));
        assertEquals(7, BizConfig.getProperty2Int("no.such.key", 7));
    }
}
