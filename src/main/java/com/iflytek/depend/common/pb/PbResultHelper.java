/*
 * Turns protobuf response bodies from network requests into typed results. obtain picks a parser
 * by numeric request type, then either keeps the parsed message as it is or passes it to one of
 * the public mappers getThemeClass, getExpression, getClassExpression, getTags or getTagRes, which
 * copy fields into the app's entity classes. getTheme and getNetworkClassDictInfo are mappers that
 * obtain does not call. Each top-level mapper copies the shared CommonResponse header through
 * setBase, then walks the categories, banners and resource items. Debug-only print helpers dump
 * the raw messages, parseInt gives lenient number parsing, and there is no mutable state; every
 * method is static.
 */
package com.iflytek.depend.common.pb;

import android.text.TextUtils;

import com.iflytek.common.util.data.ConvertUtils;
import com.iflytek.common.util.data.StringUtils;
import com.iflytek.common.util.log.Logging;
import com.iflytek.common.util.time.TimeUtils;
import com.iflytek.depend.common.assist.blc.entity.BasicInfo;
import com.iflytek.depend.common.assist.blc.entity.ExpressionBanner;
import com.iflytek.depend.common.assist.blc.entity.NetExpressionInfo;
import com.iflytek.depend.common.assist.blc.entity.NetExpressionInfoItem;
import com.iflytek.depend.common.assist.blc.entity.NetworkClassDictCategoryItem;
import com.iflytek.depend.common.assist.blc.entity.NetworkClassDictInfoItem;
import com.iflytek.depend.common.assist.blc.entity.NetworkClassDictsInfo;
import com.iflytek.depend.common.assist.blc.entity.NetworkClassExpression;
import com.iflytek.depend.common.assist.blc.entity.NetworkClassSkin;
import com.iflytek.depend.common.assist.blc.entity.NetworkClassSkinItem;
import com.iflytek.depend.common.assist.blc.entity.NetworkRecommendSkin;
import com.iflytek.depend.common.assist.blc.entity.NetworkRecommendSkinBannerItem;
import com.iflytek.depend.common.assist.blc.entity.NetworkRecommendSkinCategoryItem;
import com.iflytek.depend.common.assist.blc.entity.NetworkSkinItem;
import com.iflytek.depend.common.assist.blc.entity.SusiconItem;
import com.iflytek.depend.common.assist.blc.entity.TagInfo;
import com.iflytek.depend.common.assist.blc.entity.TagItem;
import com.iflytek.depend.common.assist.blc.entity.TagResInfo;
import com.iflytek.depend.common.assist.blc.entity.TagResItem;
import com.iflytek.depend.common.emoji.entities.ExpClassifyData;
import com.iflytek.depend.common.emoji.entities.ExpPictureData;
import com.inputmethod.common.pb.CheckVersionProtos$VersionResponse;
import com.inputmethod.common.pb.CommonProtos$CommonResponse;
import com.inputmethod.common.pb.GetCardContentProtos$GetCardContentResponse;
import com.inputmethod.common.pb.GetDownresProtos$DownresResponse;
import com.inputmethod.common.pb.GetExpClassifyProtos$ExpressionCtgCategory;
import com.inputmethod.common.pb.GetExpClassifyProtos$ExpressionCtgResponse;
import com.inputmethod.common.pb.GetExpProtos$ExpressionBanner;
import com.inputmethod.common.pb.GetExpProtos$ExpressionBannerItem;
import com.inputmethod.common.pb.GetExpProtos$ExpressionCategory;
import com.inputmethod.common.pb.GetExpProtos$ExpressionResItem;
import com.inputmethod.common.pb.GetExpProtos$ExpressionResponse;
import com.inputmethod.common.pb.GetResFileProtos$ResFileResponse;
import com.inputmethod.common.pb.GetSms$SmsResponse;
import com.inputmethod.common.pb.GetSmsCategory$SmsCtgResponse;
import com.inputmethod.common.pb.GetThemeClassifyProtos$ThemeCtgCategory;
import com.inputmethod.common.pb.GetThemeClassifyProtos$ThemeCtgResponse;
import com.inputmethod.common.pb.GetThemeProtos$ThemeBanner;
import com.inputmethod.common.pb.GetThemeProtos$ThemeBannerItem;
import com.inputmethod.common.pb.GetThemeProtos$ThemeCategory;
import com.inputmethod.common.pb.GetThemeProtos$ThemeResItem;
import com.inputmethod.common.pb.GetThemeProtos$ThemeResponse;
import com.inputmethod.common.pb.GetThemeProtos$ThemeSusICon;
import com.inputmethod.common.pb.HotWordProtos$HotWordResponse;
import com.inputmethod.common.pb.PluginProtos$PluginResponse;
import com.inputmethod.common.pb.ResSearchProtos$ResSearchResponse;
import com.inputmethod.common.pb.app.GetAppAdProtos$AppAdResponseInfo;
import com.inputmethod.common.pb.app.GetAppRecommendClassProtos$AppRdCtgResponse;
import com.inputmethod.common.pb.app.GetAppRecommendProtos$GetRdInfoResponse;
import com.inputmethod.common.pb.dict.GetClassifyDict$ThesaurusCategory;
import com.inputmethod.common.pb.dict.GetClassifyDict$ThesaurusResItem;
import com.inputmethod.common.pb.dict.GetClassifyDict$ThesaurusResponse;
import com.inputmethod.common.pb.hci.HciProtos$HCIResponse;
import com.inputmethod.common.pb.search.SearchSugConfigProtos$QuerySugConfigResponse;
import com.inputmethod.common.pb.search.SearchSugProtos$QuerySugResponse;
import com.inputmethod.common.pb.tag.GetTagResProtos$ResItem;
import com.inputmethod.common.pb.tag.GetTagResProtos$TagResResponse;
import com.inputmethod.common.pb.tag.GetTagsProtos$Tag;
import com.inputmethod.common.pb.tag.GetTagsProtos$TagsResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Static methods and constants only; obtain wraps its output in a PbResultHelper$PbObject that
 * carries a status code and the converted object.
 */
