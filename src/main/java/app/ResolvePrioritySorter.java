package app;

import android.content.pm.ResolveInfo;

import java.util.Comparator;

/**
 * Orders resolved components as the system does: higher priority first, then higher preferred
 * order, then default ones before the others, then the better match.
 */
public class ResolvePrioritySorter implements Comparator<ResolveInfo> {

    @Override
    public int compare(ResolveInfo r1, ResolveInfo r2) {
        if (r1.priority != r2.priority) {
            return r1.priority > r2.priority ? -1 : 1;
        }
        if (r1.preferredOrder != r2.preferredOrder) {
            return r1.preferredOrder > r2.preferredOrder ? -1 : 1;
        }
        if (r1.isDefault != r2.isDefault) {
            return r1.isDefault ? -1 : 1;
        }
        return r2.match - r1.match;
    }
}
