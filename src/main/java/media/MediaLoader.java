package media;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import model.ImageItem;

public class MediaLoader {

    /**
     * The device's files of a MediaStore media type (1 = pictures), newest first, as the picture
     * list shows them. Rows whose file is gone are left out.
     */
    public static List<ImageItem> load(Context context, int mediaType) {
        List<ImageItem> list = new ArrayList<>();
        String[] projection = {MediaStore.Files.FileColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Files.getContentUri("external"),
                projection, MediaStore.Files.FileColumns.MEDIA_TYPE + "=?", new String[]{String.valueOf(mediaType)},
                MediaStore.Files.FileColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).isFile()) {
                    ImageItem item = new ImageItem();
                    item.imagePath = path;
                    list.add(item);
                }
            }
        }
        return list;
    }
}
