package com.beltera.mcs.utils;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A card's attributes read from the card attribute provider.
 */
public final class CardsAttributeHelper {

    private CardsAttributeHelper() {
    }

    /**
     * @return one map a row (column name to value) of the cursor, which is closed; an empty list
     * when there is no cursor
     */
    public static List<HashMap<String, Object>> getCardAttributes(Context context, Cursor cursor) {
        List<HashMap<String, Object>> attributes = new ArrayList<>();
        if (cursor == null) {
            return attributes;
        }
        try {
            String[] columns = cursor.getColumnNames();
            while (cursor.moveToNext()) {
                HashMap<String, Object> row = new HashMap<>();
                for (int i = 0; i < columns.length; i++) {
                    switch (cursor.getType(i)) {
                        case Cursor.FIELD_TYPE_INTEGER:
                            row.put(columns[i], cursor.getLong(i));
                            break;
                        case Cursor.FIELD_TYPE_FLOAT:
                            row.put(columns[i], cursor.getDouble(i));
                            break;
                        case Cursor.FIELD_TYPE_BLOB:
                            row.put(columns[i], cursor.getBlob(i));
                            break;
                        case Cursor.FIELD_TYPE_NULL:
                            row.put(columns[i], null);
                            break;
                        default:
                            row.put(columns[i], cursor.getString(i));
                            break;
                    }
                }
                attributes.add(row);
            }
        } finally {
            cursor.close();
        }
        return attributes;
    }
}
