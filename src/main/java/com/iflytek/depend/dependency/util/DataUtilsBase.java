/*
 * Builds nine-patch chunk byte arrays from a bitmap and a stretch rectangle, and offers helpers
 * for scaling, resolution strings and keyboard height ratios. getNinePatchChunk calls getSegment
 * for each axis, which clamps the divs in place and splits the axis into fixed and stretched
 * segments. It then writes a 32-byte header, the divs and one color per cell, where getColor
 * samples the bitmap and isSameColor checks that a cell is uniform. assign writes every int field
 * as four bytes in reverse order. The remaining methods convert between a height correction value
 * (3% per step) and a ratio, and compare floats within MIN_SCALE_DERTA.
 */
package com.iflytek.depend.dependency.util;

import android.graphics.Bitmap;
import android.graphics.Rect;

import app.NinePatchSegment;

import com.iflytek.common.util.data.ConvertUtils;
import com.iflytek.common.util.data.StringUtils;

import java.util.ArrayList;

/**
 * 九宫图与分辨率相关的基础数据工具类
 */
public class DataUtilsBase
{
    /** 最小比例差值 */
    public static final float MIN_RATIO_DERTA = 0.2f;

    /** 720p竖屏时候的高度比例 */
    public static final float PORT_HEIGHT_RATIO = 0.43f;

    /** 比例误差 */
    public static final float MIN_SCALE_DERTA = 0.005f;

    /** 720横屏高度比例 */
    public static final float LAND_HEIGHT_RATIO_720 = 0.838f;

    /** 480横屏高度比例 */
    public static final float LAND_HEIGHT_RATIO_480 = 0.804f;

    /** 720横屏下原始高度 */
    public static final int DEAFULT_HEIGHT_720_LAND = 460;

    /** 720竖屏默认高度 */
    public static final int DEFAULT_HEIGHT_720_PORT = 550;

    /** 标准SIP720 */
    public static final int RES_720 = 720;

    /** 标准SIP480 */
    public static final int RES_480 = 480;
    
    /** 是否有颜色，没有颜色透明 */
    private static final int NO_COLOR = 1;

    /**
     * 对指定的区域进行缩放
     * @param sHori 横轴放大倍数
     * @param sVert 纵轴放大倍数
     * @param rectOld 未经缩放的区域
     * @return 以缩放后的区域返回
     */
    public static Rect scale(float sHori, float sVert, Rect rectOld)
    {
        Rect newRect = null;
        // 如果传进来的区域为空
        if (null == rectOld)
        {
            return null;
        }
        newRect = new Rect();
        // Casts truncate toward zero, e.g. left 15 with sHori 1.5 gives 22.5, stored as 22.
        newRect.left = (int) (rectOld.left * sHori);
        newRect.top = (int) (rectOld.top * sVert);
        newRect.right = (int) (rectOld.right * sHori);
        newRect.bottom = (int) (rectOld.bottom * sVert);
        return newRect;
    }

    /**
     * 根据放大倍数求出放大后的值
     * @param scale 放大倍数
     * @param v 实际上需要被放大的值
     * @return 返回放大后的值
     */
    public static int scale(float scale, int v)
    {
        // Truncates, e.g. v 10 at scale 1.25 gives 12.5, returned as 12.
        return (int) (v * scale);
    }

    /**
     * 根据缩放比例计算缩放后的点
     */
    protected static int[] calculateAndScaleDivs(float scale, int[] div)
    {
        // Null or empty input gives null, not an empty array.
        if (null == div || div.length <= 0)
        {
            return null;
        }
        int l = div.length;
        int[] newDiv = new int[l];
        for (int i = 0; i < l; i++)
        {
            newDiv[i] = scale(scale, div[i]);
        }
        return newDiv;
    }