public class PbResultHelper
{
  /**
   * Category id that getNetworkClassDictInfo keeps out of the category list, where it is checked
   * as the literal "9999", while still collecting that category's dictionaries.
   */
  private static final String DEFAULT_CATEGORY_ID = "9999";
  /**
   * Separator between several image URLs packed into one imgUrl string, as split in getExpression
   * and getCategoryItems.
   */
  private static final String SEMICOLON_STRING = ";";
  /**
   * Log tag; the log calls in this class pass the same text as a literal.
   */
  private static final String TAG = "OperationResultFactory";
  
  // Parses the protobuf body for the given request type; on a parse error the object stays as far as it was set.
  public static PbResultHelper$PbObject obtain(int requestType, byte[] protoBody)
  {
    PbResultHelper$PbObject pbObject = new PbResultHelper$PbObject();
    // Status defaults to "000000" and only request type 4 replaces it with the response's own
    // retCode, so every other type, an unknown type and a failed parse all report "000000".
    pbObject.statuscode = "000000";
    // Stays null unless an assignment below completes; if parseFrom or a mapper throws, the
    // assignment is skipped.
    Object result = null;
    try
    {
      // Types 29, 44, 63, 70 and 71 are turned into entity objects here, while every other listed
      // type stores the raw protobuf message, so a caller must know which form each type yields.
      // Types not listed fall to default and give a null object.
      switch (requestType)
      {
      case 4: 
        result = CheckVersionProtos$VersionResponse.parseFrom(protoBody);
        CheckVersionProtos$VersionResponse versionResponse = (CheckVersionProtos$VersionResponse) result;
        // Guards against a missing response or header before reading retCode.
        if (versionResponse != null && versionResponse.getBase() != null) {
          pbObject.statuscode = versionResponse.getBase().getRetCode();
        }
        if (Logging.isDebugLogging()) {
          Logging.d("OperationResultFactory", "type = " + requestType + ", result = CheckVersionProtos Request Success");
        }
        break;
      case 25: 
        // Stored raw; getNetworkClassDictInfo converts this message but needs a withCategories
        // flag, which obtain does not supply.
        result = GetClassifyDict$ThesaurusResponse.parseFrom(protoBody);
        if (Logging.isDebugLogging()) {
          Logging.d("OperationResultFactory", "GetMoreClassDict Request Success");
        }
        break;
      case 26: 
        result = GetDownresProtos$DownresResponse.parseFrom(protoBody);
        if (Logging.isDebugLogging()) {
          // The message renders the response through PbRequestUtils, so that call runs only when
          // debug logging is on.
          Logging.d("OperationResultFactory", "type = " + requestType + ", result = DownresResponse " + PbRequestUtils.getDownresResponse((GetDownresProtos$DownresResponse) result));
        }
        break;
      case 29: 
        result = getThemeClass(GetThemeClassifyProtos$ThemeCtgResponse.parseFrom(protoBody));
        if (Logging.isDebugLogging()) {
          Logging.d("OperationResultFactory", "GetThemeClassify Request Success");
        }
        break;
      case 34: 
        // Stored raw rather than passed through getTheme.
        result = GetThemeProtos$ThemeResponse.parseFrom(protoBody);
        if (Logging.isDebugLogging()) {
          Logging.d("OperationResultFactory", "GetTheme Request Success");
        }
        break;
      case 35: 
        result = GetSms$SmsResponse.parseFrom(protoBody);
        if (Logging.isDebugLogging()) {
          Logging.d("OperationResultFactory", "Sms Request Success");
        }
        break;
      case 38: 
        result = PluginProtos$PluginResponse.parseFrom(protoBody);
        if (Logging.isDebugLogging()) {
          Logging.d("OperationResultFactory", "Plugin Request Success");
        }
        break;
      case 39: 
        result = GetSmsCategory$SmsCtgResponse.parseFrom(protoBody);
        if (Logging.isDebugLogging()) {
          Logging.d("OperationResultFactory", "SmsCategory Request Success");
        }
        break;
      case 40: 
        result = GetAppRecommendClassProtos$AppRdCtgResponse.parseFrom(protoBody);
        if (Logging.isDebugLogging()) {
          Logging.d("OperationResultFactory", "type = " + requestType + ", GetAppRecommendClass Request Success");
        }
        break;
      case 42: 
        result = HotWordProtos$HotWordResponse.parseFrom(protoBody);
        if (Logging.isDebugLogging()) {
          Logging.d("OperationResultFactory", "HotWord Request Success");
        }
        break;
      case 44: 
        result = getExpression(GetExpProtos$ExpressionResponse.parseFrom(protoBody));
        if (Logging.isDebugLogging()) {
          Logging.d("OperationResultFactory", "type = " + requestType + ", result = GetExpression Request Success");
        }
        break;
      case 52: 
        result = GetAppRecommendProtos$GetRdInfoResponse.parseFrom(protoBody);
        if (Logging.isDebugLogging()) {
          Logging.d("OperationResultFactory", "type = " + requestType + ", GetAppRecommend Request Success");
        }
        break;
      case 56: 
        result = GetCardContentProtos$GetCardContentResponse.parseFrom(protoBody);
        if (Logging.isDebugLogging()) {
          Logging.d("OperationResultFactory", "type = " + requestType + ", result = Card LayoutContent Request Success");
        }
        break;
      case 60: 
        result = SearchSugConfigProtos$QuerySugConfigResponse.parseFrom(protoBody);
        if (Logging.isDebugLogging()) {
          Logging.d("OperationResultFactory", "type = " + requestType + ", result = QuerySugConfig Request Success");
        }
        break;
      case 61: 
        result = SearchSugProtos$QuerySugResponse.parseFrom(protoBody);
        if (Logging.isDebugLogging()) {
          Logging.d("OperationResultFactory", "type = " + requestType + ", result = QuerySug Request Success");
        }
        break;
      case 63: 
        result = getClassExpression(GetExpClassifyProtos$ExpressionCtgResponse.parseFrom(protoBody));
        if (Logging.isDebugLogging()) {
          Logging.d("OperationResultFactory", "type = " + requestType + ", result = GetExpressionClassify Request Success");
        }
        break;
      case 66: 
        result = ResSearchProtos$ResSearchResponse.parseFrom(protoBody);
        if (Logging.isDebugLogging()) {
          Logging.d("OperationResultFactory", "type = " + requestType + ", result = ResSearch Request Success");
        }
        break;
      case 67: 
        result = GetAppAdProtos$AppAdResponseInfo.parseFrom(protoBody);
        if (Logging.isDebugLogging()) {
          Logging.d("OperationResultFactory", "type = " + requestType + ", result = GetAppAd Request Success");
        }
        break;
      case 68: 
        result = HciProtos$HCIResponse.parseFrom(protoBody);
        if (Logging.isDebugLogging()) {
          Logging.d("OperationResultFactory", "type = " + requestType + ", result = Hci Request Success");
        }
        break;
      case 70: 
        result = getTags(GetTagsProtos$TagsResponse.parseFrom(protoBody));
        if (Logging.isDebugLogging()) {
          Logging.d("OperationResultFactory", "type = " + requestType + ", result = GetTags Request Success");
        }
        break;
      case 71: 
        result = getTagRes(GetTagResProtos$TagResResponse.parseFrom(protoBody));
        if (Logging.isDebugLogging()) {
          Logging.d("OperationResultFactory", "type = " + requestType + ", result = GetTagRes Request Success");
        }
        break;
      case 74: 
        result = GetResFileProtos$ResFileResponse.parseFrom(protoBody);
        if (Logging.isDebugLogging()) {
          Logging.d("OperationResultFactory", "type = " + requestType + ", result = GetResFileProtos Request Success");
        }
        break;
      default: 
        break;
      }
    }
    catch (Exception e)
    {
      // Any exception lands here, not only parse errors; it is logged only when debug logging is
      // on and otherwise swallowed, so a caller sees failure only as a null object.
      if (Logging.isDebugLogging()) {
        Logging.e("OperationResultFactory", "", e);
      }
    }
    // Set after the try, so a caught exception still returns a holder and never null; only its
    // object may be null.
    pbObject.object = result;
    return pbObject;
  }
  
