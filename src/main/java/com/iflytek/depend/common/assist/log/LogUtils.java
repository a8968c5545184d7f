package com.iflytek.depend.common.assist.log;

import android.util.SparseIntArray;

import com.iflytek.common.util.log.Logging;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 日志处理工具类，提供一些日志处理的静态方法
 *
 */
public class LogUtils {

    /**
     * 一天的总分钟数
     */
    public final static long ONE_DAY_MINUTE = 24 * 60;

    /**
     * 把操作行为日志转换为json String
     * <p>{@code
     * 例如输入一组操作行为日志如下<br>
     * {"oplog": [{"key1":"value1", "key2":"value2"}, {"key3":"value3", "key4":"value4"}]}
     * }
     *
     * @param list 存储操作行为日志的list
     * @return json String
     */
    public static String convertToJsonOpLog(List<String> list) {
        // Null or empty input gives null, not an empty oplog object. A null element throws from
        // split. Example: ["a:1;b:2"] becomes {"oplog":[{"a":"1","b":"2"}]}.
        if (null == list || list.isEmpty()) {
            return null;
        }
        JSONObject logJsonObject = null;
        JSONArray logJsonArray = null;
        try {
            logJsonObject = new JSONObject();
            logJsonArray = new JSONArray();
            for (String rawLog : list) {
                JSONObject jsonLog = splitToJson(rawLog);
                // splitToJson gives null only for a string made of separators alone, such as ";;";
                // those entries are left out.
                if (null != jsonLog) {
                    logJsonArray.put(jsonLog);
                }
            }
            logJsonObject.put("oplog", logJsonArray);
            return logJsonObject.toString();
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * 解析json string，转化为Map，如果字符串为空或者解析出错，返回null
     * @param josnString 输入json string
     * @return HashMap
     */
    public static Map<String, String> getLogMapFromJsonString(String josnString) {
        if (null == josnString || josnString.isEmpty()) {
            return null;
        }
        JSONObject jsonLog = null;
        try {
            jsonLog = new JSONObject(josnString);
            Map<String, String> logMap = new HashMap<String, String>();
            Iterator<String> iterator = jsonLog.keys();
            while (iterator.hasNext()) {
                String key = (String)iterator.next();
                // optString stores non-string values, such as numbers or nested objects, as their
                // JSON text.
                String value = jsonLog.optString(key);
                logMap.put(key, value);
            }
            return logMap;
        } catch (JSONException e) {
            if (Logging.isDebugLogging())
                Logging.e("LogUtils", e.toString());
        }
        return null;
    }

    /**
     * 根据";"拆解输入字符串，生成JSONObject对象返回
     * <p>如以下输入:<br> {@code "key1:key2;key3:key4;...", output:json{key1,key2},json{key3,key4}...}
     * @param rawLog 输入字符串
     * @return JSONObject
     * @throws JSONException
     */
    private static JSONObject splitToJson(String rawLog) throws JSONException {
        // split drops trailing empty pieces, so ";;" yields no items, while "" yields one empty
        // item and an empty object.
        String[] logSplitItems = rawLog.split(";");
        if (null == logSplitItems || logSplitItems.length == 0) {
            return null;
        }

        JSONObject jsonLog = new JSONObject();
        for (String item : logSplitItems) {
            int splitIndex = item.indexOf(":");
            // Items with no colon, or with the colon at index 0, are skipped. Only the first colon
            // splits, so "t:1:2" gives name t and value "1:2". A repeated name keeps its last
            // value, and "type" is never copied.
            if (splitIndex > 0) {
                String name = item.substring(0, splitIndex);
                String value = item.substring(splitIndex + 1);
                if ("type".equals(name)) {
                    continue;
                }
                jsonLog.put(name, value);
            }
        }
        return jsonLog;
    }

    /**
     * 根据符号拆分字符串
     *
     * @param srcStr 目标字符串
     * @param splitSymbol 特殊符号
     * @return String[]
     */
    public static String[] splitString(String srcStr,String splitSymbol){
        if(srcStr==null||srcStr.length()<=0)
            return new String[0];
        // Only these five symbols are escaped; any other regex metacharacter passed as splitSymbol
        // is still read as a pattern.
        if(splitSymbol.equals(".")||splitSymbol.equals("|")|| splitSymbol.equals("*")||splitSymbol.equals("+")||splitSymbol.equals("\\"))
            splitSymbol = "\\"+splitSymbol;
        // Trailing empty pieces are dropped. Example: ("a.b", ".") gives ["a", "b"].
        String nodes[] = srcStr.split(splitSymbol);
        ArrayList<String> array = new ArrayList<String>();
        for(int i=0,len=nodes.length;i<len;i++){
            // A lone backslash piece at the end, or before an empty piece, is replaced by
            // splitSymbol as it stands after escaping, and the next piece is skipped.
            if(nodes[i].equals("\\") && (i == len-1 ||nodes[i+1].length() == 0 )){
                array.add(splitSymbol);
                i++;
            }else{
                array.add(nodes[i]);
            }
        }
        String[] result = new String[0];
        result = array.toArray(result);

        return result;
    }

    /**
     * 计算两个时间的分钟差
     *
     * @param source 开始时间
     * @param target 目标时间
     * @return long 分钟差
     */
    public static long diffMin(long source, long target) {
        // Argument order does not matter. The result truncates, so 150000 ms gives 2.
        long diffTime = Math.abs(source - target);
        return diffTime / (1000 * 60);
    }
    
    /**
     * 将:;<>分隔符替换为空格
     * @param source
     * @return
     */
    public static String patternFilter(String source) {
    	
    	// Example: "a:b;<c>" becomes "a b  c ". Each delimiter turns into one space, so the length
    	// is kept.
    	if(source == null) {
			return null;
		}
    	
    	//过滤:;<>分隔符
    	return patternFilter(source, "[<>:;]");
    }
    
    /**
     * 正则过滤
     * @param source 过滤的源对象
     * @param pattern 过滤条件
     * @return
     */
    public static String patternFilter(String source, String pattern) {
    	
    	// The pattern is compiled on every call; a null source throws from matcher.
    	Pattern p = Pattern.compile(pattern);
		Matcher matcher = p.matcher(source);
		// replaceAll resets the matcher and scans from the start, so this find does not change the
		// result.
		matcher.find();
		String ret = matcher.replaceAll(" ");
		return ret;
    	
    }


    /**
     * Integer[] type to primitive int[] type
     *
     * @param array
     * @return
     */
    public static int[] toPrimitive(Integer[] array) {
        // Empty input gives null rather than an empty array; a null element throws on unboxing.
        if (null == array || array.length == 0) {
            return null;
        }

        final int[] result = new int[array.length];
        for (int i = 0; i < array.length; i++) {
            result[i] = array[i].intValue();
        }
        return result;
    }

    /**
     * primitive int[] type to Integer[] type
     *
     * @param intArray
     * @return
     */
    public static Integer[] reversePrimitive(int[] intArray) {
        // Empty input gives null rather than an empty array.
        if (null == intArray || intArray.length == 0) {
            return null;
        }

        final Integer[] result = new Integer[intArray.length];
        for (int i = 0; i < intArray.length; i++) {
            result[i] = intArray[i];
        }

        return result;
    }

    /**
     * 简单的冒泡排序,升序排列
     *
     * @param array
     */
    public static void sort(int[] array, int[] anotherArray) {
        // Sorts array ascending in place and applies every swap to anotherArray at the same index,
        // so anotherArray must be at least as long. The strict > keeps equal values in their
        // order, and a pass with no swap ends early.
        int n = array.length;
        int flag; //是否交换的标志
        for (int i = 1; i < n; i++) {
            flag = 0; //初始为0
            for (int j = 0; j < n - i; j++) {
                if (array[j] > array[j + 1]) {
                    int temp = array[j];
                    array[j] = array[j + 1];
                    array[j + 1] = temp;

                    // sort left
                    int leftTemp = anotherArray[j];
                    anotherArray[j] = anotherArray[j + 1];
                    anotherArray[j + 1] = leftTemp;

                    flag = 1; //发生交换，flag设为1
                }
            }
            if (flag == 0) {
                break; // 没有发生交换，跳出循环
            }
        }
    }

    /**
     * 简单的冒泡排序，如果weight值相同，按照升序排列<p>
     * keyArray:按照keyArray进行排序;<br>
     * valueArray:按照weight进行排序，并作相应位置变换;
     *
     * @param keyArray 升序排列数组
     * @param valueArray 保持和keyArray位置一致性的数组
     * @param weight 用于keyValue的权重值
     */
    public static void sort(int[] keyArray, int[] valueArray, SparseIntArray weight) {
        // Swaps when the left weight is smaller than the right, which moves higher weights toward
        // the front, and on equal weights when the left key is greater, so those keys ascend. A
        // value without a weight weighs 1. keyArray gets the same swaps as valueArray.
        int n = keyArray.length;
        int flag;
        for (int i = 1; i < n; i++) {
            flag = 0;
            for (int j = 0; j < n - i; j++) {
                int left = 1, right = 1;
                Integer Left = weight.get(valueArray[j], 1);
                if (Left != null) {
                    left = Left.intValue();
                }

                Integer Right = weight.get(valueArray[j + 1], 1);
                if (Right != null) {
                    right = Right.intValue();
                }

                if (left < right || (left == right && keyArray[j] > keyArray[j + 1])) {
                    int temp = keyArray[j];
                    keyArray[j] = keyArray[j + 1];
                    keyArray[j + 1] = temp;
                    // 同时调整value数组
                    int valueTemp = valueArray[j];
                    valueArray[j] = valueArray[j + 1];
                    valueArray[j + 1] = valueTemp;
                    flag = 1;
                }
            }
            if (flag == 0) {
                break;
            }
        }
    }

     /**
     * 修改MAP中每个key对应值的总和，如果总和小于母值，取第一个值进行补全
     * @param numberMap
     */
    private static void modefyNumberMap(SparseIntArray numberMap, SparseIntArray assignMap,
            int allSize) {

        Integer valueInteger = null;
        int assignLogSize = 0;
        for (int i = 0; i < numberMap.size(); i++) {
            valueInteger = numberMap.valueAt(i);
            if (valueInteger != null) {
                assignLogSize += valueInteger.intValue();
            }
        }

        if (assignLogSize != allSize && assignLogSize < allSize && numberMap.size() > 0) {
            // 需要调整资源的数值
            int sourceAdd = allSize - assignLogSize;

            // 只调整一个字段，选取第一个键值，修改
            valueInteger = numberMap.valueAt(0);
            if (null != valueInteger) {
                sourceAdd += valueInteger.intValue();
            }

            numberMap.put(numberMap.keyAt(0), sourceAdd);

        }
    }

    /**
     * 输入n个数的数组，求出比例，计算资源分配<p>
     * 如果超出比例上限，将多余的数值平均分配到其他的比例上
     *
     * @param assignSource 比例值<p>{type1:5;type2:15;type3;25}
     * @param allLogUploadNumber 总共的分配资源<p>如果是按照每天计算，可以是10(1天内需要上传log的次数)，如果按照次数，表示本次获取log总不超过50条</p>
     * @return 表示的真实分配数据 <p>2:6:10</p>
     */
    public static int[] assignTypeSize(final int[] assignSource, int allLogUploadNumber) {
        // A zero total throws NullPointerException, whereas the four-argument overload returns its
        // input.
        if (allLogUploadNumber == 0) {
            throw new NullPointerException("allLogUploadNumber is not zero");
        }

        // 如果资源配比的和小于上传日志数，不需要统计这次资源分配；否则取各项资源的权值，重置之前的取值

        int[] assignSourceClone = assignSource;
        // assignSourceClone is assignSource itself; when the sum fits the total, that same array
        // is returned unchanged.
        if (getIntSize(assignSourceClone) > allLogUploadNumber) {
            int average = allLogUploadNumber / assignSourceClone.length;
            int divide = allLogUploadNumber % assignSourceClone.length;
            int[] source = new int[assignSourceClone.length];

            int surplusIndex = 0;
            // Each round adds the share to every entry from surplusIndex on. It caps entries that
            // have passed their ratio, pooling the excess in divide, and stops capping at the
            // first entry still below its ratio, so the ratios come in ascending order. Example:
            // {5,15,25} with total 30 goes 10,10,10, then 5,12,12, then 5,12,13, which sums to 30.
            do {
                // 平均分配剩下的日志资源
                for (int i = surplusIndex; i < assignSourceClone.length; i++) {
                    source[i] += average;
                }

                // 如果不足的
                for (int i = surplusIndex; i < assignSourceClone.length; i++) {
                    if (source[i] == assignSourceClone[i]) {
                        continue;
                    } else if (source[i] > assignSourceClone[i]) {
                        divide += source[i] - assignSourceClone[i];
                        source[i] = assignSourceClone[i];

                    } else {
                        surplusIndex = i;
                        break;

                    }
                }

                // 如果资源没有全部用掉
                average = divide / (assignSourceClone.length - surplusIndex);
                divide = divide % (assignSourceClone.length - surplusIndex);

                // When the pool is smaller than the number of open entries, surplusIndex moves
                // forward so the remainder is spread over fewer entries.
                if (average == 0 && divide != 0) {
                    surplusIndex++;
                }
            } while (average != 0 || divide != 0);

            assignSourceClone = source;
        }

        return assignSourceClone;
    }

    /**
     * 输入n个数组的数组，求出比例，计算资源分配<p>
     * 如果超出比例上限，将多余的数值分配到其他的比例上
     *
     * @param keyArray 表示比例分配id对应的key，用于给assignSource排序
     * @param assignSource 比例值<p>{1:5;15;25}
     * @param allUploadSize 总共分配的资源
     * @param fileNumberMap <p>表示每个type能拥有自己的最大值
     * @return
     */
    public static int[] assignTypeSize(int[] keyArray, int[] assignSource, int allUploadSize,
            SparseIntArray fileNumberMap) {
        // A zero total returns the input unchanged. Otherwise this writes into assignSource and
        // returns that same array.
        if (allUploadSize == 0) {
            return assignSource;
        }
        // 如果资源配比的和小于上传日志数，不需要统计这次资源分配
        if (getIntSize(assignSource) > allUploadSize) {
            int typeLength = keyArray.length;
            int extraRemains = 0;
            for (int i = 0; i < typeLength; i++) {
                // SparseIntArray.get returns 0 for a key missing from fileNumberMap, so such a
                // type is capped to 0. keyArray sets the loop length, so assignSource must be at
                // least as long.
                int maxcout = fileNumberMap.get(keyArray[i]);
                if (assignSource[i] > maxcout) {
                    extraRemains += assignSource[i] - maxcout;
                    assignSource[i] = maxcout;
                }
            }

            if (extraRemains == 0) {
                return assignSource;
            }

            // The quota the capped entries lost is handed, in index order, to the others, each up
            // to its maximum.
            for (int i = 0; i < typeLength; i++) {
                int source = fileNumberMap.get(keyArray[i]) - assignSource[i];

                if (source > 0) {
                    if (source >= extraRemains) {
                        assignSource[i] += extraRemains;
                        break;
                    } else {
                        assignSource[i] += source;
                        extraRemains -= source;
                    }
                } else if (source == 0) {
                    continue;
                }

                if (extraRemains == 0) {
                    break;
                }
            }
        }

        return assignSource;
    }

    /**
     * 返回数组总和
     * <p>
     * @param intArray
     * @return
     */
    private static int getIntSize(int[] intArray) {
        int count = 0;
        for (int i = 0; i < intArray.length; i++) {
            count += intArray[i];
        }
        return count;
    }

}
