package app;

import java.util.List;

/**
 * The outcome of rendering a sticker: status 2 when the picture was made, then path is its file
 * and pictures the stickers it gives the grid; any other status means it failed.
 */
public class LoadResult {

    public static final int STATUS_DONE = 2;
    public static final int STATUS_FAILED = -1;

    public final int status;
    public final String path;
    public final List<PictureItem> pictures;

    public LoadResult(int status, String path, List<PictureItem> pictures) {
        this.status = status;
        this.path = path;
        this.pictures = pictures;
    }
}
