/*
 * Resolves a Uri in three steps. A file Uri gives its own path, and a content Uri whose media
 * store data column names a readable file gives that path. Anything else is streamed into a copy
 * in the cache folder, which getFileName names from the provider's display name, the Uri's last
 * segment or the current time.
 */
package com.evrevio.Utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a picked Uri into a file path that the upload code can open.
 */
public class FileUtils {

    /**
     * The file behind a file:// Uri, the media store file behind a content:// Uri, or else a copy
     * of the content in the cache folder. null when the content cannot be read.
     */
    public static String getPath(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String path = getDataColumn(context, uri);
        // A data path is used only when the app can read that file; otherwise the content itself
        // is copied.
        if (path != null && new File(path).canRead()) {
            return path;
        }
        return copyToFolder(context, uri, context.getCacheDir());
    }

    /**
     * Copies the content of the Uri into folder, under its display name, and returns the copy's
     * path; null when it cannot be read.
     */
    static String copyToFolder(Context context, Uri uri, File folder) {
        // A later copy with the same display name replaces the earlier file in folder.
        File file = new File(folder, getFileName(context, uri));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            // Copies in 8 KB chunks until read returns -1, so large files never sit whole in
            // memory.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file.getAbsolutePath();
    }

    private static String getDataColumn(Context context, Uri uri) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            // Only the first row is read; a missing column makes getColumnIndex return -1, which
            // leads to null.
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (RuntimeException e) {
            // providers that have no such column refuse the query
        }
        return null;
    }

    private static String getFileName(Context context, Uri uri) {
        String name = null;
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (index >= 0) {
                        name = cursor.getString(index);
                    }
                }
            } catch (RuntimeException e) {
                // no display name: the Uri's last segment is used
            }
        }
        if (name == null) {
            name = uri.getLastPathSegment();
        }
        if (name == null) {
            name = String.valueOf(System.currentTimeMillis());
        }
        // Keeps only the last path part, so a name such as a/b.jpg becomes b.jpg and the copy
        // stays inside folder.
        return new File(name).getName();
    }
}
