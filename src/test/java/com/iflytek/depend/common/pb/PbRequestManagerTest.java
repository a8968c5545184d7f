/*
 * Tests PbRequestManager against a running OperationServer, and tests how PbResultHelper turns
 * protobuf responses into entity objects. setUp starts the server and builds the manager from the
 * server URL, a bound AssistProcessService's logger and config, and the shared Recorder. Network
 * results arrive on other threads, so each network test waits on the Recorder latch before reading
 * its volatile fields. The last two tests call PbResultHelper directly with hand-built messages
 * and need no server.
 */
package com.iflytek.depend.common.pb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.iflytek.depend.assist.services.AssistProcessService;
import com.iflytek.depend.common.assist.appconfig.AppConfig;
import com.iflytek.depend.common.assist.appconfig.AppConfigTest;
import com.iflytek.depend.common.assist.blc.entity.NetworkClassDictsInfo;
import com.iflytek.depend.common.assist.blc.entity.TagInfo;
import com.iflytek.inputmethod.blc.OperationServer;
import com.inputmethod.common.pb.CheckVersionProtos$VersionResponse;
import com.inputmethod.common.pb.CommonProtos$CommonResponse;
import com.inputmethod.common.pb.GetSms$SmsItem;
import com.inputmethod.common.pb.GetSms$SmsResponse;
import com.inputmethod.common.pb.dict.GetClassifyDict$ThesaurusCategory;
import com.inputmethod.common.pb.dict.GetClassifyDict$ThesaurusResItem;
import com.inputmethod.common.pb.dict.GetClassifyDict$ThesaurusResponse;
import com.inputmethod.common.pb.tag.GetTagsProtos$Tag;
import com.inputmethod.common.pb.tag.GetTagsProtos$TagsResponse;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PbRequestManagerTest {

    private OperationServer server;
    /**
     * A new Recorder comes with each test instance; its latch opens at the first callback, so a
     * test only sees that first result.
     */
    private Recorder recorder = new Recorder();
    private PbRequestManager manager;

    @Before
    public void setUp() throws Exception {
        server = new OperationServer();
        server.start();
        Context context = RuntimeEnvironment.getApplication();
        AssistProcessService service = AppConfigTest.bound(AssistProcessService.class);
        manager = new PbRequestManager(service.getMonitorLogger(), new AppConfig(context, service.getAppConfig(), true),
                server.getUrl(), context, recorder);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void anSmsRequestBringsBackTheItemsTheServerSentForTheClass() throws Exception {
        // The id returned here must come back in the callback, and 35 is the type the manager
        // reports for this request.
        long id = manager.getSms("12", "40");

        assertTrue(recorder.done.await(10, TimeUnit.SECONDS));
        assertEquals(id, recorder.requestId);
        assertEquals(35, recorder.type);
        GetSms$SmsResponse response = (GetSms$SmsResponse) recorder.value;
        // The second item of the first category; the server builds its content from class id 12
        // and item id 42.
        GetSms$SmsItem item = response.getCatList().get(0).getItemList().get(1);
        assertEquals("42", item.getId());
        assertEquals("greeting 42 of class 12", item.getContent());
    }

    @Test
    public void anAdClickBecomesTrackingUrlsCarryingTheClickId() throws Exception {
        // Each tracking array's first entry ends in "cid=" and gets the click id C1 appended,
        // while other entries stay unchanged. The first and third arrays become url_download_start
        // and url_install_success.
        manager.feedClickUrl(server.getClickUrl() + "?id=C1", new JSONArray("[\"http://a?cid=\",\"p\"]"),
                new JSONArray("[\"http://b?cid=\",\"q\"]"), new JSONArray("[\"http://c?cid=\",\"r\"]"));

        assertTrue(recorder.done.await(10, TimeUnit.SECONDS));
        JSONObject json = new JSONObject(recorder.json);
        assertTrue(json.getString("url").endsWith("/apk/C1"));
        assertEquals("http://a?cid=C1", json.getJSONArray("url_download_start").get(0));
        assertEquals("p", json.getJSONArray("url_download_start").get(1));
        assertEquals("http://c?cid=C1", json.getJSONArray("url_install_success").get(0));
    }

    @Test
    public void aServerThatCannotBeReachedReportsAnError() throws Exception {
        // With the server stopped, the request still reports back with type 35 but carries no
        // value.
        server.stop();
        manager.getSms("12", "0");

        assertTrue(recorder.done.await(10, TimeUnit.SECONDS));
        assertEquals(35, recorder.type);
        assertNull(recorder.value);
    }

    @Test
    public void responsesBecomeEntitiesByTheirType() {
        CheckVersionProtos$VersionResponse version = new CheckVersionProtos$VersionResponse();
        version.base = new CommonProtos$CommonResponse();
        version.base.retCode = "000001";
        // For type 4 the status code is taken from the response's base retCode, here "000001".
        PbResultHelper$PbObject checked = PbResultHelper.obtain(4, version.toByteArray());
        assertEquals("000001", checked.statuscode);

        GetTagsProtos$TagsResponse tags = new GetTagsProtos$TagsResponse();
        GetTagsProtos$Tag tag = new GetTagsProtos$Tag();
        tag.tagid = "t1";
        tag.name = "Hot";
        tags.tags.add(tag);
        // Type 70 decodes into a TagInfo, which reports hasMore and keeps the tag's name.
        TagInfo tagInfo = (TagInfo) PbResultHelper.obtain(70, tags.toByteArray()).object;
        assertTrue(tagInfo.hasMore());
        assertEquals("Hot", tagInfo.getTagItems().get(0).getTagName());

        // An unknown type 99 gives a null object and status "000000". Bytes that cannot be parsed
        // as type 70 also give a null object rather than throwing.
        PbResultHelper$PbObject unknown = PbResultHelper.obtain(99, new byte[0]);
        assertNull(unknown.object);
        assertEquals("000000", unknown.statuscode);
        assertNull(PbResultHelper.obtain(70, new byte[] {1, 2, 3}).object);
    }

    @Test
    public void theDefaultDictCategoryAddsItsDictsButNoCategory() {
        GetClassifyDict$ThesaurusResponse response = new GetClassifyDict$ThesaurusResponse();
        // Categories 9999 and 7 each get one item with a clientId and one item with no fields set.
        for (String catId : new String[] {"9999", "7"}) {
            GetClassifyDict$ThesaurusCategory category = new GetClassifyDict$ThesaurusCategory();
            category.catId = catId;
            GetClassifyDict$ThesaurusResItem dict = new GetClassifyDict$ThesaurusResItem();
            dict.clientId = "d" + catId;
            category.res.add(dict);
            GetClassifyDict$ThesaurusResItem noLink = new GetClassifyDict$ThesaurusResItem();
            category.res.add(noLink);
            response.cat.add(category);
        }

        NetworkClassDictsInfo info = PbResultHelper.getNetworkClassDictInfo(response, true);

        // Category 9999 is not listed but its dict is kept. The items without a clientId are
        // dropped, which leaves two dicts with d9999 first.
        assertEquals(1, info.getDictCategories().size());
        assertEquals(7, info.getDictCategories().get(0).getCateGoryId());
        assertEquals(2, info.getDictInfos().size());
        assertEquals("d9999", info.getDictInfos().get(0).getDictId());
    }

    /**
     * All three callbacks count down the same one-shot latch. The fields are volatile because they
     * are written on a callback thread and read by the test thread.
     */
    static class Recorder implements OnPbResultListener {
        final CountDownLatch done = new CountDownLatch(1);
        volatile Object value;
        volatile long requestId;
        volatile int type;
        volatile String json;

        @Override
        public void onResult(int error, Object value, long requestId, int type) {
            this.value = value;
            this.requestId = requestId;
            this.type = type;
            done.countDown();
        }

        @Override
        public void onResult(String value) {
            json = value;
            done.countDown();
        }

        @Override
        public void onError(int error, long requestId, int type) {
            this.requestId = requestId;
            this.type = type;
            done.countDown();
        }
    }
}