    /**
     * 得到九宫区域
     * @param b         图片
     * @param stretch   九宫区域
     * @param padding   边界填充
     * @return 返回最终的nine patch chunk数据
     */
    public static byte[] getNinePatchChunk(Bitmap b, Rect stretch, Rect padding)
    {
        // b must be non-null because its width and height are read below.
        if (stretch == null)
        {
            return null;
        }
        int nx = 0;
        int ny = 0;
        int[] xDivs = null;
        int[] yDivs = null;
        // When both bounds on an axis are zero, that axis gets no divs: its count stays 0 and
        // getSegment returns one fixed segment covering the whole axis.
        if (stretch.left != 0 || stretch.right != 0)
        {
            xDivs = new int[]{stretch.left,stretch.right};
            nx = xDivs != null ? xDivs.length : 0;
        }
        if (stretch.top != 0 || stretch.bottom != 0)
        {
            yDivs = new int[]{stretch.top,stretch.bottom};
            ny = yDivs != null ? yDivs.length : 0;
        }
        
        // Must run before the divs are written: getSegment clamps xDivs and yDivs in place, so the
        // chunk carries the corrected values.
        ArrayList<NinePatchSegment> ySegs = getSegment(yDivs, ny, b.getHeight());
        ArrayList<NinePatchSegment> xSegs = getSegment(xDivs, nx, b.getWidth());

        // Example: stretch left 10 and right 20 on a 30-pixel axis gives three segments (0-9
        // fixed, 10-19 stretch, 20-29 fixed). With the same on both axes that makes 9 colors. Each
        // axis has at most 3 segments, so the count fits in one byte.
        int numColors = xSegs.size() * ySegs.size();
        int bufferSize = (nx + ny + numColors) * 4;
        // 32 header bytes plus 4 per div and per color. For the 9-color example this is (2 + 2 +
        // 9) * 4 + 32 = 84 bytes.
        byte[] chunk = new byte[bufferSize + 12 * 2 + 8];
        int offset = 0;
        // Header bytes 0-3 are 1, nx, ny and numColors. Bytes 4-11 and 28-31 stay zero, and the
        // padding ints go at offsets 12, 16, 20 and 24.
        chunk[offset++] = (byte) 0x01;
        chunk[offset++] = (byte) (nx);
        chunk[offset++] = (byte) (ny);
        chunk[offset++] = (byte) numColors;
        // A null padding leaves all four padding ints at zero.
        if (padding != null)
        {
            byte[] paddingLeft = ConvertUtils.intToBytes(padding.left);
            assign(chunk, paddingLeft, 3 * 4);
            byte[] paddingRight = ConvertUtils.intToBytes(padding.right);
            assign(chunk, paddingRight, 4 * 4);
            byte[] paddingTop = ConvertUtils.intToBytes(padding.top);
            assign(chunk, paddingTop, 5 * 4);
            byte[] paddingBottom = ConvertUtils.intToBytes(padding.bottom);
            assign(chunk, paddingBottom, 6 * 4);
        }
        // skip the 32-byte header
        offset = 8 * 4;
        // The divs start at byte 32: all x divs first, then all y divs.
        for (int i = 0; i < nx; i++)
        {
            byte[] xDivs2 = ConvertUtils.intToBytes(xDivs[i]);
            assign(chunk, xDivs2, offset);
            offset += 4;
        }
        for (int i = 0; i < ny; i++)
        {
            byte[] yDivs2 = ConvertUtils.intToBytes(yDivs[i]);
            assign(chunk, yDivs2, offset);
            offset += 4;
        }
        // Colors go row by row: y segment i, x segment j sits at 4 * (i * xSegs.size() + j) after
        // the divs. offset is not advanced inside this loop.
        for (int i = 0; i < ySegs.size(); i++)
        {
            NinePatchSegment ys = ySegs.get(i);
            for (int j = 0; j < xSegs.size(); j++)
            {
                NinePatchSegment xs = xSegs.get(j);
                int color = getColor(xs, ys, b);
                byte[] colData = ConvertUtils.intToBytes(color);
                int position = offset + 4 * (i * xSegs.size() + j);
                assign(chunk, colData, position);
            }
        }
        return chunk;
    }
    
