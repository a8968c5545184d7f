package app;

import java.util.ArrayList;
import java.util.List;

/**
 * The groups of a key-mapping file, in the order the "Key_Mapping" section lists them.
 */
public class KeyMappingData {
    private final List<KeyMappingGroup> groups = new ArrayList<KeyMappingGroup>();

    public List<KeyMappingGroup> getGroups() {
        return groups;
    }

    public void addGroup(KeyMappingGroup group) {
        groups.add(group);
    }
}
