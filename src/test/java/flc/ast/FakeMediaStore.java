/*
 * Stands in for MediaStore under Robolectric: a ContentProvider on the MediaStore authority whose
 * table is the rows list. insert appends a row pointing to a new file saved<n>.png in the cache
 * dir and returns a URI whose id is that row's index. openFile and update find their row by that
 * id, which holds because rows are only ever appended. query answers a media-type filter and a
 * newest-first order; lastSaved decodes the file of the newest row that carries a display name.
 */
package flc.ast;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import com.blankj.utilcode.util.Utils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The device's MediaStore under Robolectric: rows for pictures a test adds, and the pictures the
 * app saves (written to files in the app's cache). Answers the queries the app makes: a
 * "media_type=?" selection and a "date_added DESC" order.
 */
public class FakeMediaStore extends ContentProvider {
    /**
     * Public so tests can inspect it; a row's index is the id in its URI.
     */
    public final List<ContentValues> rows = new ArrayList<>();

    public static FakeMediaStore install() {
        // utilcodex saves into this store; Robolectric does not create the manifest's providers at
        // start, so set utilcodex up here as its own provider does on a device.
        Utils.init(RuntimeEnvironment.getApplication());
        // Creates this provider and registers it under MediaStore's authority, so the app's
        // MediaStore calls reach it.
        return Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
    }

    /**
     * Rows added here have no DISPLAY_NAME, so lastSaved passes over them.
     */
    public void addPicture(File file, long dateAdded) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        values.put(MediaStore.MediaColumns.DATE_ADDED, dateAdded);
        rows.add(values);
    }

    /** The last picture the app saved, or null. */
    public Bitmap lastSaved() {
        // Scans from the newest row; only rows whose values include DISPLAY_NAME count as saved
        // pictures.
        for (int i = rows.size() - 1; i >= 0; i--) {
            if (rows.get(i).containsKey(MediaStore.MediaColumns.DISPLAY_NAME)) {
                // decodeFile gives null if the file holds no decodable image.
                return BitmapFactory.decodeFile(rows.get(i).getAsString(MediaStore.MediaColumns.DATA));
            }
        }
        return null;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Copies the values, so later changes by the caller do not reach the row.
        ContentValues row = new ContentValues(values);
        // The row count before adding equals the id the row gets: the first insert writes
        // saved0.png and gets id 0.
        row.put(MediaStore.MediaColumns.DATA, new File(getContext().getCacheDir(), "saved" + rows.size() + ".png").getPath());
        rows.add(row);
        return ContentUris.withAppendedId(uri, rows.size() - 1);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = new File(rows.get((int) ContentUris.parseId(uri)).getAsString(MediaStore.MediaColumns.DATA));
        // MODE_CREATE is added so the first write opens a file that does not yet exist.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode) | ParcelFileDescriptor.MODE_CREATE);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<ContentValues> found = new ArrayList<>();
        for (ContentValues row : rows) {
            // Any non-null selection is treated as "media_type=?": String.valueOf turns a stored 1
            // into "1" to match the first argument, and a missing type into "null".
            if (selection == null || String.valueOf(row.get(MediaStore.Files.FileColumns.MEDIA_TYPE)).equals(selectionArgs[0])) {
                found.add(row);
            }
        }
        // Only a descending order is applied, newest date_added first; any other order keeps
        // insertion order.
        if (sortOrder != null && sortOrder.endsWith("DESC")) {
            found.sort(Comparator.comparing((ContentValues row) -> row.getAsLong(MediaStore.MediaColumns.DATE_ADDED)).reversed());
        }
        MatrixCursor cursor = new MatrixCursor(projection);
        for (ContentValues row : found) {
            // A projected column the row lacks is returned as null.
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                values[i] = row.get(projection[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // The id is the row index; the new values are merged into it, and one row is always
        // reported.
        rows.get((int) ContentUris.parseId(uri)).putAll(values);
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Deleting removes nothing and reports zero rows.
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
