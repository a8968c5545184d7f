/*
 * Lets StringUtils turn each resource item of a list into text by passing it to
 * PbRequestUtils.getResItem.
 */
package app;

import com.iflytek.common.util.data.StringUtils;
import com.iflytek.depend.common.pb.PbRequestUtils;
import com.inputmethod.common.pb.GetDownresProtos$ResItem;

/**
 * Prints one resource item of a DownresResponse category.
 */
public class ResItemStringConverter implements StringUtils.ToStringListener<GetDownresProtos$ResItem> {
    @Override
    public String toString(GetDownresProtos$ResItem item) {
        return PbRequestUtils.getResItem(item);
    }
}