  /**
   * Builds a TagInfo from a tags response: header via setBase, resource type converted to int,
   * then one TagItem per tag holding its id and name. hasMore is true only when isend is exactly
   * 0, so isend 1 or 2 both mean no more pages. response must not be null, since its getters run
   * before any check.
   */
  public static TagInfo getTags(GetTagsProtos$TagsResponse response)
  {
    TagInfo tagInfo = new TagInfo();
    setBase(tagInfo, response.getBase());
    tagInfo.setType(ConvertUtils.getInt(response.getRestype()));
    tagInfo.setHasMore(response.getIsend() == 0);
    printTagInfoLog(response);
    List<GetTagsProtos$Tag> tagsList = response.getTagsList();
    List<TagItem> tagItems = new ArrayList<>();
    // An absent or empty tag list still yields an empty, non-null item list.
    if ((tagsList != null) && (!tagsList.isEmpty()))
    {
      for (GetTagsProtos$Tag tag : tagsList)
      {
        TagItem tagItem = new TagItem();
        tagItem.setTagId(tag.getTagid());
        tagItem.setTagName(tag.getName());
        tagItems.add(tagItem);
      }
    }
    tagInfo.setTagItems(tagItems);
    return tagInfo;
  }
  
  /**
   * Same pattern as getTags for one tag's resources: copies stat URL, type and tag id, then builds
   * one TagResItem per resource with id, image URL, source and client id. hasMore again means
   * isend == 0, and a null response is dereferenced at once.
   */
  public static TagResInfo getTagRes(GetTagResProtos$TagResResponse response)
  {
    TagResInfo tagResInfo = new TagResInfo();
    setBase(tagResInfo, response.getBase());
    tagResInfo.setStatUrl(response.getStateurl());
    tagResInfo.setType(ConvertUtils.getInt(response.getRestype()));
    tagResInfo.setTagId(response.getTagid());
    tagResInfo.setHasMore(response.getIsend() == 0);
    printTagResInfoLog(response);
    List<GetTagResProtos$ResItem> resList = response.getResList();
    List<TagResItem> tagResItems = new ArrayList<>();
    if ((resList != null) && (!resList.isEmpty()))
    {
      for (GetTagResProtos$ResItem resItem : resList)
      {
        TagResItem tagResItem = new TagResItem();
        tagResItem.setResId(resItem.getResid());
        tagResItem.setImgUrl(resItem.getImgurl());
        tagResItem.setSource(resItem.getSource());
        tagResItem.setClientId(resItem.getClientid());
        tagResItems.add(tagResItem);
      }
    }
    tagResInfo.setTagResItems(tagResItems);
    return tagResInfo;
  }
  
