package com.iflytek.inputmethod.common.parse;

import android.content.Context;
import android.util.SparseArray;

import com.iflytek.depend.dependency.common.frame.parse.fileparse.IniPropFileReader;
import com.iflytek.inputmethod.common.parse.entity.PropAttributeCoverType;
import com.iflytek.inputmethod.common.parse.interfaces.IBaseDataParser;
import com.iflytek.inputmethod.common.parse.interfaces.IParserSet;

import java.util.ArrayList;
import java.util.HashMap;

import app.ParserSetMarker;
import app.PropParserSet;

/**
 * Parses sections of property (INI) files. Each parser key has a parser and a list of search
 * paths; mIParserSetImpl looks a section up in them and runs the parser. Files are read once and
 * kept as middle data; parsed results are kept in mParserDataPool when isCacheParsedData.
 */
public abstract class PropFileParseFrame {

    public final SparseArray<ArrayList<String>> mSearchPaths = new SparseArray<ArrayList<String>>();
    public final SparseArray<IBaseDataParser> mParsers = new SparseArray<IBaseDataParser>();
    public final ParserDataPool mParserDataPool = new ParserDataPool();
    public final IParserSet mIParserSetImpl = new PropParserSet(this, new ParserSetMarker());

    private final HashMap<String, HashMap<String, HashMap<String, String>>> mFileProps =
            new HashMap<String, HashMap<String, HashMap<String, String>>>();

    public PropFileParseFrame() {
        registerAllDataParser();
    }

    protected abstract void registerAllDataParser();

    protected abstract boolean isFilesInAssets();

    protected abstract Context getApplacationContext();

    public boolean isCacheParsedData() {
        return true;
    }

    public PropAttributeCoverType getCorverType() {
        return PropAttributeCoverType.none;
    }

    protected void registeDataParser(int parserKey, IBaseDataParser parser) {
        mParsers.put(parserKey, parser);
    }

    /**
     * Paths are searched in the order they were registered; a path already listed is not added
     * again.
     */
    protected void registeParserSearchPath(int parserKey, String path) {
        ArrayList<String> paths = mSearchPaths.get(parserKey);
        if (paths == null) {
            paths = new ArrayList<String>();
            mSearchPaths.put(parserKey, paths);
        }
        if (!paths.contains(path)) {
            paths.add(path);
        }
    }

    protected void unRegisteParserSearchPath() {
        mSearchPaths.clear();
    }

    public Object getParserResult(int parserKey, String tag) {
        return mIParserSetImpl.getParserData(parserKey, tag, null);
    }

    /**
     * The pairs of section tag in the file at path, or null when the file cannot be read or has
     * no such section.
     */
    public HashMap<String, String> getPropsOfTag(String path, String tag) {
        HashMap<String, HashMap<String, String>> sections = mFileProps.get(path);
        if (sections == null) {
            sections = new IniPropFileReader().readPropFile(getApplacationContext(), path, isFilesInAssets());
            if (sections == null) {
                return null;
            }
            mFileProps.put(path, sections);
        }
        return sections.get(tag);
    }

    /**
     * Merges the sections found in several paths (in search order, an earlier path's value wins),
     * then lays extraProp over them.
     */
    public HashMap<String, String> mergeProp(HashMap<String, String> extraProp, ArrayList<HashMap<String, String>> props) {
        HashMap<String, String> merged = new HashMap<String, String>();
        for (int i = props.size() - 1; i >= 0; i--) {
            merged.putAll(props.get(i));
        }
        if (extraProp != null) {
            merged.putAll(extraProp);
        }
        return merged;
    }

    public void clearAllMiddleData() {
        mFileProps.clear();
    }

    public void clearAllPasedData() {
        mParserDataPool.clear();
    }

    /**
     * Forgets the files read and the results parsed.
     */
    public void reset() {
        clearAllMiddleData();
        clearAllPasedData();
    }
}
