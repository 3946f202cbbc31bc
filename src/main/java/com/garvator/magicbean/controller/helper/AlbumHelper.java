/*
 * Builds an album list of the device's images from two media store queries. The first maps image
 * ids to thumbnail paths. The second walks all images and groups them by bucket id into
 * TitledLists, in first-seen order. The result stays cached in buckets until a refresh is asked
 * for. init must run first, since both queries use the resolver it stores.
 */
package com.garvator.magicbean.controller.helper;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.garvator.magicbean.model.CheckableItem;
import com.garvator.magicbean.model.TitledList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the images of the media store, grouped by album (bucket). Each item holds the image path
 * in key, its thumbnail path (or "") in subtitle and the media id in id.
 */
public class AlbumHelper {

    private ContentResolver resolver;

    /**
     * LinkedHashMap keeps albums in the order their first image came from the cursor.
     */
    private final Map<String, TitledList> buckets = new LinkedHashMap<>();

    /**
     * Set after every build, even an empty one, so an empty store is not queried again until
     * refresh.
     */
    private boolean loaded = false;

    public void init(Context context) {
        resolver = context.getContentResolver();
    }

    /**
     * The albums, read once; refresh reads the media store again.
     */
    public List<TitledList> getImagesBucketList(boolean refresh) {
        if (refresh || !loaded) {
            buildImagesBucketList();
        }
        // A new list is returned each call; the TitledList objects inside are the cached ones.
        return new ArrayList<>(buckets.values());
    }

    private Map<Long, String> getThumbnails() {
        Map<Long, String> thumbnails = new HashMap<>();
        String[] projection = {MediaStore.Images.Thumbnails.IMAGE_ID, MediaStore.Images.Thumbnails.DATA};
        Cursor cursor = resolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, projection, null, null, null);
        // With no cursor there are no thumbnails, and every image then gets "" as its subtitle.
        if (cursor == null) {
            return thumbnails;
        }
        try {
            while (cursor.moveToNext()) {
                // Column 0 is the image id, 1 the thumbnail path; a later row for the same id
                // replaces the earlier one.
                thumbnails.put(cursor.getLong(0), cursor.getString(1));
            }
        } finally {
            cursor.close();
        }
        return thumbnails;
    }

    private void buildImagesBucketList() {
        // Cleared first, so a refresh does not add each image twice.
        buckets.clear();
        Map<Long, String> thumbnails = getThumbnails();
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    String path = cursor.getString(1);
                    // Rows without a path are skipped, since the path is the item's key.
                    if (path == null) {
                        continue;
                    }
                    String bucketId = cursor.getString(2);
                    TitledList bucket = buckets.get(bucketId);
                    if (bucket == null) {
                        bucket = new TitledList();
                        // The album's title is taken from the first image seen in that bucket.
                        bucket.title = cursor.getString(3);
                        bucket.items = new ArrayList<>();
                        buckets.put(bucketId, bucket);
                    }
                    CheckableItem item = new CheckableItem();
                    item.setId(id);
                    item.setKey(path);
                    String thumbnail = thumbnails.get(id);
                    // An image id with no thumbnail row, for example 42, gets "" as its subtitle.
                    item.subtitle = thumbnail == null ? "" : thumbnail;
                    bucket.items.add(item);
                }
            } finally {
                cursor.close();
            }
        }
        loaded = true;
    }
}
