package com.beltera.mcs.views.dynamiclink;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import com.beltera.mcs.database.DynamicLinksProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import java.util.ArrayList;
import java.util.List;

public class DynamicLinkManager {

    private Object currentDynamicView;

    // Reads the dynamic links for the given group, type and URL type from the content provider.
    // The selection and the column names are decoded at runtime.
    @SuppressLint("Range")
    public List<DynamicLink> getDynamicLinkList(String linkGroup, String linkType, String urlType) {
        List<DynamicLink> dynamicLinkList = new ArrayList<>();
        int contextFlag = Integer.parseInt("0");
        String argsFlag = "0";
        String uriFlag;
        int contextStep;
        Context context;
        if (contextFlag != 0) {
            uriFlag = "0";
            contextStep = 6;
            dynamicLinkList = null;
            context = null;
        } else {
            context = getContext();
            uriFlag = "0";
            contextStep = 3;
        }
        int argsStep = 0;
        ContentResolver cr;
        Uri uri;
        int selectionStep;
        if (contextStep != 0) {
            cr = context.getContentResolver();
            uri = DynamicLinksProvider.CONTENT_URI;
            uriFlag = "0";
            selectionStep = 0;
        } else {
            selectionStep = contextStep + 5;
            cr = null;
            uri = null;
        }
        int selectionKey;
        if (Integer.parseInt(uriFlag) != 0) {
            selectionStep += 14;
            selectionKey = 1;
        } else {
            selectionStep += 12;
            selectionKey = 4;
        }
        int selectionSeed;
        int multiplier;
        int divisor;
        if (selectionStep != 0) {
            selectionSeed = StringLookup.seed();
            multiplier = 3;
            divisor = selectionSeed;
        } else {
            selectionSeed = 1;
            divisor = 1;
            multiplier = 1;
        }
        String selection = StringLookup.decode(selectionKey,
                selectionSeed * multiplier % divisor == 0 ? ""
                : StringLookup.decode(65, ""));

        int argsCountStep;
        String[] args;
        String[] selectionArgs;
        if (Integer.parseInt("0") != 0) {
            argsFlag = "0";
            argsCountStep = 4;
            args = null;
            selectionArgs = null;
        } else {
            args = new String[3];
            selectionArgs = args;
            argsCountStep = 3;
        }
        if (argsCountStep != 0) {
            args[0] = linkGroup;
            argsFlag = "0";
        } else {
            argsStep = argsCountStep + 6;
        }
        int lastArgStep;
        if (Integer.parseInt(argsFlag) != 0) {
            lastArgStep = argsStep + 5;
        } else {
            selectionArgs[1] = linkType;
            lastArgStep = argsStep + 6;
        }
        if (lastArgStep != 0) {
            selectionArgs[2] = urlType;
        }

        Cursor cursor = cr.query(
                uri,
                null, // The columns to return for each row
                selection, // Selection criteria
                selectionArgs, // Selection arguments
                null, // The sort order for the returned rows
                null // No cancellation signal
        );

        if (cursor != null) {
            while (cursor.moveToNext()) {
                DynamicLink dynamicLink = new DynamicLink();
                int seed;

                seed = StringLookup.seed();
                dynamicLink.setLinkAction(cursor.getString(cursor.getColumnIndex(StringLookup.decode(7,
                        seed * 5 % seed == 0 ? "" : StringLookup.decode(79, "")))));

                seed = StringLookup.seed();
                dynamicLink.setLinkDataContent(cursor.getString(cursor.getColumnIndex(StringLookup.decode(19,
                        seed * 3 % seed != 0 ? LabelStringDecoder.decode("", 37) : ""))));

                seed = StringLookup.seed();
                dynamicLink.setLinkDescription(cursor.getString(cursor.getColumnIndex(StringLookup.decode(69,
                        seed * 4 % seed != 0 ? LabelStringDecoder.decode("", 64) : ""))));

                seed = StringLookup.seed();
                dynamicLink.setLinkDisplayKey(cursor.getString(cursor.getColumnIndex(StringLookup.decode(1677,
                        seed * 3 % seed != 0 ? StringLookup.decode(21, "") : ""))));

                seed = StringLookup.seed();
                dynamicLink.setLinkGroup(cursor.getString(cursor.getColumnIndex(StringLookup.decode(5,
                        seed * 4 % seed != 0 ? LabelStringDecoder.decode("", 12) : ""))));

                seed = StringLookup.seed();
                if (cursor.getString(cursor.getColumnIndex(StringLookup.decode(58,
                        seed * 4 % seed != 0 ? StringLookup.decode(114, "") : ""))).isEmpty())
                    dynamicLink.setLinkOrder("");
                else {
                    seed = StringLookup.seed();
                    dynamicLink.setLinkOrder(cursor.getString(cursor.getColumnIndex(StringLookup.decode(855,
                            seed * 5 % seed != 0 ? StringLookup.decode(92, "") : ""))));
                }

                seed = StringLookup.seed();
                dynamicLink.setLinkType(cursor.getString(cursor.getColumnIndex(StringLookup.decode(5,
                        seed * 4 % seed != 0 ? StringLookup.decode(80, "") : ""))));

                seed = StringLookup.seed();
                dynamicLink.setLinkUrl(cursor.getString(cursor.getColumnIndex(StringLookup.decode(26,
                        seed * 2 % seed == 0 ? "" : StringLookup.decode(21, "")))));

                seed = StringLookup.seed();
                dynamicLink.setLinkUrlType(cursor.getString(cursor.getColumnIndex(StringLookup.decode(44,
                        seed * 3 % seed != 0 ? StringLookup.decode(75, "") : ""))));

                seed = StringLookup.seed();
                dynamicLink.setLinkIcon(cursor.getString(cursor.getColumnIndex(StringLookup.decode(4,
                        seed * 5 % seed != 0 ? StringLookup.decode(61, "") : ""))));

                seed = StringLookup.seed();
                dynamicLink.setBadgeCount(cursor.getString(cursor.getColumnIndex(StringLookup.decode(4,
                        seed * 5 % seed != 0 ? LabelStringDecoder.decode("", 48) : ""))));

                seed = StringLookup.seed();
                dynamicLink.setIconBrandable(Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex(StringLookup.decode(89,
                        seed * 3 % seed != 0 ? LabelStringDecoder.decode("", 10) : "")))));

                seed = StringLookup.seed();
                dynamicLink.setTitleBarButtonLabel(cursor.getString(cursor.getColumnIndex(StringLookup.decode(51,
                        seed * 3 % seed != 0 ? StringLookup.decode(113, "") : ""))));

                seed = StringLookup.seed();
                dynamicLink.setShowTitleBar(Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex(StringLookup.decode(122,
                        seed * 4 % seed == 0 ? "" : LabelStringDecoder.decode("", 88))))));

                seed = StringLookup.seed();
                dynamicLink.setTitleBarText(cursor.getString(cursor.getColumnIndex(StringLookup.decode(81,
                        seed * 5 % seed != 0 ? StringLookup.decode(50, "") : ""))));

                seed = StringLookup.seed();
                if (cursor.getBlob(cursor.getColumnIndex(StringLookup.decode(5,
                        seed * 5 % seed != 0 ? StringLookup.decode(38, "") : ""))) != null) {
                    seed = StringLookup.seed();
                    dynamicLink.setPostParams(cursor.getBlob(cursor.getColumnIndex(StringLookup.decode(36,
                            seed * 3 % seed == 0 ? "" : StringLookup.decode(113, "")))));
                }

                DynamicLinkAction preAction = new DynamicLinkAction();
                DynamicLinkActionAPICall preActionAPICall = new DynamicLinkActionAPICall();

                seed = StringLookup.seed();
                preActionAPICall.setOpId(cursor.getString(cursor.getColumnIndex(StringLookup.decode(118,
                        seed * 4 % seed == 0 ? "" : StringLookup.decode(113, "")))));
                seed = StringLookup.seed();
                preActionAPICall.setActionLinkURL(cursor.getString(cursor.getColumnIndex(StringLookup.decode(6,
                        seed * 3 % seed != 0 ? LabelStringDecoder.decode("", 48) : ""))));
                seed = StringLookup.seed();
                preActionAPICall.setPostParams(cursor.getBlob(cursor.getColumnIndex(StringLookup.decode(5,
                        seed * 2 % seed == 0 ? "" : StringLookup.decode(83, "")))));

                DynamicLinkShowDialog preActionShowDialog = new DynamicLinkShowDialog();

                seed = StringLookup.seed();
                preActionShowDialog.setActionTitle(cursor.getString(cursor.getColumnIndex(StringLookup.decode(7,
                        seed * 4 % seed == 0 ? "" : StringLookup.decode(120, "")))));
                seed = StringLookup.seed();
                preActionShowDialog.setActionDescription(cursor.getString(cursor.getColumnIndex(StringLookup.decode(2451,
                        seed * 4 % seed != 0 ? StringLookup.decode(121, "hhhhhh") : ""))));
                seed = StringLookup.seed();
                preActionShowDialog.setActionPositiveButtonLabel(cursor.getString(cursor.getColumnIndex(StringLookup.decode(1505,
                        seed * 5 % seed != 0 ? LabelStringDecoder.decode("", 68) : ""))));
                seed = StringLookup.seed();
                preActionShowDialog.setActionNegativeButtonLabel(cursor.getString(cursor.getColumnIndex(StringLookup.decode(559,
                        seed * 4 % seed == 0 ? "" : StringLookup.decode(102, "")))));

                if (Integer.parseInt("0") == 0) {
                    preAction.setDynamicLinkActionAPICall(preActionAPICall);
                }

                preAction.setDynamicLinkShowDialog(preActionShowDialog);
                seed = StringLookup.seed();
                preAction.setShowSpinner(Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex(StringLookup.decode(123,
                        seed * 2 % seed != 0 ? LabelStringDecoder.decode("", 38) : "")))));

                int postActionStep;
                if (Integer.parseInt("0") != 0) {
                    postActionStep = 5;
                } else {
                    dynamicLink.setPreAction(preAction);
                    postActionStep = 3;
                }

                DynamicLinkAction postAction;
                if (postActionStep != 0) {
                    postAction = new DynamicLinkAction();
                } else {
                    postAction = null;
                }
                DynamicLinkActionAPICall postActionAPICall = new DynamicLinkActionAPICall();

                seed = StringLookup.seed();
                postActionAPICall.setOpId(cursor.getString(cursor.getColumnIndex(StringLookup.decode(4,
                        seed * 4 % seed != 0 ? LabelStringDecoder.decode("", 38) : ""))));
                seed = StringLookup.seed();
                postActionAPICall.setActionLinkURL(cursor.getString(cursor.getColumnIndex(StringLookup.decode(87,
                        seed * 3 % seed != 0 ? StringLookup.decode(86, "") : ""))));
                seed = StringLookup.seed();
                postActionAPICall.setPostParams(cursor.getBlob(cursor.getColumnIndex(StringLookup.decode(100,
                        seed * 3 % seed == 0 ? "" : LabelStringDecoder.decode("", 31)))));

                DynamicLinkShowDialog posActionShowDialog = new DynamicLinkShowDialog();
                seed = StringLookup.seed();
                posActionShowDialog.setActionTitle(cursor.getString(cursor.getColumnIndex(StringLookup.decode(123,
                        seed * 4 % seed == 0 ? "" : StringLookup.decode(52, "")))));
                seed = StringLookup.seed();
                posActionShowDialog.setActionDescription(cursor.getString(cursor.getColumnIndex(StringLookup.decode(24,
                        seed * 5 % seed == 0 ? "" : StringLookup.decode(125, "")))));
                seed = StringLookup.seed();
                posActionShowDialog.setActionPositiveButtonLabel(cursor.getString(cursor.getColumnIndex(StringLookup.decode(3,
                        seed * 3 % seed == 0 ? "" : LabelStringDecoder.decode("", 76)))));
                seed = StringLookup.seed();
                posActionShowDialog.setActionNegativeButtonLabel(cursor.getString(cursor.getColumnIndex(StringLookup.decode(-42,
                        seed * 3 % seed != 0 ? LabelStringDecoder.decode("", 64) : ""))));

                if (Integer.parseInt("0") == 0) {
                    postAction.setDynamicLinkActionAPICall(postActionAPICall);
                }
                postAction.setDynamicLinkShowDialog(posActionShowDialog);
                seed = StringLookup.seed();
                postAction.setShowSpinner(Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex(StringLookup.decode(98,
                        seed * 2 % seed == 0 ? "" : LabelStringDecoder.decode("", 32))))));

                if (Integer.parseInt("0") == 0) {
                    dynamicLink.setPostAction(postAction);
                }

                dynamicLinkList.add(dynamicLink);

            }
            if (!cursor.isClosed())
                cursor.close();
        }
        return dynamicLinkList;
    }

}