    /**
     * 获取指定的区域的背景颜色
     * @param xs
     * @param ys
     * @param b
     * @return
     */
    private static int getColor(NinePatchSegment xs, NinePatchSegment ys, Bitmap b)
    {
        // Gives NO_COLOR unless NinePatchSegment.stretches holds for at least one segment. The pixel
        // at (NinePatchSegment.start(xs), NinePatchSegment.start(ys)) is kept only if the whole
        // block up to NinePatchSegment.end matches it. Bounds are inclusive, hence the +1.
        if (NinePatchSegment.stretches(xs) || NinePatchSegment.stretches(ys))
        {
            // The top-left pixel of the cell is the candidate color for the whole block.
            int color = b.getPixel(NinePatchSegment.start(xs), NinePatchSegment.start(ys));
            if (NinePatchSegment.start(xs) != NinePatchSegment.end(xs) || NinePatchSegment.start(ys) != NinePatchSegment.end(ys))
            {
                int width = NinePatchSegment.end(xs) - NinePatchSegment.start(xs) + 1;
                int height = NinePatchSegment.end(ys) - NinePatchSegment.start(ys) + 1;
                int[] colorsData = new int[width * height];
                // The stride equals width, so colorsData holds the block row by row with no gaps.
                b.getPixels(colorsData, 0, width, NinePatchSegment.start(xs), NinePatchSegment.start(ys), width, height);
                return isSameColor(colorsData, 0, colorsData.length - 1, color) ? color : NO_COLOR;
            }
            // A one-pixel cell needs no scan and returns its pixel.
            return color;
        }
        else
        {
            return NO_COLOR;
        }
    }

    /*
     * 判断【左闭右闭】区间的颜色是否全部相同
     * @param colorsData    颜色数组
     * @param left          区间左边界
     * @param right         区间右边界
     * @return
     */
    private static boolean isSameColor(int[] colorsData, int left, int right, int color)
    {
        // Both bounds are inclusive, so one element is left and is compared directly.
        if (left == right)
        {
            return (colorsData[left] == color);
        }
        // An unsigned shift gives the midpoint without overflow. For example, left 0 and right 3
        // give middle 1.
        int middle = (left + right) >>> 1;
        // Checks the middle, then both halves on either side of it, and returns false at the first
        // mismatch. Every element is visited, and the recursion depth is about log2 of the length.
        if (colorsData[middle] == color)
        {
            if (middle - 1 >= left && middle + 1 <= right)
            {
                return isSameColor(colorsData, left, middle - 1, color) && isSameColor(colorsData, middle + 1, right, color);
            }
            else
            {
                if (middle + 1 <= right)
                {
                    return isSameColor(colorsData, middle + 1, right, color);
                }
                else
                {
                    return isSameColor(colorsData, left, middle - 1, color);
                }

            }
        }
        else
        {
            return false;
        }
    }

    /*
     * 根据指定的格式得到点分信息
     * @param div   标记点
     * @param num   标记点数目，必须是双数，否则只是最基本的两段信息
     * @param max   最大值
     * @return
     */
    private static ArrayList<NinePatchSegment> getSegment(int[] div, int num, int max)
    {
        // A num that is zero or odd gives a single fixed segment 0 to max-1. For num 2, the loop
        // runs once using div[0] as left and div[1] as right.
        ArrayList<NinePatchSegment> segs = new ArrayList<NinePatchSegment>();
        
        // 修复头尾点不正确的信息
        if (num != 0 && num % 2 == 0)
        {
            num = num / 2;
            for (int i = 0; i < num; i++)
            {
                int left = div[i];
                int right = div[i + 1];
                // Clamps left into 0..max-1 and right into 1..max. Each change is written back
                // into div, which the caller then serialises.
                if (left < 0)
                {
                    div[i] = 0;
                    left = 0;
                }
                if (left >= max)
                {
                    div[i] = max - 1;
                    left = max - 1;
                }
                if (right <= 0)
                {
                    div[i + 1] = 1;
                    right = 1;
                }
                if (right > max)
                {
                    div[i + 1] = max;
                    right = max;
                }
                // An empty range is widened to one pixel. For example, 5,5 becomes 5,6, and at the
                // end edge max,max becomes max-1,max.
                if (left == right)
                {
                    if (right < max)
                    {
                        right = left + 1;
                        div[i + 1] = right;
                    }
                    else
                    {
                        div[i]=max - 1;
                        left = max - 1;
                        div[i + 1]=max;
                        right = max;
                    }
                }
                // Right is exclusive and segment ends are inclusive. With max 30 and div {10, 20}
                // this gives fixed 0-9, stretch 10-19 and fixed 20-29. A fixed segment is added
                // only when there are pixels outside the stretch.
                if (i == 0)
                {
                    if (left > 0)
                    {
                        segs.add(new NinePatchSegment(false, 0, left - 1));
                    }
                }
                segs.add(new NinePatchSegment(true, left, right - 1));
                if (i == num - 1)
                {
                    if (right < max)
                    {
                        segs.add(new NinePatchSegment(false, right, max - 1));
                    }
                }
            }
        }
        else
        {
            segs.add(new NinePatchSegment(false, 0, max - 1));
        }
        return segs;
    }

