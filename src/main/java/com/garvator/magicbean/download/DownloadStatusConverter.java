/*
 * Lets the xUtils database layer keep a DownloadStatus in an INTEGER column, writing getValue()
 * and reading back through DownloadStatus.fromValue.
 */
package com.garvator.magicbean.download;

import android.database.Cursor;

import org.xutils.db.converter.ColumnConverter;
import org.xutils.db.sqlite.ColumnDbType;

public class DownloadStatusConverter implements ColumnConverter<DownloadStatus> {
    @Override
    public DownloadStatus getFieldValue(Cursor cursor, int index) {
        // A stored code outside 0 to 4 comes back as STOPPED through the default branch of
        // fromValue.
        return DownloadStatus.fromValue(cursor.getInt(index));
    }

    @Override
    public Object fieldValue2DbValue(DownloadStatus fieldValue) {
        // fieldValue must not be null, since getValue() is called on it directly.
        return fieldValue.getValue();
    }

    @Override
    public ColumnDbType getColumnDbType() {
        return ColumnDbType.INTEGER;
    }
}
