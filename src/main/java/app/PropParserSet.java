/*
 * Returns parsed data for a parser key and tag, using the shared PropFileParseFrame's search
 * paths, parsers, cover type and data pool. With cover type none, the first search path holding
 * props for the tag wins, and its result may be cached per path and tag. Any other cover type
 * merges the props of all paths with extraProp and parses them uncached.
 */
package app;

import com.iflytek.inputmethod.common.parse.PropFileParseFrame;
import com.iflytek.inputmethod.common.parse.entity.PropAttributeCoverType;
import com.iflytek.inputmethod.common.parse.interfaces.IBaseDataParser;
import com.iflytek.inputmethod.common.parse.interfaces.IParserSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * 解析器集合
 */
public class PropParserSet implements IParserSet
{

    final PropFileParseFrame frame;

    @Override
    public Object getParserData(int parserKey, String secondTag, HashMap<String, String> extraProp)
    {
        Object result = null;
        // Both lookups use parserKey; a key missing from either map yields null.
        ArrayList<String> searchPaths = (ArrayList<String>) frame.mSearchPaths.get(parserKey);
        IBaseDataParser parser = (IBaseDataParser) frame.mParsers.get(parserKey);
        if (searchPaths == null || parser == null)
        {
            return null;
        }
        PropAttributeCoverType coverType = frame.getCorverType();
        boolean isCacheData = frame.isCacheParsedData();
        String storedFilePath = null;
        HashMap<String, String> prop = null;
        if (coverType == PropAttributeCoverType.none)
        {
            Iterator<String> it = searchPaths.iterator();
            while (true)
            {
                if (!it.hasNext())
                {
                    break;
                }
                String path = it.next();
                HashMap<String, String> tempProp = frame.getPropsOfTag(path, secondTag);
                if (tempProp != null)
                {
                    storedFilePath = path;
                    prop = tempProp;
                    break;
                }
            }
        }
        else
        {
            // Props are gathered in search-path order before the merge.
            ArrayList<HashMap<String, String>> multyProps = null;
            Iterator<String> it2 = searchPaths.iterator();
            while (true)
            {
                if (it2.hasNext())
                {
                    String path2 = it2.next();
                    HashMap<String, String> tempProp2 = frame.getPropsOfTag(path2, secondTag);
                    if (null != tempProp2)
                    {
                        if (multyProps == null)
                        {
                            multyProps = new ArrayList<HashMap<String, String>>();
                        }
                        multyProps.add(tempProp2);
                    }
                }
                else
                {
                    break;
                }
            }
            if (multyProps != null && multyProps.size() > 0)
            {
                prop = frame.mergeProp(extraProp, multyProps);
            }
        }
        // The cache is read only when a single path was chosen and caching is on. For example, in
        // paths [p1, p2] where only p2 has the tag, p2 is chosen and the cached (p2, secondTag)
        // entry is looked up; a hit returns at once.
        if (!(storedFilePath == null || !isCacheData || (result = frame.mParserDataPool.getData(storedFilePath, secondTag)) == null))
        {
            return result;
        }
        // When no path has props for the tag, prop stays null and the method returns null.
        if (prop != null)
        {
            // The parser gets the frame's parser set before each parse.
            parser.setParserSet(frame.mIParserSetImpl);
            if (storedFilePath != null)
            {
                result = parser.getParserResult(prop, extraProp);
                // A null result is not cached, so the next call parses again.
                if (result != null && isCacheData)
                {
                    frame.mParserDataPool.addData(storedFilePath, secondTag, result);
                }
            }
            else
            {
                // extraProp already went into the merge, so none is passed here.
                result = parser.getParserResult(prop, null);
            }
        }
        return result;
    }

    private PropParserSet(PropFileParseFrame frame2)
    {
        frame = frame2;
    }

    public PropParserSet(PropFileParseFrame frame2, ParserSetMarker marker)
    {
        this(frame2);
    }

}
