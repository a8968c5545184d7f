/*
 * Holds an ordered, mutable list of phrase groups, with access by position, lookup by name or id,
 * and reads of one group's fields. The position-based methods pass straight to the list, so an
 * index out of range throws. getGroups hands out the live list, so a caller that changes it
 * changes this object too.
 */
package app;

import com.iflytek.depend.common.userphrase.entities.UserGroupItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's phrase groups in order. A new group gets the next free id, one past the highest.
 */
public class UserPhraseGroupData {

    private final List<UserGroupItem> mGroups = new ArrayList<UserGroupItem>();

    public List<UserGroupItem> getGroups() {
        return mGroups;
    }

    public int size() {
        return mGroups.size();
    }

    public UserGroupItem get(int index) {
        return mGroups.get(index);
    }

    /**
     * The group with that name, or null.
     */
    public UserGroupItem find(String name) {
        for (UserGroupItem group : mGroups) {
            // A group with a null name never matches, even when the name asked for is null.
            if (group.name != null && group.name.equals(name)) {
                return group;
            }
        }
        return null;
    }

    /**
     * The group with that id, or null.
     */
    public UserGroupItem findById(int id) {
        for (UserGroupItem group : mGroups) {
            // Compares the group's id field, not its position in the list.
            if (group.index == id) {
                return group;
            }
        }
        return null;
    }

    public UserGroupItem addGroupItem(String name) {
        // Starting at 0 gives the first group of an empty list id 1. With ids 1, 4 and 2 the new
        // group gets 5. Deleting the group with the highest id lets that id be given out again.
        int id = 0;
        for (UserGroupItem group : mGroups) {
            id = Math.max(id, group.index);
        }
        UserGroupItem group = new UserGroupItem();
        group.name = name;
        group.index = id + 1;
        group.setTime();
        mGroups.add(group);
        return group;
    }

    public void addGroupItem(int index, UserGroupItem group) {
        mGroups.add(index, group);
    }

    public void delete(int index) {
        mGroups.remove(index);
    }

    public void update(int index, String name) {
        mGroups.get(index).name = name;
        // A rename also calls setTime on the group, the same call a new group gets.
        mGroups.get(index).setTime();
    }

    public String getName(int index) {
        return mGroups.get(index).name;
    }

    public int getType(int index) {
        return mGroups.get(index).type;
    }

    public int getStatus(int index) {
        return mGroups.get(index).getStatus();
    }

    /**
     * The number of phrases in all groups.
     */
    public int getTotalCount() {
        int count = 0;
        for (UserGroupItem group : mGroups) {
            count += group.size();
        }
        return count;
    }
}