  /**
   * Flattens a thesaurus response into one NetworkClassDictsInfo that holds optional category
   * entries plus the usable dictionaries of every category, each tagged with its category id. A
   * null response returns null. Unlike the other mappers, any positive isEnd counts as the end;
   * only 0 or a negative value leaves paging open.
   */
  public static NetworkClassDictsInfo getNetworkClassDictInfo(GetClassifyDict$ThesaurusResponse response, boolean withCategories)
  {
    NetworkClassDictsInfo dictsInfo;
    if (response != null)
    {
      dictsInfo = new NetworkClassDictsInfo();
      setBase(dictsInfo, response.getBase());
      dictsInfo.setStatUrl(response.getStatUrl());
      dictsInfo.setIsEnd(response.getIsEnd() > 0);
      // Total is fixed at Integer.MAX_VALUE rather than taken from the response.
      dictsInfo.setTotal(Integer.MAX_VALUE);
      printNetworkClassDictInfo(response);
      int catCount = response.getCatCount();
      for (int catIndex = 0; catIndex < catCount; catIndex++)
      {
        GetClassifyDict$ThesaurusCategory category = response.getCat(catIndex);
        if (category != null)
        {
          String catId = category.getCatId();
          // Categories are listed only when withCategories is true, and "9999" is never listed; in
          // both cases that category's dictionaries are still collected below.
          if ((!"9999".equals(catId)) && (withCategories))
          {
            NetworkClassDictCategoryItem categoryItem = new NetworkClassDictCategoryItem();
            // This continue sits inside the category branch, so a blank id drops the whole
            // category, its dictionaries included, only when withCategories is true; with
            // withCategories false, a blank-id category's dictionaries are kept under an empty
            // category id.
            if (TextUtils.isEmpty(catId)) {
              continue;
            }
            // A non-numeric id such as "abc" becomes category 0.
            categoryItem.setCateGoryId(parseInt(catId, 0));
            categoryItem.setCateGoryName(category.getName());
            categoryItem.setCateGoryDesc(category.getDesc());
            dictsInfo.addDictCategory(categoryItem);
          }
          int resCount = category.getResCount();
          for (int resIndex = 0; resIndex < resCount; resIndex++)
          {
            GetClassifyDict$ThesaurusResItem resItem = category.getRes(resIndex);
            if (resItem != null)
            {
              // Resource id is parsed leniently: "42" gives index 42, while "" or "x" gives 0.
              int index = parseInt(resItem.getResId(), 0);
              String clientId = resItem.getClientId();
              String name = resItem.getName();
              String author = resItem.getAuthor();
              String desc = resItem.getDesc();
              String linkUrl = resItem.getLinkUrl();
              // An item is kept only if it has a download URL or a client id; an item with neither
              // is skipped without a log.
              if ((!TextUtils.isEmpty(linkUrl)) || (!TextUtils.isEmpty(clientId)))
              {
                String version = resItem.getVersion();
                // Version defaults differ by case: a null version gives 0, a present but blank or
                // non-numeric one gives 1, and "5" gives 5.
                int dictVersion = 0;
                if (version != null) {
                  dictVersion = parseInt(version, 1);
                }
                // A word count of "1200" gives a size of 1200; a missing or malformed count gives
                // 0.
                int wordCount = parseInt(resItem.getWordCount(), 0);
                String example = resItem.getExample();
                String uptime = resItem.getUptime();
                NetworkClassDictInfoItem dictInfoItem = new NetworkClassDictInfoItem();
                dictInfoItem.setIndex(index);
                dictInfoItem.setDictAuthor(author);
                dictInfoItem.setDictDescription(desc);
                dictInfoItem.setDictId(clientId);
                dictInfoItem.setDictName(name);
                dictInfoItem.setDictExamples(example);
                // Each dictionary records the raw category id string, which may be "9999" or
                // empty.
                dictInfoItem.setDictCategory(catId);
                dictInfoItem.setDictSize(wordCount);
                dictInfoItem.setDictUpdateTime(uptime);
                dictInfoItem.setDownloadUrl(linkUrl);
                dictInfoItem.setDictVersion(dictVersion);
                dictsInfo.addDictInfo(dictInfoItem);
              }
            }
          }
        }
      }
    }
    else
    {
      dictsInfo = null;
    }
    return dictsInfo;
  }
  
