package app;

import java.util.ArrayList;

/**
 * One named group of emoticons, in the order they are shown.
 */
public class EmoticonGroupData {

    private final String mName;
    private final ArrayList<String> mEmoticons = new ArrayList<String>();

    public EmoticonGroupData(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }

    public ArrayList<String> getEmoticons() {
        return mEmoticons;
    }

    /**
     * Adds the emoticon unless the group already holds it.
     */
    public void add(String emoticon) {
        if (!mEmoticons.contains(emoticon)) {
            mEmoticons.add(emoticon);
        }
    }

    public int getCount() {
        return mEmoticons.size();
    }
}
