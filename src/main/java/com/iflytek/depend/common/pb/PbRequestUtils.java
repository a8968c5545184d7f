/*
 * Renders protobuf request and response messages as brace-wrapped key/value strings for logging.
 * Each method copies selected getters into a HashMap and joins it with StringUtils.simpleJoin;
 * nested messages are rendered by calling the matching method first, so getDownresRequest embeds
 * getCommonRequest output under "Base" and getDownresResponse embeds getCommonResponse output.
 * Lists go through CategoryStringConverter and ResItemStringConverter. A null message always
 * yields an empty string rather than an exception.
 */
package com.iflytek.depend.common.pb;

import app.CategoryStringConverter;
import app.ResItemStringConverter;

import com.iflytek.common.util.data.StringUtils;
import com.inputmethod.common.pb.CommonProtos$CommonRequest;
import com.inputmethod.common.pb.CommonProtos$CommonResponse;
import com.inputmethod.common.pb.GetCardContentProtos$GetCardContentRequest;
import com.inputmethod.common.pb.GetDownresProtos$DownresRequest;
import com.inputmethod.common.pb.GetDownresProtos$DownresResponse;
import com.inputmethod.common.pb.GetDownresProtos$ResCategory;
import com.inputmethod.common.pb.GetDownresProtos$ResItem;
import com.inputmethod.common.pb.search.SearchSugConfigProtos$QuerySugConfigRequest;
import com.inputmethod.common.pb.search.SearchSugProtos$QuerySugRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * PB请求打印Util类
 */
public class PbRequestUtils {

    /**
     * CommonRequest请求
     */
    public static final String getCommonRequest(CommonProtos$CommonRequest request) {
        // Null gives "" rather than "{}", so an enclosing method passing a null base logs "Base"
        // with an empty value.
        if (null == request) {
            return "";
        }

        // HashMap iteration order is not insertion order, so keys appear in the joined string in
        // hash order, not in the order they are put here.
        Map<String, String> requestMap = new HashMap<String, String>();
        // Keys are short labels, not the proto field names; Aid comes from getAppId.
        requestMap.put("Aid", request.getAppId());
        requestMap.put("Uid", request.getUid());
        requestMap.put("IMEI", request.getImei());
        requestMap.put("IMSI", request.getImsi());
        requestMap.put("OSID", request.getOsid());
        requestMap.put("UA", request.getUa());
        requestMap.put("Version", request.getVersion());
        // The channel is read from the df field and logged under ChannelId.
        requestMap.put("ChannelId", request.getDf());
        requestMap.put("BundleInfo", request.getBundleInfo());
        requestMap.put("Ap", request.getAp());
        requestMap.put("Caller", request.getCaller());
        requestMap.put("AndroidId", request.getAndroidId());
        requestMap.put("UserId", request.getUserId());
        requestMap.put("CellId", request.getCellId());
        requestMap.put("State", request.getState());
        requestMap.put("Cpu", request.getCpu());
        requestMap.put("Mac", request.getMac());

        // simpleJoin receives ":" and "," as separators, and the result is wrapped in braces so
        // nested renderings stay grouped.
        return "{" + StringUtils.simpleJoin(requestMap, ":", ",") + "}";
    }

    public static final String getDownresRequest(GetDownresProtos$DownresRequest request) {
        if (null == request) {
            return "";
        }

        Map<String, String> requestMap = new HashMap<String, String>();
        // The base request is rendered first and stored as one string value, so the output nests a
        // full CommonRequest rendering inside this one.
        requestMap.put("Base", getCommonRequest(request.getBase()));
        requestMap.put("Type", request.getType());
        requestMap.put("ClientId", request.getClientId());
        requestMap.put("UpTime", request.getUptime());

        return "{" + StringUtils.simpleJoin(requestMap, ":", ",") + "}";
    }

    public static final String getCardContentRequest(GetCardContentProtos$GetCardContentRequest request) {
        if (null == request) {
            return "";
        }

        Map<String, String> requestMap = new HashMap<String, String>();
        requestMap.put("Base", getCommonRequest(request.getBase()));
        requestMap.put("...", "...");

        return "{" + StringUtils.simpleJoin(requestMap, ":", ",") + "}";
    }