  /**
   * Copies retCode and desc from the common header and marks the entity successful. With a null
   * entity or header nothing is written, so the entity keeps the success flag it was built with; a
   * present header marks success even when retCode holds an error code.
   */
  private static void setBase(BasicInfo basicInfo, CommonProtos$CommonResponse commonResponse)
  {
    if ((basicInfo != null) && (commonResponse != null))
    {
      basicInfo.setStatusCode(commonResponse.getRetCode());
      basicInfo.setDesc(commonResponse.getDesc());
      basicInfo.setSuccessful(true);
      printBaseLog(commonResponse);
    }
  }
  
  private static void printBaseLog(CommonProtos$CommonResponse commonResponse)
  {
    // Like every print helper here, it returns at once unless debug logging is on, so in normal
    // runs it does no work and it never changes any result.
    if (!Logging.isDebugLogging()) {
      return;
    }
    // A missing header is logged rather than dereferenced.
    if (commonResponse == null)
    {
      Logging.d("OperationResultFactory", "CommonResponse is null");
      return;
    }
    Logging.d("OperationResultFactory", "retCode: " + commonResponse.getRetCode());
    Logging.d("OperationResultFactory", "desc: " + commonResponse.getDesc());
  }
  
  /**
   * Dumps the resource type, each tag's id and name, and the end flag.
   */
  private static void printTagInfoLog(GetTagsProtos$TagsResponse response)
  {
    if (!Logging.isDebugLogging()) {
      return;
    }
    Logging.d("OperationResultFactory", "GetTagsProtos");
    if (response == null)
    {
      Logging.d("OperationResultFactory", "response is null");
      return;
    }
    Logging.d("OperationResultFactory", "resType: " + response.getRestype());
    List<GetTagsProtos$Tag> tagsList = response.getTagsList();
    if ((tagsList != null) && (!tagsList.isEmpty()))
    {
      for (GetTagsProtos$Tag tag : tagsList) {
        Logging.d("OperationResultFactory", "tagId=" + tag.getTagid() + ", name=" + tag.getName());
      }
    }
    else
    {
      Logging.d("OperationResultFactory", "tags is null");
    }
    Logging.d("OperationResultFactory", "isEnd: " + response.getIsend());
  }
  
  /**
   * Dumps the resource type, tag id, each resource's id, image URL and source, and the end flag.
   */
  private static void printTagResInfoLog(GetTagResProtos$TagResResponse response)
  {
    if (!Logging.isDebugLogging()) {
      return;
    }
    Logging.d("OperationResultFactory", "GetTagResProtos");
    if (response == null)
    {
      Logging.d("OperationResultFactory", "response is null");
      return;
    }
    Logging.d("OperationResultFactory", "resType: " + response.getRestype());
    Logging.d("OperationResultFactory", "tagId: " + response.getTagid());
    List<GetTagResProtos$ResItem> resList = response.getResList();
    if ((resList != null) && (!resList.isEmpty()))
    {
      for (GetTagResProtos$ResItem resItem : resList) {
        Logging.d("OperationResultFactory", "resId=" + resItem.getResid() + ", imgUrl=" + resItem.getImgurl() + ", source=" + resItem.getSource());
      }
    }
    else
    {
      Logging.d("OperationResultFactory", "resItems is null");
    }
    Logging.d("OperationResultFactory", "isEnd: " + response.getIsend());
  }
  
  /**
   * Logs the whole message, including the "9999" category, blank-id categories and items that
   * getNetworkClassDictInfo skips, so the log can show entries that are absent from the result.
   */
  private static void printNetworkClassDictInfo(GetClassifyDict$ThesaurusResponse response)
  {
    if (!Logging.isDebugLogging()) {
      return;
    }
    Logging.d("OperationResultFactory", "GetClassDict");
    if (response == null)
    {
      Logging.d("OperationResultFactory", "ThesaurusResponse is null");
      return;
    }
    Logging.d("OperationResultFactory", "statUrl: " + response.getStatUrl());
    Logging.d("OperationResultFactory", "isEnd: " + response.getIsEnd());
    List<GetClassifyDict$ThesaurusCategory> catList = response.getCatList();
    // Stops after logging if the category list is absent, so no per-category lines follow.
    if (catList == null)
    {
      Logging.d("OperationResultFactory", "ThesaurusCategory is null");
      return;
    }
    for (GetClassifyDict$ThesaurusCategory category : catList)
    {
      Logging.d("OperationResultFactory", "catId: " + category.getCatId());
      Logging.d("OperationResultFactory", "catName: " + category.getName());
      Logging.d("OperationResultFactory", "catDesc: " + category.getDesc());
      List<GetClassifyDict$ThesaurusResItem> resList = category.getResList();
      if (resList == null)
      {
        Logging.d("OperationResultFactory", "ThesaurusResItem is null");
      }
      else
      {
        for (GetClassifyDict$ThesaurusResItem resItem : resList)
        {
          Logging.d("OperationResultFactory", "resId: " + resItem.getResId());
          Logging.d("OperationResultFactory", "clientId: " + resItem.getClientId());
          Logging.d("OperationResultFactory", "resName: " + resItem.getName());
          Logging.d("OperationResultFactory", "resAuthor: " + resItem.getAuthor());
          Logging.d("OperationResultFactory", "resDesc: " + resItem.getDesc());
          Logging.d("OperationResultFactory", "resLinkUrl: " + resItem.getLinkUrl());
          Logging.d("OperationResultFactory", "resVer: " + resItem.getVersion());
          Logging.d("OperationResultFactory", "resWordCount: " + resItem.getWordCount());
          Logging.d("OperationResultFactory", "resExample: " + resItem.getExample());
          Logging.d("OperationResultFactory", "resUptime: " + resItem.getUptime());
        }
      }
    }
  }
  
