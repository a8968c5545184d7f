package com.iflytek.inputmethod.service.data;

import com.iflytek.common.util.data.ConvertUtils;
import com.iflytek.inputmethod.service.data.entity.ResData;

/**
 * Matches resource folders to the screen.
 */
public final class DataUtils {

    private DataUtils() {
    }

    /**
     * Picks, among resolutions (screen widths such as "720"), the one closest to the screen's
     * short side; the larger one wins a tie. Without resolutions defaultRes is taken, or "720".
     * With ratio the drawables are scaled by the short side over the matched width.
     */
    public static ResData getResData(int width, int height, String defaultRes, String[] resolutions, boolean ratio) {
        int shortSide = Math.min(width, height);
        String matched = defaultRes != null ? defaultRes : "720";
        if (resolutions != null) {
            int best = -1;
            for (String res : resolutions) {
                int value = ConvertUtils.getInt(res);
                if (value <= 0) {
                    continue;
                }
                int diff = Math.abs(value - shortSide);
                int bestDiff = Math.abs(best - shortSide);
                if (best < 0 || diff < bestDiff || (diff == bestDiff && value > best)) {
                    best = value;
                    matched = res.trim();
                }
            }
        }
        ResData data = new ResData();
        data.matched_dir = matched;
        int matchedWidth = ConvertUtils.getInt(matched);
        if (ratio && shortSide > 0 && matchedWidth > 0) {
            data.scale = (float) shortSide / matchedWidth;
            data.macthed_ratio_drawable = data.scale != 1f;
        }
        return data;
    }
}