    public static final String QuerySugRequest(SearchSugProtos$QuerySugRequest request) {
        if (null == request) {
            return "";
        }

        Map<String, String> requestMap = new HashMap<String, String>();
        requestMap.put("Base", getCommonRequest(request.getBase()));
        requestMap.put("...", "...");

        return "{" + StringUtils.simpleJoin(requestMap, ":", ",") + "}";
    }

    public static final String QuerySugConfigRequest(SearchSugConfigProtos$QuerySugConfigRequest request) {
        if (null == request) {
            return "";
        }

        Map<String, String> requestMap = new HashMap<String, String>();
        requestMap.put("Base", getCommonRequest(request.getBase()));
        requestMap.put("...", "...");

        return "{" + StringUtils.simpleJoin(requestMap, ":", ",") + "}";
    }


    /**
     * CommonResponse返回
     */
    public static final String getCommonResponse(CommonProtos$CommonResponse response) {
        if (null == response) {
            return "";
        }

        Map<String, String> requestMap = new HashMap<String, String>();
        // Same pattern as the request side, limited to the return code, description and prompt
        // description.
        requestMap.put("RetCode", response.getRetCode());
        requestMap.put("Desc", response.getDesc());
        requestMap.put("PromptDesc", response.getPromptDesc());

        return "{" + StringUtils.simpleJoin(requestMap, ":", ",") + "}";
    }

    public static final String getDownresResponse(GetDownresProtos$DownresResponse response) {
        if (null == response) {
            return "";
        }

        Map<String, String> responseMap = new HashMap<String, String>();
        responseMap.put("Base", getCommonResponse(response.getBase()));
        // Numeric fields go through String.valueOf because the map holds strings only.
        responseMap.put("TotalCount", String.valueOf(response.getTotalCount()));
        responseMap.put("StatUrl", response.getStatUrl());
        // ResCatot holds getCatCount, the number of entries in the category list rendered under
        // CatList.
        responseMap.put("ResCatot", String.valueOf(response.getCatCount()));
        // Each category is turned into a string by CategoryStringConverter, and the pieces are
        // joined with "," inside square brackets, giving an array-like value.
        responseMap.put("CatList", "[" + StringUtils.simpleJoin(response.getCatList(), ",", new CategoryStringConverter()) + "]");

        return "{" + StringUtils.simpleJoin(responseMap, ":", ",") + "}";
    }

    public static final String getResCategory(GetDownresProtos$ResCategory resCategory) {
        if (null == resCategory) {
            return "";
        }

        Map<String, String> resCategoryMap = new HashMap<String, String>();
        resCategoryMap.put("Name", resCategory.getName());
        resCategoryMap.put("TotalResCount", String.valueOf(resCategory.getTotalResCount()));
        resCategoryMap.put("Desc", resCategory.getDesc());
        resCategoryMap.put("CatId", String.valueOf(resCategory.getCatId()));
        resCategoryMap.put("ResCount", String.valueOf(resCategory.getResCount()));
        resCategoryMap.put("Uptime", resCategory.getUptime());
        // Resource items are rendered the same way through ResItemStringConverter, nested inside
        // this category's string.
        resCategoryMap.put("ResList", "[" + StringUtils.simpleJoin(resCategory.getResList(), ",", new ResItemStringConverter()) + "]");

        return "{" + StringUtils.simpleJoin(resCategoryMap, ":", ",") + "}";
    }

    public static final String getResItem(GetDownresProtos$ResItem resItem) {
        if (null == resItem) {
            return "";
        }

        Map<String, String> resItemMap = new HashMap<String, String>();
        // ResId is the only numeric field here; the rest go in as their getters return them.
        resItemMap.put("ResId", String.valueOf(resItem.getResId()));
        resItemMap.put("Name", resItem.getName());
        resItemMap.put("ClientId", resItem.getClientId());
        resItemMap.put("Version", resItem.getVersion());
        resItemMap.put("Uptime", resItem.getUptime());
        // FileSize is put as returned, without String.valueOf, unlike ResId.
        resItemMap.put("FileSize", resItem.getFileSize());
        resItemMap.put("ShowId", resItem.getShowId());
        resItemMap.put("UpType", resItem.getUpType());
        resItemMap.put("Updesc", resItem.getUpdesc());
        resItemMap.put("LinkUrl", resItem.getLinkUrl());

        return "{" + StringUtils.simpleJoin(resItemMap, ":", ",") + "}";
    }
}