  /**
   * Maps an expression response, reading only the first category; any later categories are
   * ignored. Banner items from all banners of that category are flattened into one banner list,
   * then each resource becomes one item. A null response returns null.
   */
  public static NetExpressionInfo getExpression(GetExpProtos$ExpressionResponse response)
  {
    if (response == null) {
      return null;
    }
    NetExpressionInfo expressionInfo = new NetExpressionInfo();
    setBase(expressionInfo, response.getBase());
    expressionInfo.setStatUrl(response.getStatUrl());
    // Only isEnd exactly 1 ends paging, so 0 or 2 both leave hasMore true, unlike getTags, where
    // only 0 means more.
    if (response.getIsEnd() == 1) {
      expressionInfo.setHasMore(false);
    } else {
      expressionInfo.setHasMore(true);
    }
    if (response.getCatCount() > 0)
    {
      GetExpProtos$ExpressionCategory category = response.getCat(0);
      for (int bannerIndex = 0; bannerIndex < category.getBannerCount(); bannerIndex++)
      {
        GetExpProtos$ExpressionBanner expressionBanner = category.getBanner(bannerIndex);
        for (int itemIndex = 0; itemIndex < expressionBanner.getBannerItemCount(); itemIndex++)
        {
          GetExpProtos$ExpressionBannerItem bannerItem = expressionBanner.getBannerItem(itemIndex);
          ExpressionBanner banner = new ExpressionBanner();
          // Banner id and action arrive as strings and are turned into numbers by ConvertUtils.
          banner.setBannerId(ConvertUtils.getLong(bannerItem.getBannerId()));
          banner.setBannerName(bannerItem.getName());
          banner.setBannerDesc(bannerItem.getDesc());
          banner.setBannerUrl(bannerItem.getBannerUrl());
          banner.setAction(ConvertUtils.getInt(bannerItem.getAction()));
          banner.setActionParam(bannerItem.getActionParam());
          expressionInfo.addExpressionBanner(banner);
        }
      }
      for (int i = 0; i < category.getResCount(); i++)
      {
        GetExpProtos$ExpressionResItem resItem = category.getRes(i);
        NetExpressionInfoItem infoItem;
        // Resources of category "100" are built as ExpPictureData, a subtype of
        // NetExpressionInfoItem, and any other category id gives the base type. The test is on the
        // single category read, so all items in one response share one type.
        if (category.getCatId().equals("100")) {
          infoItem = new ExpPictureData();
        } else {
          infoItem = new NetExpressionInfoItem();
        }
        // The client id becomes the item id, while the server resource id goes to resId.
        infoItem.setId(resItem.getClientId());
        infoItem.setResId(resItem.getResId());
        infoItem.setName(resItem.getName());
        infoItem.setPreUrl(resItem.getPreUrl());
        infoItem.setAuthor(resItem.getAuthor());
        infoItem.setAuthorUrl(resItem.getAuthoreUrl());
        infoItem.setDesc(resItem.getDesc());
        infoItem.setDetail(resItem.getDetail());
        infoItem.setLinkUrl(resItem.getLinkUrl());
        // imgUrl packs several URLs joined by ";", so "a.png;b.png" becomes two entries.
        infoItem.setImgUrls(StringUtils.splitString(resItem.getImgUrl(), ";"));
        infoItem.setImgUrlType(ConvertUtils.getInt(resItem.getImgUrlType()));
        // Version is parsed as a float, so "1.2" is kept as 1.2 rather than truncated.
        infoItem.setVersion(ConvertUtils.getFloat(resItem.getVersion()));
        infoItem.setDownCount(ConvertUtils.getInt(resItem.getDownCount()));
        infoItem.setUptime(resItem.getUptime());
        infoItem.setSize(resItem.getFileSize());
        infoItem.setShareText(resItem.getShareText());
        infoItem.setShareUrl(resItem.getShareUrl());
        infoItem.setShareImageUrl(resItem.getShareImgUrl());
        infoItem.setType(ConvertUtils.getInt(resItem.getMixedType()));
        infoItem.setSource(resItem.getSource());
        infoItem.setPackageName(resItem.getPkgName());
        expressionInfo.addNetExpressionInfoItem(infoItem);
      }
    }
    return expressionInfo;
  }
  
  /**
   * Maps an expression-category response into one ExpClassifyData per category, in server order,
   * with name, description, preview URL, id and the attribute type as an int class type. hasMore
   * follows the same isEnd == 1 rule as getExpression, and a null response returns null.
   */
  public static NetworkClassExpression getClassExpression(GetExpClassifyProtos$ExpressionCtgResponse response)
  {
    if (response == null) {
      return null;
    }
    NetworkClassExpression classExpression = new NetworkClassExpression();
    setBase(classExpression, response.getBase());
    classExpression.setStatUrl(response.getStatUrl());
    if (response.getIsEnd() == 1) {
      classExpression.setHasMore(false);
    } else {
      classExpression.setHasMore(true);
    }
    int catCount = response.getCatCount();
    if (catCount > 0)
    {
      for (int i = 0; i < catCount; i++)
      {
        GetExpClassifyProtos$ExpressionCtgCategory category = response.getCat(i);
        ExpClassifyData classifyData = new ExpClassifyData();
        classifyData.setClassName(category.getName());
        classifyData.setDes(category.getDesc());
        classifyData.setPreUrl(category.getPreUrl());
        classifyData.setId(category.getCatId());
        classifyData.setClassType(ConvertUtils.getInt(category.getAttriType()));
        classExpression.addClassExpressionItem(classifyData);
      }
    }
    return classExpression;
  }
  