    /**
     * Writes value[3], value[2], value[1], value[0] into chunk[offset..offset+3]. value needs at
     * least four bytes, and chunk needs room for four from offset.
     */
    private static void assign(byte[] chunk, byte[] value, int offset)
    {
        for (int i = 0; i < 4; i++)
        {
            chunk[offset + i] = value[3 - i];
        }
    }
    
    /**
     * 解析分辨率
     * @param resolution
     * @return
     */
    public static int[] getResolution(String resolution)
    {
        if (null == resolution)
        {
            return null;
        }
        // Values are split on 'x'. Anything that does not yield exactly two ints returns null.
        int[] a = StringUtils.splitInt(resolution, 'x');
        if (null == a || 2 != a.length)
        {
            return null;
        }
        else
        {
            // The larger number is put first, so "720x1280" and "1280x720" both give {1280, 720}.
            if (a[0] < a[1])
            {
                int temp = a[0];
                a[0] = a[1];
                a[1] = temp;
            }
        }
        return a;
    }

    /**
     * 根据修正系数计算高度修正比例，每单位修正系数对应3% <br/>
     * 例如修正系数为4时，高度修正比例为0.12 <br/>
     * @param value
     * @return
     */
    public static float getHeightModifiedRatioByModifiedValue(int value)
    {
        // Each step is 3%, e.g. value 4 gives 12 / 100 = 0.12, and a negative value gives a
        // negative ratio.
        return (value * 3) / 100.0f;
    }

    /**
     * 根据修正系数返回高度缩放比例
     * @param value 修正系数
     * @return 高度缩放比例
     */
    public static float getHeightRatioByModifiedValue(int value)
    {
        // Example: value 4 gives a height ratio of 1.12.
        return 1.0f + getHeightModifiedRatioByModifiedValue(value);
    }

    /**
     * 根据高度缩放比例获取修正值
     * @param ratio 高度缩放比例
     * @return 修正值
     */
    public static int getMotifiedValueByHeightRatio(float ratio)
    {
        // The inverse of the method above, truncated toward zero. 1.12 gives 4, and 1.10 gives
        // 3.33, returned as 3.
        return (int) (100.0F * (ratio - 1.0F) / 3.0F);
    }
    
    /**
     * The match ignores case. Any other string gives 1.0, and a null res throws
     * NullPointerException.
     */
    public static float getLandHeightRatio(String res)
    {
        if (res.equalsIgnoreCase("480"))
        {
            return LAND_HEIGHT_RATIO_480;
        }
        else if (res.equalsIgnoreCase("720"))
        {
            return LAND_HEIGHT_RATIO_720;
        }
        
        return 1.0f;
    }
    
    /**
     * The gap must be strictly below 0.005, e.g. 0.43 and 0.434 match, while 0.43 and 0.436 do
     * not.
     */
    public static boolean equalOfFloat(float f1, float f2)
    {
        if (Math.abs(f1 - f2) < MIN_SCALE_DERTA)
        {
            return true;
        }
        else
        {
            return false;
        }
    }
}
