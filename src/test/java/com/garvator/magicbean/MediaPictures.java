/*
 * A content provider that answers a query on the external images URI with one row built from the
 * static path, and any other URI with an empty cursor of the asked columns; it stores nothing and
 * accepts no writes.
 */
package com.garvator.magicbean;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

/** The device's pictures: one album with one picture (the media store the chooser reads). */
public class MediaPictures extends ContentProvider {
    /**
     * Tests set this before the chooser queries; a null value gives a row whose second column is
     * null.
     */
    public static String path;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        MatrixCursor cursor = new MatrixCursor(projection);
        // The four values fill the projection's columns in order, so MatrixCursor.addRow throws
        // unless exactly four columns were asked for.
        if (uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
            cursor.addRow(new Object[]{7L, path, "camera", "Camera"});
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