  /**
   * Maps a theme response. Only the first category and only its first banner are read. SusICon
   * entries come from that category, and its skins become category items, either from the category
   * itself or, when it has subcategories, one item per subcategory. A null response returns null.
   */
  public static NetworkRecommendSkin getTheme(GetThemeProtos$ThemeResponse response)
  {
    if (response == null) {
      return null;
    }
    NetworkRecommendSkin recommendSkin = new NetworkRecommendSkin();
    setBase(recommendSkin, response.getBase());
    recommendSkin.setStatUrl(response.getStatUrl());
    if (response.getIsEnd() == 1) {
      recommendSkin.setHasMore(false);
    } else {
      recommendSkin.setHasMore(true);
    }
    // Without at least one category, only the header, stat URL and hasMore are set, and an empty
    // detailDesc is never copied.
    if (response.getCatCount() > 0)
    {
      if ((response.getDetailDesc() != null) && (!response.getDetailDesc().equals("")))
      {
        recommendSkin.setDetailDesc(response.getDetailDesc());
        if (Logging.isDebugLogging()) {
          Logging.d("OperationResultFactory", "detailDesc : " + recommendSkin.getDetailDesc());
        }
      }
      GetThemeProtos$ThemeCategory category = response.getCat(0);
      if (category.getBannerCount() > 0)
      {
        // Any banners after the first in this category are ignored.
        GetThemeProtos$ThemeBanner themeBanner = category.getBanner(0);
        if ((themeBanner != null) && (themeBanner.getBannerItemCount() > 0))
        {
          for (int i = 0; i < themeBanner.getBannerItemCount(); i++) {
            recommendSkin.addBannerItem(getBannerItem(themeBanner.getBannerItem(i)));
          }
        }
      }
      // Every SusICon of the first category becomes an item; its action is converted to an int and
      // its rd title becomes the item title.
      for (int i = 0; i < category.getSusIConCount(); i++)
      {
        GetThemeProtos$ThemeSusICon susIcon = category.getSusICon(i);
        SusiconItem susiconItem = new SusiconItem();
        susiconItem.setResId(susIcon.getId());
        susiconItem.setText(susIcon.getText());
        susiconItem.setCategoryId(susIcon.getCatId());
        susiconItem.setAction(ConvertUtils.getInt(susIcon.getAction()));
        susiconItem.setActionParam(susIcon.getActionParam());
        susiconItem.setTitle(susIcon.getRdTitle());
        recommendSkin.addSusiconItem(susiconItem);
      }
      // With no subcategories the top category itself becomes the only category item; once
      // subcategories exist, only they are converted and the top category's own resources are left
      // out.
      if (category.getSubCatCount() <= 0)
      {
        recommendSkin.addCategoryItem(getCategoryItems(category));
      }
      else
      {
        for (int i = 0; i < category.getSubCatCount(); i++) {
          recommendSkin.addCategoryItem(getCategoryItems(category.getSubCat(i)));
        }
      }
    }
    return recommendSkin;
  }
  
  /**
   * Converts one theme banner item. Sort number, action and action type arrive as strings and
   * become ints through ConvertUtils, while the banner id is copied as is. Used both for a theme's
   * top banners and for the banners attached to single skins.
   */
  private static NetworkRecommendSkinBannerItem getBannerItem(GetThemeProtos$ThemeBannerItem themeBannerItem)
  {
    NetworkRecommendSkinBannerItem bannerItem = new NetworkRecommendSkinBannerItem();
    bannerItem.setBannerId(themeBannerItem.getBannerId());
    bannerItem.setSortNum(ConvertUtils.getInt(themeBannerItem.getSortNo()));
    bannerItem.setName(themeBannerItem.getName());
    bannerItem.setDesc(themeBannerItem.getDesc());
    bannerItem.setBannerUrl(themeBannerItem.getBannerUrl());
    bannerItem.setAction(ConvertUtils.getInt(themeBannerItem.getAction()));
    bannerItem.setActionParam(themeBannerItem.getActionParam());
    bannerItem.setType(ConvertUtils.getInt(themeBannerItem.getActionType()));
    if (Logging.isDebugLogging()) {
      Logging.d("OperationResultFactory", "banner name : " + bannerItem.getName());
    }
    return bannerItem;
  }
  
