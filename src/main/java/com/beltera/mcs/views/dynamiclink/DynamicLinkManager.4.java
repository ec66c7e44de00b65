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

    @SuppressLint("Range")
    public List<DynamicLink> getDynamicLinkByGroup(String linkGroup, String pageGroup, String sessionBranchId) {

        List<DynamicLink> dynamicLinks = new ArrayList<DynamicLink>();

        Context context = resolveContext();
        ContentResolver resolver = context.getContentResolver();
        Uri dynamicLinksUri = DynamicLinksProvider.CONTENT_URI;

        // Query the dynamic links provider for the links matching the given arguments.
        int nkf1 = LabelStringDecoder.nextKey();
        String query = "";
        if (nkf1*5 % nkf1 != 0)
        {
            query = StringLookup.lookup(82,query);
        }

        query = LabelStringDecoder.decode(query,45);

        String[] selectionArgs = new String[3];
        selectionArgs[0] = linkGroup;
        selectionArgs[1] = pageGroup;
        selectionArgs[2] = sessionBranchId;

        Cursor cursor = resolver.query(dynamicLinksUri, null, query, selectionArgs, null, null);

        if (cursor != null) {
            while (cursor.moveToNext()) {
                DynamicLink dynamicLink = new DynamicLink();

                int hdn1 = LabelStringDecoder.nextKey();
                String schoice1 = "";
                if (hdn1*4 % hdn1 != 0)
                {
                    schoice1 = StringLookup.lookup(107, schoice1);
                }

                dynamicLink.setReferenceId(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(schoice1,14))));

                int idn1 = LabelStringDecoder.nextKey();
                String choice1 = "";
                if (idn1*3 % idn1 != 0)
                {
                    choice1 = LabelStringDecoder.decode(choice1, 105);
                }

                dynamicLink.setPageReferenceId(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(choice1,46))));

                int rld1 = LabelStringDecoder.nextKey();
                String ichoice1 = "";
                if (rld1*4 % rld1 != 0)
                {
                    ichoice1 = StringLookup.lookup(35, ichoice1);
                }

                dynamicLink.setLinkDisplayKey(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(ichoice1,3465))));

                int uqd1 = LabelStringDecoder.nextKey();
                String uchoice1 = "";
                if (uqd1*5 % uqd1 != 0)
                {
                    uchoice1 = StringLookup.lookup(108, uchoice1);
                }

                dynamicLink.setLinkGroup(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(uchoice1,118))));

                int lwd1 = LabelStringDecoder.nextKey();
                String lchoice1 = "";
                if (lwd1*2 % lwd1 != 0)
                {
                    lchoice1 = LabelStringDecoder.decode(lchoice1, 9);
                }

                if (cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(lchoice1,777))).isEmpty()) {
                    dynamicLink.setLinkOrder("");
                } else {
                    int lod1 = LabelStringDecoder.nextKey();
                    String oschoice1 = "";
                    if (lod1*4 % lod1 != 0)
                    {
                        oschoice1 = StringLookup.lookup(13, oschoice1);
                    }

                    dynamicLink.setLinkOrder(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(oschoice1,407))));
                }

                int sodn1 = LabelStringDecoder.nextKey();
                String somchoice1 = "";
                if (sodn1*4 % sodn1 != 0)
                {
                    somchoice1 = LabelStringDecoder.decode(somchoice1, 121);
                }

                boolean isDynamic = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(somchoice1,25))).equalsIgnoreCase("");
                dynamicLink.setDynamic(isDynamic);

                if (isDynamic) {

                    int sdn1 = LabelStringDecoder.nextKey();
                    String schoice11 = "";
                    if (sdn1*4 % sdn1 != 0)
                    {
                        schoice11 = LabelStringDecoder.decode(schoice11, 58);
                    }

                    dynamicLink.setLinkAction(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(schoice11,6))));

                    int dn1 = LabelStringDecoder.nextKey();
                    String choice2 = "";
                    if (dn1*5 % dn1 != 0)
                    {
                        choice2 = LabelStringDecoder.decode(choice2, 104);
                    }

                    dynamicLink.setLinkDataContent(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(choice2, -8))));

                    int ldln1 = LabelStringDecoder.nextKey();
                    String cchoice1 = "";
                    if (ldln1*4 % ldln1 != 0)
                    {
                        cchoice1 = LabelStringDecoder.decode(cchoice1, 87);
                    }

                    dynamicLink.setLinkDescription(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(cchoice1, 5))));

                    int d1 = LabelStringDecoder.nextKey();
                    String choice3 = "";
                    if (d1*3 % d1 != 0)
                    {
                        choice3 = StringLookup.lookup(73, choice3);
                    }

                    dynamicLink.setLinkPrimaryText(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(choice3, 12))));

                    int dl1 = LabelStringDecoder.nextKey();
                    String ilchoice1 = "";
                    if (dl1*2 % dl1 != 0)
                    {
                        ilchoice1 = StringLookup.lookup(9, ilchoice1);
                    }

                    dynamicLink.setLinkSecondaryText(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(ilchoice1, 3))));

                    int il1dc1 = LabelStringDecoder.nextKey();
                    String il1choice1 = "";
                    if (il1dc1*2 % il1dc1 != 0)
                    {
                        il1choice1 = LabelStringDecoder.decode(il1choice1, 107);
                    }

                    dynamicLink.setLinkLabel1(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(il1choice1, 60))));

                    int il2rdcn1 = LabelStringDecoder.nextKey();
                    String il2rchoice1 = "";
                    if (il2rdcn1*4 % il2rdcn1 != 0)
                    {
                        il2rchoice1 = LabelStringDecoder.decode(il2rchoice1, 98);
                    }

                    dynamicLink.setLinkLabel2(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(il2rchoice1, 100))));

                    int il3rdcn1 = LabelStringDecoder.nextKey();
                    String il3rchoice1 = "";
                    if (il3rdcn1*5 % il3rdcn1 != 0)
                    {
                        il3rchoice1 = StringLookup.lookup(97, il3rchoice1);
                    }

                    dynamicLink.setLinkLabel3(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(il3rchoice1, 589))));

                    int il4rdcn1 = LabelStringDecoder.nextKey();
                    String il4rchoice1 = "";
                    if (il4rdcn1*3 % il4rdcn1 != 0)
                    {
                        il4rchoice1 = LabelStringDecoder.decode(il4rchoice1, 9);
                    }

                    dynamicLink.setLinkLabel4(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(il4rchoice1, 4))));

                    int dl_feat_token1 = LabelStringDecoder.nextKey();
                    String dl_feat_token3 = "";
                    if (dl_feat_token1*2 % dl_feat_token1 != 0)
                    {
                        dl_feat_token3 = StringLookup.lookup(76, dl_feat_token3);
                    }

                    dynamicLink.setFeatureToken(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(dl_feat_token3, 1))));

                    int dz1 = LabelStringDecoder.nextKey();
                    String dzchoice1 = "";
                    if (dz1*2 % dz1 != 0)
                    {
                        dzchoice1 = StringLookup.lookup(99, dzchoice1);
                    }

                    dynamicLink.setLinkType(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(dzchoice1, 693))));

                    int dz11 = LabelStringDecoder.nextKey();
                    String dz1choice1 = "";
                    if (dz11*2 % dz11 != 0)
                    {
                        dz1choice1 = LabelStringDecoder.decode(dz1choice1, 11);
                    }

                    dynamicLink.setLinkUrl(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(dz1choice1, 1715))));

                    int dz13 = LabelStringDecoder.nextKey();
                    String dz1choice2 = "";
                    if (dz13*5 % dz13 != 0)
                    {
                        dz1choice2 = LabelStringDecoder.decode(dz1choice2, 37);
                    }

                    dynamicLink.setLinkUrlType(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(dz1choice2, 144))));

                    int dz13n1 = LabelStringDecoder.nextKey();
                    String dz1nchoice1 = "";
                    if (dz13n1*2 % dz13n1 != 0)
                    {
                        dz1nchoice1 = LabelStringDecoder.decode(dz1nchoice1, 87);
                    }

                    dynamicLink.setLinkIcon(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(dz1nchoice1, 1953))));

                    int k1 = LabelStringDecoder.nextKey();
                    String koption1 = "";
                    if (k1*5 % k1 != 0)
                    {
                        koption1 = StringLookup.lookup(112,koption1);
                    }

                    dynamicLink.setBadgeCount(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(koption1, 315))));

                    int d11 = LabelStringDecoder.nextKey();
                    String dynamic_icon1 = "";
                    if (d11*5 % d11 != 0)
                    {
                        dynamic_icon1 = StringLookup.lookup(122,dynamic_icon1);
                    }

                    dynamicLink.setIconBrandable(Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(dynamic_icon1, -102)))));

                    int dynamic_titlebar1 = LabelStringDecoder.nextKey();
                    String dynamic_titlebar_choice1 = "";
                    if (dynamic_titlebar1*4 % dynamic_titlebar1 != 0)
                    {
                        dynamic_titlebar_choice1 = LabelStringDecoder.decode(dynamic_titlebar_choice1, 103);
                    }

                    dynamicLink.setTitleBarButtonLabel(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(dynamic_titlebar_choice1, -70))));

                    int dynamic_titlebar3 = LabelStringDecoder.nextKey();
                    String dynamic_titlebar_choice2 = "";
                    if (dynamic_titlebar3*5 % dynamic_titlebar3 != 0)
                    {
                        dynamic_titlebar_choice2 = LabelStringDecoder.decode(dynamic_titlebar_choice2, 81);
                    }
                    dynamicLink.setShowTitleBar(Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(dynamic_titlebar_choice2, 49)))));

                    int dynamic_titlebar5 = LabelStringDecoder.nextKey();
                    String dynamic_titlebar_choice3 = "";
                    if (dynamic_titlebar5*4 % dynamic_titlebar5 != 0)
                    {
                        dynamic_titlebar_choice3 = LabelStringDecoder.decode(dynamic_titlebar_choice3, 123);
                    }
                    dynamicLink.setTitleBarText(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(dynamic_titlebar_choice3, 6))));

                    int ddb1 = LabelStringDecoder.nextKey();
                    String dddb_choice1 = "";
                    if (ddb1*4 % ddb1 != 0)
                    {
                        dddb_choice1 = LabelStringDecoder.decode(dddb_choice1, 14);
                    }

                    if (cursor.getBlob(cursor.getColumnIndex(LabelStringDecoder.decode(dddb_choice1, 114))) != null) {
                        int ddb3 = LabelStringDecoder.nextKey();
                        String ddb_choice1 = "";
                        if (ddb3*5 % ddb3 != 0)
                        {
                            ddb_choice1 = LabelStringDecoder.decode(ddb_choice1, 19);
                        }

                        dynamicLink.setPostParams(cursor.getBlob(cursor.getColumnIndex(LabelStringDecoder.decode(ddb_choice1,34))));
                    }

                    DynamicLinkAction preAction = new DynamicLinkAction();

                    DynamicLinkActionAPICall pdllac = new DynamicLinkActionAPICall();
                    int dllac1 = LabelStringDecoder.nextKey();
                    String dllac_choice1 = "";
                    if (dllac1*2 % dllac1 != 0)
                    {
                        dllac_choice1 = StringLookup.lookup(23, dllac_choice1);
                    }

                    pdllac.setOpId(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(dllac_choice1,163))));

                    int dllac3 = LabelStringDecoder.nextKey();
                    String dllac_choice2 = "";
                    if (dllac3*3 % dllac3 != 0)
                    {
                        dllac_choice2 = LabelStringDecoder.decode(dllac_choice2, 89);
                    }

                    pdllac.setActionLinkURL(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(dllac_choice2,3))));

                    int dllac5 = LabelStringDecoder.nextKey();
                    String dllac_choice3 = "";
                    if (dllac5*2 % dllac5 != 0)
                    {
                        dllac_choice3 = StringLookup.lookup(120, dllac_choice3);
                    }

                    pdllac.setPostParams(cursor.getBlob(cursor.getColumnIndex(LabelStringDecoder.decode(dllac_choice3,131))));

                    DynamicLinkShowDialog pdlsd = new DynamicLinkShowDialog();
                    int dlsd1 = LabelStringDecoder.nextKey();
                    String dlsd_choice1 = "";
                    if (dlsd1*3 % dlsd1 != 0)
                    {
                        dlsd_choice1 = StringLookup.lookup(4, dlsd_choice1);
                    }

                    pdlsd.setActionTitle(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(dlsd_choice1,5))));

                    int dlsd3 = LabelStringDecoder.nextKey();
                    String dlsd_choice2 = "";
                    if (dlsd3*5 % dlsd3 != 0)
                    {
                        dlsd_choice2 = StringLookup.lookup(25, dlsd_choice2);
                    }

                    pdlsd.setActionDescription(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(dlsd_choice2,6))));

                    int dlsd5 = LabelStringDecoder.nextKey();
                    String dlsd_choice3 = "";
                    if (dlsd5*5 % dlsd5 != 0)
                    {
                        dlsd_choice3 = StringLookup.lookup(38, dlsd_choice3);
                    }

                    pdlsd.setActionPositiveButtonLabel(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(dlsd_choice3,299))));

                    int dlsd7 = LabelStringDecoder.nextKey();
                    String dlsd_choice4 = "";
                    if (dlsd7*5 % dlsd7 != 0)
                    {
                        dlsd_choice4 = StringLookup.lookup(71, dlsd_choice4);
                    }

                    pdlsd.setActionNegativeButtonLabel(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(dlsd_choice4,3))));

                    preAction.setDynamicLinkActionAPICall(pdllac);

                    preAction.setDynamicLinkShowDialog(pdlsd);

                    int dlsd9 = LabelStringDecoder.nextKey();
                    String dlsd_choice5 = "";
                    if (dlsd9*5 % dlsd9 != 0)
                    {
                        dlsd_choice5 = StringLookup.lookup(35, dlsd_choice5);
                    }

                    preAction.setShowSpinner(Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(dlsd_choice5,-46)))));
                    dynamicLink.setPreAction(preAction);

                    DynamicLinkAction postAction = new DynamicLinkAction();

                    DynamicLinkActionAPICall odllac = new DynamicLinkActionAPICall();
                    int odllac0 = LabelStringDecoder.nextKey();
                    String odllac_choice0 = "";
                    if (odllac0*5 % odllac0 != 0)
                    {
                        odllac_choice0 = LabelStringDecoder.decode(odllac_choice0, 23);
                    }

                    odllac.setOpId(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(odllac_choice0,805))));

                    int odllac2 = LabelStringDecoder.nextKey();
                    String odllac_choice1 = "";
                    if (odllac2*5 % odllac2 != 0)
                    {
                        odllac_choice1 = LabelStringDecoder.decode(odllac_choice1, 43);
                    }

                    odllac.setActionLinkURL(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(odllac_choice1,-99))));

                    int odllac4 = LabelStringDecoder.nextKey();
                    String odllac_choice2 = "";
                    if (odllac4*2 % odllac4 != 0)
                    {
                        odllac_choice2 = LabelStringDecoder.decode(odllac_choice2, 19);
                    }

                    odllac.setPostParams(cursor.getBlob(cursor.getColumnIndex(LabelStringDecoder.decode(odllac_choice2,40))));

                    DynamicLinkShowDialog odlsd = new DynamicLinkShowDialog();
                    int odlsd1 = LabelStringDecoder.nextKey();
                    String odlsd_choice1 = "";
                    if (odlsd1*4 % odlsd1 != 0)
                    {
                        odlsd_choice1 = StringLookup.lookup(44,odlsd_choice1);
                    }

                    odlsd.setActionTitle(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(odlsd_choice1,152))));

                    int odlsd3 = LabelStringDecoder.nextKey();
                    String odlsd_choice2 = "";
                    if (odlsd3*2 % odlsd3 != 0)
                    {
                        odlsd_choice2 = StringLookup.lookup(5, odlsd_choice2);
                    }

                    odlsd.setActionDescription(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(odlsd_choice2,6))));

                    int odlsd5 = LabelStringDecoder.nextKey();
                    String odlsd_choice3 = "";
                    if (odlsd5*5 % odlsd5 != 0)
                    {
                        odlsd_choice3 = StringLookup.lookup(83, odlsd_choice3);
                    }

                    odlsd.setActionPositiveButtonLabel(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(odlsd_choice3,2079))));

                    int odlsd7 = LabelStringDecoder.nextKey();
                    String odlsd_choice4 = "";
                    if (odlsd7*2 % odlsd7 != 0)
                    {
                        odlsd_choice4 = LabelStringDecoder.decode(odlsd_choice4, 46);
                    }

                    odlsd.setActionNegativeButtonLabel(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(odlsd_choice4,20))));

                    postAction.setDynamicLinkActionAPICall(odllac);

                    postAction.setDynamicLinkShowDialog(odlsd);

                    int osd1 = LabelStringDecoder.nextKey();
                    String osd_choice1 = "";
                    if (osd1*4 % osd1 != 0)
                    {
                        osd_choice1 = StringLookup.lookup(87, osd_choice1);
                    }

                    postAction.setShowSpinner(Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(osd_choice1,14)))));
                    dynamicLink.setPostAction(postAction);
                }

                dynamicLinks.add(dynamicLink);
            }

            if (cursor.isClosed() == false) {
                cursor.close();
            }
        }

        return dynamicLinks;
    }

}
