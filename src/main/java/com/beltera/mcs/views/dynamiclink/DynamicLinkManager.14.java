package com.beltera.mcs.views.dynamiclink;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import com.google.firebase.messaging.RemoteMessage;
import com.beltera.mcs.database.CardsProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.CardHubWebResponseListener;
import com.beltera.mcs.interfaces.MCSApiResponseListener;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.cards.CardDataHelper;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.dynamiclink.uicomponent.CardHubWebView;
import com.beltera.mcs.views.dynamiclink.uicomponent.DynamicLinkWebViewLaunchListener;
import java.util.Map;

    public class DynamicLinkManager {

        /*Dynamic Link*/
        private RemoteMessage remoteMessage;
        private String pushOpCode;
        private DynamicLinkListCompleteListener completeListener;
        private DynamicLinkListCompleteListener pendingLinkListListener;
        private DynamicLinkWebViewLaunchListener webViewLaunchListener;

        private Map<String, String> notificationData;

        private boolean isActive = false;

        private String pendingText = "";

        public void setRemoteMessage(RemoteMessage remoteMessage) {
            try {
                this.remoteMessage = remoteMessage;
            } catch (ParseException e) {
            }
        }

        /**
         * Current dynamic link information.
         */
        private DynamicLink currentDynamicLink;
        private Object currentDynamicView;
        private String currentDynamicLink2 = null;
        private boolean cardHubInitializationSuccess = false;
        private boolean cdFragmentActive = false;

        /**
         * @param   mDynamicLink   currentdynamic link information
         * @param object   Current dynamic link view.
         *
         * This method initializes current dynamic link information.
         */
        public void setCurrentDynamicLick(DynamicLink mDynamicLink, Object object) {
            try {
                this.currentDynamicLink = mDynamicLink;
                this.currentDynamicView = object;
            } catch (ParseException e) {
            }
        }

        public void setDynamicLinkWebViewLaunchListener(DynamicLinkWebViewLaunchListener mWebViewLaunchListener) {
            try {
                this.webViewLaunchListener = mWebViewLaunchListener;
            } catch (ParseException e) {
            }
        }

        public void setPushOpCode(String opCode) {
            try {
                this.pushOpCode = opCode;
            } catch (ParseException e) {
            }
        }

        public void setNotificationDataForSDK(Map<String, String> data) {
            try {
                isActive = true;
                this.notificationData = data;
            } catch (ParseException e) {
            }
        }

        public void setSSOPayload(String ssoPayload) {
            StringBuilder builder = new StringBuilder();
            int key = Integer.parseInt("0") != 0 ? 1 : 3;
            int seed = StringLookup.lastIndexOf();
            String prefix = StringLookup.lastIndexOf(key,
                    seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 77)
                    : "");
            if (Integer.parseInt("0") == 0) {
                // The payload itself is kept out of the log.
                builder.append(prefix);
            }
            DynamicLinkLogger.printDynamicLinkLogs(builder.toString());
            this.currentDynamicLink2 = ssoPayload;
        }

        public synchronized void updateDynamicDataByKey(DynamicLink dynamicLink) {
            int guard = Integer.parseInt("0");
            int groupMinuend = 0;
            int postStep = 5;
            Handler handler = null;
            int pageStep;
            int pageBase;
            String proxyHashCode;
            if (guard != 0) {
                pageStep = 8;
                pageBase = 0;
                proxyHashCode = null;
            } else {
                proxyHashCode = dynamicLink.getPageReferenceId();
                pageBase = 17;
                pageStep = 5;
            }
            int trailerSeed = 1;
            int pageKey;
            int pageSeed;
            if (pageStep != 0) {
                pageKey = pageBase * 55;
                pageSeed = StringLookup.lastIndexOf();
            } else {
                pageSeed = 1;
                pageKey = 1;
            }
            boolean matchesFirstPage = proxyHashCode.equalsIgnoreCase(StringLookup.lastIndexOf(pageKey,
                    pageSeed * 2 % pageSeed == 0 ? ""
                    : StringLookup.lastIndexOf(112, "")));
            int flagStep = 7;
            int displayStep = 11;
            String contextData;
            if (!matchesFirstPage) {
                String secondPageReferenceId = dynamicLink.getPageReferenceId();
                int secondStep;
                int secondBase;
                int secondOffset;
                if (Integer.parseInt("0") != 0) {
                    secondStep = 9;
                    secondBase = 0;
                    secondOffset = 0;
                } else {
                    secondBase = 89;
                    secondStep = 6;
                    secondOffset = -2;
                }
                int secondKey;
                int secondSeed;
                int secondModulus;
                if (secondStep != 0) {
                    secondKey = secondOffset + secondBase;
                    secondSeed = StringLookup.lastIndexOf();
                    secondModulus = secondSeed;
                } else {
                    secondSeed = 1;
                    secondModulus = 1;
                    secondKey = 1;
                }
                if (!secondPageReferenceId.equalsIgnoreCase(StringLookup.lastIndexOf(secondKey,
                        secondSeed * 2 % secondModulus != 0
                        ? LabelStringDecoder.startsWith("", 67)
                        : ""))) {
                    String thirdPageReferenceId = dynamicLink.getPageReferenceId();
                    int thirdStep;
                    int thirdKey;
                    if (Integer.parseInt("0") != 0) {
                        thirdStep = 11;
                        thirdKey = 1;
                    } else {
                        thirdKey = -74;
                        thirdStep = 7;
                    }
                    int thirdSeed;
                    int thirdFactor;
                    int thirdModulus;
                    if (thirdStep != 0) {
                        thirdSeed = StringLookup.lastIndexOf();
                        thirdFactor = 3;
                        thirdModulus = thirdSeed;
                    } else {
                        thirdSeed = 1;
                        thirdModulus = 1;
                        thirdFactor = 1;
                    }
                    if (thirdPageReferenceId.equalsIgnoreCase(StringLookup.lastIndexOf(thirdKey,
                            thirdSeed * thirdFactor % thirdModulus != 0
                            ? LabelStringDecoder.startsWith("", 82)
                            : ""))) {
                        getLinksForTransactions(dynamicLink.getPageReferenceId(), dynamicLink.getReferenceId(), null);
                    }
                    contextData = null;
                } else {
                    contextData = DynamicLinkPageDataUtils.getCardData(dynamicLink.getReferenceId());
                }
            } else {
                contextData = DynamicLinkPageDataUtils.getCardData(dynamicLink.getReferenceId());
            }
            StringBuilder stringBuilder = new StringBuilder();
            int headerStep;
            int headerKey;
            int headerOperand;
            if (Integer.parseInt("0") != 0) {
                headerStep = 11;
                headerOperand = 1;
                headerKey = 1;
            } else {
                headerOperand = 3;
                headerKey = 3;
                headerStep = 2;
            }
            int headerSeed;
            if (headerStep != 0) {
                headerKey *= headerOperand;
                headerSeed = StringLookup.lastIndexOf();
                headerOperand = headerSeed;
            } else {
                headerSeed = 1;
            }
            String pagePart = StringLookup.lastIndexOf(headerKey,
                    headerSeed * 5 % headerOperand != 0 ? StringLookup.lastIndexOf(1, "")
                    : "");
            String pageGuard = "0";
            int pageAppendStep;
            if (Integer.parseInt("0") != 0) {
                pageAppendStep = 12;
            } else {
                stringBuilder.append(pagePart);
                pagePart = dynamicLink.getPageReferenceId();
                pageGuard = "0";
                pageAppendStep = 15;
            }
            int dataDividend = 256;
            int pageDividend;
            int pageDivisor;
            if (pageAppendStep != 0) {
                stringBuilder.append(pagePart);
                pageGuard = "0";
                pageDividend = 1221;
                pageDivisor = 187;
            } else {
                pageDividend = 256;
                pageDivisor = 256;
            }
            int dataKey;
            int dataSeed;
            if (Integer.parseInt(pageGuard) != 0) {
                dataKey = 1;
                dataSeed = 1;
            } else {
                dataKey = pageDividend / pageDivisor;
                dataSeed = StringLookup.lastIndexOf();
            }
            String dataPart = StringLookup.lastIndexOf(dataKey,
                    dataSeed * 3 % dataSeed == 0 ? ""
                    : LabelStringDecoder.startsWith("", 108));
            String dataGuard = "0";
            int dataAppendStep;
            if (Integer.parseInt("0") != 0) {
                dataAppendStep = 12;
            } else {
                stringBuilder.append(dataPart);
                dataPart = getEncodedString(contextData);
                dataGuard = "0";
                dataAppendStep = 10;
            }
            int dataDivisor;
            if (dataAppendStep != 0) {
                stringBuilder.append(dataPart);
                dataGuard = "0";
                dataDividend = 863;
                dataDivisor = 140;
            } else {
                dataDivisor = 256;
            }
            int displaySeed;
            int displayModulus;
            int displayKey;
            if (Integer.parseInt(dataGuard) != 0) {
                displaySeed = 1;
                displayModulus = 1;
                displayKey = 1;
            } else {
                displayKey = dataDividend / dataDivisor;
                displaySeed = StringLookup.lastIndexOf();
                displayModulus = displaySeed;
            }
            String displayPart = StringLookup.lastIndexOf(displayKey,
                    displaySeed * 4 % displayModulus != 0 ? StringLookup.lastIndexOf(73, "") : "");
            String displayGuard = "0";
            if (Integer.parseInt("0") != 0) {
                displayStep = 12;
            } else {
                stringBuilder.append(displayPart);
                displayPart = dynamicLink.getLinkDisplayKey();
                displayGuard = "0";
            }
            int groupSubtrahend;
            if (displayStep != 0) {
                stringBuilder.append(displayPart);
                displayGuard = "0";
                groupMinuend = -26;
                groupSubtrahend = -61;
            } else {
                groupSubtrahend = 0;
            }
            int groupSeed;
            int groupModulus;
            int groupKey;
            if (Integer.parseInt(displayGuard) != 0) {
                groupSeed = 1;
                groupModulus = 1;
                groupKey = 1;
            } else {
                groupSeed = StringLookup.lastIndexOf();
                groupKey = groupMinuend - groupSubtrahend;
                groupModulus = groupSeed;
            }
            String groupPart = StringLookup.lastIndexOf(groupKey,
                    groupSeed * 2 % groupModulus == 0 ? "" : LabelStringDecoder.startsWith("", 118));
            if (Integer.parseInt("0") == 0) {
                stringBuilder.append(groupPart);
                groupPart = dynamicLink.getLinkGroupKey();
            }
            stringBuilder.append(groupPart);
            int flagSeed;
            int flagModulus;
            int flagKey;
            if (Integer.parseInt("0") != 0) {
                flagSeed = 1;
                flagModulus = 1;
                flagKey = 1;
            } else {
                flagSeed = StringLookup.lastIndexOf();
                flagKey = 2907;
                flagModulus = flagSeed;
            }
            String flagLabel = StringLookup.lastIndexOf(flagKey,
                    flagSeed * 5 % flagModulus != 0 ? LabelStringDecoder.startsWith("", 107)
                    : "");
            String flagGuard = "0";
            if (Integer.parseInt("0") != 0) {
                flagStep = 5;
            } else {
                stringBuilder.append(flagLabel);
                stringBuilder.append(true);
                flagGuard = "0";
            }
            int trailerKey;
            if (flagStep != 0) {
                flagGuard = "0";
                trailerKey = 182;
            } else {
                trailerKey = 1;
            }
            int trailerFactor;
            int trailerModulus;
            if (Integer.parseInt(flagGuard) != 0) {
                trailerFactor = 1;
                trailerModulus = 1;
            } else {
                trailerSeed = StringLookup.lastIndexOf();
                trailerFactor = 5;
                trailerModulus = trailerSeed;
            }
            String trailer = StringLookup.lastIndexOf(trailerKey,
                    trailerSeed * trailerFactor % trailerModulus != 0 ? LabelStringDecoder.startsWith("", 104)
                    : "");
            String builtData;
            if (Integer.parseInt("0") != 0) {
                builtData = null;
            } else {
                builtData = stringBuilder.append(trailer).toString();
                postStep = 2;
            }
            DynamicLinkManager manager;
            if (postStep != 0) {
                handler = getHandler();
                manager = this;
            } else {
                manager = null;
            }
            String finalProxyHashCode = builtData;
            // Hand the built data over on the handler's thread.
            handler.postDelayed(() -> manager.loadDynamicLinkData(finalProxyHashCode), 0L);
        }

        public class DynamicLinkApiCompletionHandler implements MCSApiResponseListener {
            private Context context;
            private String cardId;
            private CardHubWebResponseListener responseListener;

            @Override
            public void onError(int i, String str) {
                Context currentContext = context;
                if (currentContext instanceof BaseActivity) {
                    ((BaseActivity) currentContext).dismissLoadingDialog();
                }
            }

            @Override
            public void onOperationComplete(String str) {
                StringBuilder uriBuilder = new StringBuilder();
                int guard = Integer.parseInt("0");
                int nameStep = 10;
                int uriStep;
                int uriDividend;
                if (guard != 0) {
                    uriStep = 5;
                    uriDividend = 256;
                } else {
                    uriBuilder.append(CardsProvider.CONTENT_URI);
                    uriDividend = 561;
                    uriStep = 10;
                }
                int uriKey;
                int uriSeed;
                if (uriStep != 0) {
                    uriKey = uriDividend / 141;
                    uriSeed = StringLookup.lastIndexOf();
                } else {
                    uriKey = 1;
                    uriSeed = 1;
                }
                String uriSuffix = StringLookup.lastIndexOf(uriKey,
                        uriSeed * 5 % uriSeed == 0 ? "" : LabelStringDecoder.startsWith("", 17));
                int uriGuard = Integer.parseInt("0");
                Context targetContext = null;
                Uri uri = uriGuard != 0 ? null : Uri.parse(uriBuilder.append(uriSuffix).toString());
                ContentResolver contentResolver = context.getContentResolver();
                StringBuilder selectionBuilder = new StringBuilder();
                int selectionSeed = StringLookup.lastIndexOf();
                Cursor cursor = contentResolver.query(uri, null,
                        selectionBuilder.append(StringLookup.lastIndexOf(7,
                        selectionSeed * 3 % selectionSeed == 0 ? ""
                        : LabelStringDecoder.startsWith("", 6))).append(cardId).toString(), null, null);
                String cardListGuard;
                int lookupStep;
                String lookupCardId;
                if (Integer.parseInt("0") != 0) {
                    cardListGuard = "0";
                    lookupStep = 10;
                    cursor = null;
                    lookupCardId = null;
                } else {
                    lookupCardId = cardId;
                    lookupStep = 9;
                    cardListGuard = "0";
                }
                OndotCard cardData;
                if (lookupStep != 0) {
                    cardData = DynamicLinkPageDataUtils.getOndotCard(lookupCardId);
                    cardListGuard = "0";
                } else {
                    cardData = null;
                }

                OndotCard ondotCard = null;
                for (Object item : Integer.parseInt(cardListGuard) != 0 ? null
                        : CardDataHelper.getCardList(cursor, context, cardData.getCardGroupId())) {
                    OndotCard ondotCard2;
                    String listedCardId;
                    if (Integer.parseInt("0") != 0) {
                        ondotCard2 = null;
                        listedCardId = null;
                    } else {
                        ondotCard2 = (OndotCard) item;
                        listedCardId = ondotCard2.getcardId();
                    }
                    if (listedCardId.equals(cardId)) {
                        ondotCard = ondotCard2;
                    }
                }
                if (ondotCard != null) {
                    cardData.setCardNumber(ondotCard.getCrdNo());
                    if (Integer.parseInt("0") == 0) {
                        cardData.setcardType(ondotCard.getcardType());
                        nameStep = 6;
                    }
                    if (nameStep != 0) {
                        cardData.setcardUserName(ondotCard.getcardUserName());
                    }
                    cardData.setCardGroupId(ondotCard.getCardGroupId());
                    cardData.setPno(ondotCard.getPno());
                }
                DynamicLinkManager manager = DynamicLinkManager.this;
                DynamicLinkApiCompletionHandler completionHandler;
                if (Integer.parseInt("0") != 0) {
                    completionHandler = null;
                } else {
                    targetContext = context;
                    completionHandler = this;
                }
                manager.addCardToGooglePay(targetContext, completionHandler.responseListener, cardId, cardData);
            }

            @Override
            public void onResponse(Map<String, Object> map) {
                Context currentContext = context;
                if (currentContext instanceof BaseActivity) {
                    ((BaseActivity) currentContext).dismissLoadingDialog();
                }
            }

            public DynamicLinkApiCompletionHandler(CardHubWebResponseListener responseListener, String cardId, Context context) {
                this.cardId = cardId;
                this.responseListener = responseListener;
                this.context = context;
            }
        }

        public void resetCardHubHiddenInitialization(DynamicLink dynamicLink) {
            if (!TextUtils.isEmpty(getNavigationData()) && dynamicLink != null) {
                String linkAction = dynamicLink.getLinkAction();
                int guard = Integer.parseInt("0");
                int typeSeed = 1;
                int actionStep;
                int actionKey;
                if (guard != 0) {
                    actionStep = 14;
                    actionKey = 1;
                } else {
                    actionKey = 27;
                    actionStep = 6;
                }
                int actionSeed;
                int actionFactor;
                int actionModulus;
                if (actionStep != 0) {
                    actionSeed = StringLookup.lastIndexOf();
                    actionFactor = 3;
                    actionModulus = actionSeed;
                } else {
                    actionSeed = 1;
                    actionModulus = 1;
                    actionFactor = 1;
                }
                if (linkAction.equalsIgnoreCase(StringLookup.lastIndexOf(actionKey,
                        actionSeed * actionFactor % actionModulus != 0
                        ? LabelStringDecoder.startsWith("", 104) : ""))
                        && !TextUtils.isEmpty(dynamicLink.getLinkUrlType())) {
                    String linkUrlType = dynamicLink.getLinkUrlType();
                    int typeStep;
                    int typeKey;
                    if (Integer.parseInt("0") != 0) {
                        typeStep = 10;
                        typeKey = 1;
                    } else {
                        typeKey = 1015;
                        typeStep = 11;
                    }
                    int typeFactor;
                    int typeModulus;
                    if (typeStep != 0) {
                        typeSeed = StringLookup.lastIndexOf();
                        typeFactor = 2;
                        typeModulus = typeSeed;
                    } else {
                        typeFactor = 1;
                        typeModulus = 1;
                    }
                    if (linkUrlType.equalsIgnoreCase(StringLookup.lastIndexOf(typeKey,
                            typeSeed * typeFactor % typeModulus != 0 ? LabelStringDecoder.startsWith("", 83) : ""))) {
                        ((CardHubWebView) this.getWebView()).getJavaScriptInterface().getWebViewNavigationData(this.getNavigationData());
                    }
                }
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
            throw (T) th;
        }

        public void setCDFragmentActive(boolean active) {
            try {
                this.cdFragmentActive = active;
            } catch (ParseException e) {
            }
        }

        public void setCardHubInitialization(boolean initialized) {
            this.cardHubInitializationSuccess = initialized;
            if (this.cardHubInitializationSuccess && isActive) {
                getInstance().getPushPayloadHandler(getContext());
            }
        }
    }
