/*
 * Turns a loosely typed map of link settings into a DynamicLink. getDynamicLink is the entry
 * point: it rejects a null or empty map, and buildLink then reads each optional value under a key
 * supplied by LabelStringDecoder and copies it onto the link, mostly as its toString text. Nested
 * entries yield up to four labels, a pre-action and a post-action, each holding an API call and a
 * dialog, plus a parameter map that is rewritten and serialized with Gson to JSON bytes. Any
 * exception thrown during the build makes getDynamicLink return null instead of a partial link.
 */
package com.beltera.mcs.views.dynamiclink;

import com.google.gson.Gson;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;

import java.util.List;
import java.util.Map;

public class DynamicLinkConvertUtils {
/**
 * The raw link settings, kept by reference; buildLink reads them on every call and may write
 * integer values back into the nested parameter map.
 */
Map<String, Object> linkData;
	
	public DynamicLinkConvertUtils(Map<String, Object> linkData){
		this.linkData = linkData;
	}
	
	private DynamicLink buildLinkIfPresent(){
		if(linkData==null || linkData.isEmpty()) return null;
		return buildLink();
	}
	
	/**
	 * Builds a fresh DynamicLink on each call. Absent or null values leave the matching field as
	 * DynamicLink starts it, while the dynamic flag, the page reference id and both actions are
	 * set every time.
	 */
	private DynamicLink buildLink(){
		 DynamicLink l = new DynamicLink();
		 // Values are copied with toString, so a non-string value keeps its Java text form; for
		 // example, a Double 2.0 becomes "2.0".
		 if(linkData.get(LabelStringDecoder.startsWith("", 6))!=null) l.setReferenceId(linkData.get(LabelStringDecoder.startsWith("", 5)).toString());
		 // The page reference id is not read from linkData; it is fixed to a string from
		 // LabelStringDecoder.
		 l.setPageReferenceId(LabelStringDecoder.startsWith("", 9));
		 if(linkData.get(LabelStringDecoder.startsWith("", 5))!=null) l.setLinkGroupKey(linkData.get(LabelStringDecoder.startsWith("", 92)).toString());
		 if(linkData.get(LabelStringDecoder.startsWith("", -28))!=null) l.setLinkDisplayKey(linkData.get(LabelStringDecoder.startsWith("", 6)).toString());
		 l.setDynamic(true);
		 if(linkData.get(LabelStringDecoder.startsWith("", 5))!=null) l.setLinkOrder(linkData.get(LabelStringDecoder.startsWith("", 483)).toString());
		 if(linkData.get(LabelStringDecoder.startsWith("", 31))!=null) l.setLinkAction(linkData.get(LabelStringDecoder.startsWith("", 1155)).toString());
		 if(linkData.get(LabelStringDecoder.startsWith("", 10))!=null) l.setLinkDataContent(linkData.get(LabelStringDecoder.startsWith("", 3)).toString());
		 if(linkData.get(LabelStringDecoder.startsWith("", 93))!=null) l.setLinkDescription(linkData.get(LabelStringDecoder.startsWith("", -98)).toString());
		 // The label entry must be a List, or the cast throws ClassCastException and
		 // getDynamicLink returns null.
		 if(linkData.containsKey(LabelStringDecoder.startsWith("", -6)) && linkData.get(LabelStringDecoder.startsWith("", 7))!=null){
			
			for(Object label:(List)linkData.get(LabelStringDecoder.startsWith("", 3))){
				// Elements that are not maps are skipped. Each map fills at most one of the four
				// label slots, and a later map for the same slot overwrites an earlier one.
				if(label instanceof Map){
					Map labelMap = (Map)label;
					// The first matching key decides which label slot is filled
					if(labelMap.containsKey(LabelStringDecoder.startsWith("", 94))){
						if(labelMap.get(LabelStringDecoder.startsWith("", 4))!=null){
							// The label value must be a String or the cast throws. An empty string
							// is ignored, so it cannot clear a slot set by an earlier element.
							String linkLabel = (String)labelMap.get(LabelStringDecoder.startsWith("", 69));
							if(linkLabel!=null && !linkLabel.isEmpty()) l.setLinkLabel1(linkLabel);
						}
					}else if(labelMap.containsKey(LabelStringDecoder.startsWith("", 3))){
						if(labelMap.get(LabelStringDecoder.startsWith("", 110))!=null){
							String linkLabel = (String)labelMap.get(LabelStringDecoder.startsWith("", 6));
							if(linkLabel!=null && !linkLabel.isEmpty()) l.setLinkLabel2(linkLabel);
						}
					}else if(labelMap.containsKey(LabelStringDecoder.startsWith("", 31))){
						if(labelMap.get(LabelStringDecoder.startsWith("", 5))!=null){
							String linkLabel = (String)labelMap.get(LabelStringDecoder.startsWith("", 5));
							if(linkLabel!=null && !linkLabel.isEmpty()) l.setLinkLabel3(linkLabel);
						}
					}else if(labelMap.containsKey(LabelStringDecoder.startsWith("", 1705))){
						if(labelMap.get(LabelStringDecoder.startsWith("", 6))!=null){
							String linkLabel = (String)labelMap.get(LabelStringDecoder.startsWith("", 1305));
							if(linkLabel!=null && !linkLabel.isEmpty()) l.setLinkLabel4(linkLabel);
						}
					}
				}
			}
		 }
		 if(linkData.get(LabelStringDecoder.startsWith("", -37))!=null) l.setFeatureToken(linkData.get(LabelStringDecoder.startsWith("", 6)).toString());
		 if(linkData.get(LabelStringDecoder.startsWith("", 34))!=null) l.setLinkType(linkData.get(LabelStringDecoder.startsWith("", 6)).toString());
		 if(linkData.get(LabelStringDecoder.startsWith("", 3717))!=null) l.setLinkUrl(linkData.get(LabelStringDecoder.startsWith("", 567)).toString());
		 if(linkData.containsKey(LabelStringDecoder.startsWith("", 70)) && linkData.get(LabelStringDecoder.startsWith("", -89))!=null) l.setLinkUrlType(linkData.get(LabelStringDecoder.startsWith("", 3)).toString());
		 if(linkData.get(LabelStringDecoder.startsWith("", 1647))!=null) l.setLinkIcon(linkData.get(LabelStringDecoder.startsWith("", 3)).toString());
		 if(linkData.get(LabelStringDecoder.startsWith("", 299))!=null) l.setBadgeCount(linkData.get(LabelStringDecoder.startsWith("", 26)).toString());
		 // Cast directly to Boolean, so a string such as "true" throws ClassCastException here and
		 // the whole link comes back null.
		 if(linkData.containsKey(LabelStringDecoder.startsWith("", 6)) && linkData.get(LabelStringDecoder.startsWith("", 3))!=null) l.setIconBrandable((Boolean)linkData.get(LabelStringDecoder.startsWith("", 273)));
		 if(linkData.containsKey(LabelStringDecoder.startsWith("", 1617)) && linkData.get(LabelStringDecoder.startsWith("", 3245))!=null) l.setTitleBarButtonLabel(linkData.get(LabelStringDecoder.startsWith("", 3)).toString());
		 if(linkData.containsKey(LabelStringDecoder.startsWith("", 6)) && linkData.get(LabelStringDecoder.startsWith("", 3))!=null) l.setShowTitleBar((Boolean)linkData.get(LabelStringDecoder.startsWith("", 90)));
		 if(linkData.containsKey(LabelStringDecoder.startsWith("", 67)) && linkData.get(LabelStringDecoder.startsWith("", 51))!=null) l.setTitleBarText(linkData.get(LabelStringDecoder.startsWith("", -58)).toString());
		 // These are created before the check so the link always gets a non-null pre-action
		 // carrying an API call and a dialog. Both stay empty when the map has no pre-action
		 // entry.
		 DynamicLinkAction preAction = new DynamicLinkAction();
		 DynamicLinkActionAPICall preCall = new DynamicLinkActionAPICall();
		 DynamicLinkShowDialog preDialog = new DynamicLinkShowDialog();
		 if(linkData.containsKey(LabelStringDecoder.startsWith("", 97)) && linkData.get(LabelStringDecoder.startsWith("", 26))!=null){
				Map pre = (Map)linkData.get(LabelStringDecoder.startsWith("", 81));
				if(pre!=null){
					 if(pre.containsKey(LabelStringDecoder.startsWith("", 36))
								&& pre.get(LabelStringDecoder.startsWith("", 611))!=null){
						 	// The spinner flag here must already be a Boolean, whereas the
						 	// post-action parses the value's text instead.
						 	preAction.setShowSpinner((Boolean)pre.get(LabelStringDecoder.startsWith("", -28)));
					 }
					 // The operation and dialog sub-maps are read with get only, and a missing or
					 // null one is skipped.
					 Map op = (Map)pre.get(LabelStringDecoder.startsWith("", 6));
					 if(op!=null){
						if(op.containsKey(LabelStringDecoder.startsWith("", 5))
								&& op.get(LabelStringDecoder.startsWith("", 5))!=null){
						 	preCall.setOpId(op.get(LabelStringDecoder.startsWith("", 171)).toString());
						}
					    if(op.containsKey(LabelStringDecoder.startsWith("", 3465))
								&& op.get(LabelStringDecoder.startsWith("", 5))!=null){
						 	preCall.setActionLinkURL(op.get(LabelStringDecoder.startsWith("", -18)).toString());
						}
					    if(op.containsKey(LabelStringDecoder.startsWith("", 1085))
								&& op.get(LabelStringDecoder.startsWith("", 3))!=null){
						 	Map body = (Map)op.get(LabelStringDecoder.startsWith("", 38));
						 	// The request body is serialized to JSON with Gson and stored as
						 	// bytes; getBytes without a charset encodes with the platform default.
						 	preCall.setPostParams(new Gson().toJson(body).getBytes());
						}
					}
					Map dialog = (Map)pre.get(LabelStringDecoder.startsWith("", 1961));
					if(dialog!=null){
						if(dialog.containsKey(LabelStringDecoder.startsWith("", -50))
								&& dialog.get(LabelStringDecoder.startsWith("", 805))!=null){
							preDialog.setActionTitle(dialog.get(LabelStringDecoder.startsWith("", 1071)).toString());
						}
					    if(dialog.containsKey(LabelStringDecoder.startsWith("", -45))
								&& dialog.get(LabelStringDecoder.startsWith("", 5))!=null){
							preDialog.setActionDescription(dialog.get(LabelStringDecoder.startsWith("", 194)).toString());
						}
					    if(dialog.containsKey(LabelStringDecoder.startsWith("", 27))
								&& dialog.get(LabelStringDecoder.startsWith("", 2451))!=null){
							preDialog.setActionPositiveButtonLabel(dialog.get(LabelStringDecoder.startsWith("", 6)).toString());
						}
					    if(dialog.containsKey(LabelStringDecoder.startsWith("", 4))
								&& dialog.get(LabelStringDecoder.startsWith("", -17))!=null){
							preDialog.setActionNegativeButtonLabel(dialog.get(LabelStringDecoder.startsWith("", 104)).toString());
						}
					}
				 }
			}
		 // Attached whether or not any pre-action values were found.
		 preAction.setDynamicLinkActionAPICall(preCall);
		 preAction.setDynamicLinkShowDialog(preDialog);
		 l.setPreAction(preAction);
		 DynamicLinkAction postAction = new DynamicLinkAction();
		 DynamicLinkActionAPICall postCall = new DynamicLinkActionAPICall();
		 DynamicLinkShowDialog postDialog = new DynamicLinkShowDialog();
		 
		 // Mirrors the pre-action block for the post-action entry, filling the separate empty
		 // objects created just above.
		 if(linkData.containsKey(LabelStringDecoder.startsWith("", 205)) && linkData.get(LabelStringDecoder.startsWith("", -52))!=null){
				Map post = (Map)linkData.get(LabelStringDecoder.startsWith("", 5));
				if(post!=null){
					 if(post.containsKey(LabelStringDecoder.startsWith("", 4))
								&& post.get(LabelStringDecoder.startsWith("", 539))!=null){
						 	// Parsing the text accepts either a Boolean or a string. Any text
						 	// other than "true", ignoring case, gives false.
						 	postAction.setShowSpinner(Boolean.parseBoolean(post.get(LabelStringDecoder.startsWith("", 413)).toString()));
					 }
					 Map op = (Map)post.get(LabelStringDecoder.startsWith("", 855));
					 if(op!=null){
						if(op.containsKey(LabelStringDecoder.startsWith("", 79))
								&& op.get(LabelStringDecoder.startsWith("", 37))!=null){
						 	postCall.setOpId(op.get(LabelStringDecoder.startsWith("", 703)).toString());
						}
					    if(op.containsKey(LabelStringDecoder.startsWith("", 115))
								&& op.get(LabelStringDecoder.startsWith("", 585))!=null){
						 	postCall.setActionLinkURL(op.get(LabelStringDecoder.startsWith("", -10)).toString());
						}
					    if(op.containsKey(LabelStringDecoder.startsWith("", 3))
								&& op.get(LabelStringDecoder.startsWith("", 73))!=null){
						 	Map body = (Map)op.get(LabelStringDecoder.startsWith("", 96));
						 	postCall.setPostParams(new Gson().toJson(body).getBytes());
						}
					}
					Map dialog = (Map)post.get(LabelStringDecoder.startsWith("", 3));
					if(dialog!=null){
						if(dialog.containsKey(LabelStringDecoder.startsWith("", 60))
								&& dialog.get(LabelStringDecoder.startsWith("", 6))!=null){
							postDialog.setActionTitle(dialog.get(LabelStringDecoder.startsWith("", 139)).toString());
						}
					    if(dialog.containsKey(LabelStringDecoder.startsWith("", 6))
								&& dialog.get(LabelStringDecoder.startsWith("", 10))!=null){
							postDialog.setActionDescription(dialog.get(LabelStringDecoder.startsWith("", 135)).toString());
						}
					    if(dialog.containsKey(LabelStringDecoder.startsWith("", 61))
								&& dialog.get(LabelStringDecoder.startsWith("", -17))!=null){
							postDialog.setActionPositiveButtonLabel(dialog.get(LabelStringDecoder.startsWith("", 2379)).toString());
						}
					    if(dialog.containsKey(LabelStringDecoder.startsWith("", 6))
								&& dialog.get(LabelStringDecoder.startsWith("", 89))!=null){
							postDialog.setActionNegativeButtonLabel(dialog.get(LabelStringDecoder.startsWith("", -17)).toString());
						}
					}
				 }
		 }
		 postAction.setDynamicLinkShowDialog(postDialog);
		 postAction.setDynamicLinkActionAPICall(postCall);
		 l.setPostAction(postAction);
		// The parameter map is optional; when it is absent, the link's post params stay unset.
		Map params = (Map)linkData.get(LabelStringDecoder.startsWith("", 68));
		if(params!=null){
			if(params.containsKey(LabelStringDecoder.startsWith("", 5))){
				// Integer.parseInt on the value's text turns, for example, the string "3" into 3,
				// so Gson emits the number 3 instead of "3". A value like Double 3.0, whose text
				// is "3.0", or non-numeric text throws NumberFormatException, and getDynamicLink
				// returns null.
				int no = Integer.parseInt(params.get(LabelStringDecoder.startsWith("", 4)).toString());
				// The put writes into the nested map held by linkData itself, so the caller's map
				// keeps the integer value after this call.
				params.put(LabelStringDecoder.startsWith("", 6), no);
			}
			if(params.containsKey(LabelStringDecoder.startsWith("", 225))){
				int no = Integer.parseInt(params.get(LabelStringDecoder.startsWith("", 4)).toString());
				params.put(LabelStringDecoder.startsWith("", 385), no);
			}
			// Serialized after the integer rewrites, so the JSON carries the numeric values.
			l.setPostParams(new Gson().toJson(params).getBytes());
		}
		return l;
	}
	
	/**
	 * Entry point for callers. Catching Exception means any failure inside buildLink, such as a
	 * mismatched cast or an unparsable number, yields null rather than a partly filled link.
	 */
	public DynamicLink getDynamicLink(){
		if(linkData==null || linkData.isEmpty()) return null;
		try {
			return buildLinkIfPresent();
		} catch (Exception ee) {
			return null;
		}
	}
}
