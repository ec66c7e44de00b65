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

    /** The key under which each attribute row carries the group of the card it belongs to. */
    public static final String KEY_CARD_GROUP_ID = "cardGroupId";

    /**
     * @return one map a row (column name to value, whole numbers as Integer when they fit) of the
     * cursor, which is closed, each with the card's group id under KEY_CARD_GROUP_ID; an empty
     * list when there is no cursor
     */
    public static List<HashMap<String, Object>> getCardAttributes(Context context, Cursor cursor, String cardGroupId) {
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
                            long number = cursor.getLong(i);
                            row.put(columns[i], number == (int) number ? Integer.valueOf((int) number) : Long.valueOf(number));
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
                row.put(KEY_CARD_GROUP_ID, cardGroupId);
                attributes.add(row);
            }
        } finally {
            cursor.close();
        }
        return attributes;
    }
}