  /**
   * Builds one category item with a NetworkSkinItem for each resource in the category. Each skin
   * gets the category id, as a long, for its class id, so all skins of a category share it. The
   * client id becomes resId and the server resource id, as a long, becomes netId.
   */
  private static NetworkRecommendSkinCategoryItem getCategoryItems(GetThemeProtos$ThemeCategory themeCategory)
  {
    NetworkRecommendSkinCategoryItem categoryItem = new NetworkRecommendSkinCategoryItem();
    categoryItem.setName(themeCategory.getName());
    categoryItem.setId(themeCategory.getCatId());
    if (Logging.isDebugLogging()) {
      Logging.d("OperationResultFactory", "themeCategoryName : " + categoryItem.getName());
    }
    int i = 0;
    while (i < themeCategory.getResCount())
    {
      GetThemeProtos$ThemeResItem resItem = themeCategory.getRes(i);
      NetworkSkinItem skinItem = new NetworkSkinItem();
      skinItem.setResId(resItem.getClientId());
      skinItem.setNetId(ConvertUtils.getLong(resItem.getResId()));
      skinItem.setClassId(ConvertUtils.getLong(themeCategory.getCatId()));
      skinItem.setSkinName(resItem.getName());
      skinItem.setPreUrl(resItem.getPreUrl());
      skinItem.setSkinDesc(resItem.getDesc());
      skinItem.setDownUrl(resItem.getLinkUrl());
      skinItem.setVersion(ConvertUtils.getFloat(resItem.getVersion()));
      skinItem.setDownCnt(ConvertUtils.getInt(resItem.getDownCount()));
      // Upload time goes through TimeUtils.getDateTime rather than being stored as the raw string.
      skinItem.setUpTime(TimeUtils.getDateTime(resItem.getUptime()));
      skinItem.setSize(resItem.getFileSize());
      if (resItem.getImgUrl() != null) {
        // Here the char ';' form of splitString is used, while getExpression passes ";" as a
        // String.
        skinItem.setImageUrls(StringUtils.splitString(resItem.getImgUrl(), ';'));
      }
      skinItem.setShareText(resItem.getShareText());
      skinItem.setShareUrl(resItem.getShareUrl());
      skinItem.setAuthor(resItem.getAuthor());
      skinItem.setAuthorUrl(resItem.getAuthoreUrl());
      skinItem.setAttachedType(resItem.getAttachedType());
      skinItem.setType(ConvertUtils.getInt(resItem.getAttriType()));
      skinItem.setShareImgUrl(resItem.getShareImgUrl());
      if (Logging.isDebugLogging()) {
        Logging.d("OperationResultFactory", "networkSkinItem name : " + skinItem.getSkinName());
      }
      // Only the first attached banner is read. If it is absent or has no items, setBannerList is
      // never called, so the skin keeps the banner list it was built with rather than getting an
      // empty one.
      if ((resItem.getAttachedBannerList() != null) && (resItem.getAttachedBannerList().size() > 0))
      {
        List<NetworkRecommendSkinBannerItem> bannerList = new ArrayList<>();
        GetThemeProtos$ThemeBanner attachedBanner = resItem.getAttachedBanner(0);
        if ((attachedBanner != null) && (attachedBanner.getBannerItemCount() > 0))
        {
          for (int j = 0; j < attachedBanner.getBannerItemCount(); j = j + 1) {
            bannerList.add(getBannerItem(attachedBanner.getBannerItem(j)));
          }
          skinItem.setBannerList(bannerList);
        }
      }
      categoryItem.addSkinItem(skinItem);
      // The index moves on at the end of the body and the body has no continue, so each resource
      // is visited exactly once.
      i += 1;
    }
    return categoryItem;
  }
  
  /**
   * Maps a theme-category response into one NetworkClassSkinItem per category, in server order.
   * The category id fills both the string resId and the numeric netId, and the category name fills
   * both className and skinDesc. uptime is converted with ConvertUtils.getLong, unlike
   * getCategoryItems, which uses TimeUtils.getDateTime. A null response returns null, and hasMore
   * follows the isEnd == 1 rule.
   */
  public static NetworkClassSkin getThemeClass(GetThemeClassifyProtos$ThemeCtgResponse response)
  {
    if (response == null) {
      return null;
    }
    NetworkClassSkin classSkin = new NetworkClassSkin();
    setBase(classSkin, response.getBase());
    classSkin.setStatUrl(response.getStatUrl());
    if (response.getIsEnd() == 1) {
      classSkin.setHasMore(false);
    } else {
      classSkin.setHasMore(true);
    }
    int catCount = response.getCatCount();
    if (catCount > 0)
    {
      int j = 0;
      while (j < catCount)
      {
        GetThemeClassifyProtos$ThemeCtgCategory category = response.getCat(j);
        NetworkClassSkinItem classSkinItem = new NetworkClassSkinItem();
        classSkinItem.setResId(category.getCatId());
        classSkinItem.setClassName(category.getName());
        classSkinItem.setSkinDesc(category.getName());
        classSkinItem.setPreUrl(category.getPreUrl());
        classSkinItem.setUpTime(ConvertUtils.getLong(category.getUptime()));
        classSkinItem.setNetId(ConvertUtils.getLong(category.getCatId()));
        classSkinItem.setClassType(ConvertUtils.getInt(category.getAttriType()));
        if (Logging.isDebugLogging()) {
          Logging.d("OperationResultFactory", "networkClassItem name : " + classSkinItem.getClassName());
        }
        classSkin.addClassThemeItem(classSkinItem);
        j += 1;
      }
    }
    return classSkin;
  }
  
  /**
   * Lenient int parse: a null or empty string, or anything Integer.parseInt rejects, returns
   * defaultValue. For example "15" gives 15, "1.5" or " 7" gives the default, and "3000000000"
   * overflows int and also gives the default.
   */
  private static int parseInt(String value, int defaultValue)
  {
    if (!TextUtils.isEmpty(value))
    {
      try
      {
        defaultValue = Integer.parseInt(value);
      }
      catch (NumberFormatException e) {}
    }
    return defaultValue;
  }
}
