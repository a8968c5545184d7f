/*
 * Turns one resource category of a DownresResponse into text through
 * PbRequestUtils.getResCategory, for StringUtils when it prints a list of them.
 */
package app;

import com.iflytek.common.util.data.StringUtils;
import com.iflytek.depend.common.pb.PbRequestUtils;
import com.inputmethod.common.pb.GetDownresProtos$ResCategory;

/**
 * Prints one resource category of a DownresResponse.
 */
public class CategoryStringConverter implements StringUtils.ToStringListener<GetDownresProtos$ResCategory> {
    @Override
    public String toString(GetDownresProtos$ResCategory item) {
        return PbRequestUtils.getResCategory(item);
    }
}
