/*
 * Checks that the request text and URLs built by BlcUtils and ProtocolParams carry the client data
 * of the bound IAppConfig. It covers the version request XML, URL query parameters, date
 * parameters and a server URL resolved through an overridden address.
 */
package com.iflytek.depend.common.assist.blc.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.iflytek.depend.assist.services.IUrlAddress;
import com.iflytek.depend.common.assist.appconfig.AppConfigTest;
import com.iflytek.depend.common.assist.appconfig.IAppConfig;
import com.iflytek.depend.common.assist.blc.entity.ProtocolParams;
import com.iflytek.inputmethod.depend.config.urladdress.UrlAddresses;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BlcUtilsTest {

    @Test
    public void requestXmlAndUrlsCarryTheClientOfTheAppConfig() {
        IAppConfig config = AppConfigTest.bound(IAppConfig.class);
        config.setUid("u1");

        // With the flag true, the param element carries isauto 1, and aid and uid come from the
        // config passed in.
        String xml = BlcUtils.getVersionData(true, config);

        assertTrue(xml, xml.contains("<cmd>version</cmd>"));
        assertTrue(xml, xml.contains("<aid>" + config.getAid() + "</aid>"));
        assertTrue(xml, xml.contains("<version>1.0.1</version>"));
        assertTrue(xml, xml.contains("<uid>u1</uid>"));
        assertTrue(xml, xml.contains("<param><isauto>1</isauto></param>"));

        // The base URL gets a '?' and then the query, which includes Uid from the config and
        // UserName from the second argument.
        String params = ProtocolParams.buildUrlParams("http://127.0.0.1/x", "ann", config);
        assertTrue(params, params.startsWith("http://127.0.0.1/x?"));
        assertTrue(params, params.contains("Uid=u1") && params.contains("UserName=ann"));

        ProtocolParams dated = new ProtocolParams();
        // The date is written in year-month-day form, and an empty base gives a query that starts
        // with '?'.
        dated.addDateParam("d", new Date(992606400000L));
        assertTrue(dated.getURLGetParams(""), dated.getURLGetParams("").startsWith("?d=2001-06-15"));

        // Overriding the address of the "notice" server makes getUrl with 20 resolve to it.
        UrlAddresses.setUrlForServer("notice", "http://127.0.0.1:1/notice");
        assertEquals("http://127.0.0.1:1/notice", BlcUtils.getUrl(AppConfigTest.bound(IUrlAddress.class), 20));
    }
}
