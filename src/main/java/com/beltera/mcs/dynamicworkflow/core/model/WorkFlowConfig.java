/*
 * Holds the settings for one workflow run, filled in by a staged builder whose interfaces force
 * the caller to give module id, op id, group id, app token, FI token and result page in that order
 * before the optional settings and build() become reachable. When build() runs, the builder reads
 * a page-definition JSON asset through the Android Context, turns it into Page objects with
 * Jackson and keys them by page name. The private constructor then takes each setting from the
 * builder, so the builder is the only way to make a config. After that, only the bring-back flag
 * can change, through setBringPageToFront.
 */
package com.beltera.mcs.dynamicworkflow.core.model;

import android.content.Context;
import android.content.res.AssetManager;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.model.DigitalCardInfo;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class WorkFlowConfig {
    private boolean returnBackToCaller;
    private boolean bringBackToPage;
    private boolean workflowForLoginMFA;

    private String opId;
    private String groupId;
    private String appToken;
    private String fiToken;

    private String cardReferenceId;
    private String travelPlanReferenceId;
    private DigitalCardInfo digitalCardInfo;

    private boolean reportCardStolen;

    /**
     * Filled by parsePages during build(); it is an empty map, not null, when Jackson throws an
     * IOException.
     */
    private HashMap<String, Page> pageMapping;
    private Class<?> resultPage;
    /**
     * Set only through additionalParam on the builder, so it stays null when that call is skipped.
     */
    private HashMap<String, Object> additionalParam;

    /**
     * Assigns the builder's own map objects rather than copies, so later changes to a map passed
     * to additionalParam show up in this config.
     */
    private WorkFlowConfig(Builder build) {
        opId = build.opId;
        groupId = build.groupId;
        appToken = build.appToken;
        fiToken = build.fiToken;
        pageMapping = build.pageMapping;
        resultPage = build.resultPage;
        cardReferenceId = build.cardReferenceId;
        travelPlanReferenceId = build.travelPlanReferenceId;
        additionalParam = build.additionalParam;
        reportCardStolen  = build.reportCardStolen;
        returnBackToCaller = build.returnBackToCaller;
        bringBackToPage = build.bringBackToPage;
        digitalCardInfo = build.digitalCardInfo;
        workflowForLoginMFA = build.workflowForLoginMFA;
    }

    public String getOpId() {
        return opId;
    }

    public String getGroupId() {
        return groupId;
    }
    public String getAppToken() {
        return appToken;
    }
    public String getFiToken() {
        return fiToken;
    }

    public String getCardReferenceId() {
        return cardReferenceId;
    }

    public String getTravelPlanReferenceId() {
        return travelPlanReferenceId;
    }

    public DigitalCardInfo getDigitalCardInfo() { return digitalCardInfo; }

    /**
     * Hands out the stored map itself, so a caller that changes it changes this config for every
     * other reader.
     */
    public Map<String, Page> getPageMapping() {
        return pageMapping;
    }

    public Class<?> getResultPage() {
        return resultPage;
    }

    public Map<String, Object> getAdditionalParam() {
        return additionalParam;
    }

    public boolean getReportLostStolen() { return reportCardStolen; }

    /**
     * Both this method and isBringPageToPage read the same field, which setBringPageToFront can
     * overwrite after build.
     */
    public boolean bringBackToPage() { return bringBackToPage; }
    public boolean isBringPageToPage() { return bringBackToPage; }
    public boolean returnBackToCaller() { return returnBackToCaller; }
    public boolean isWorkflowForLoginMFA() { return workflowForLoginMFA; }
    public void setBringPageToFront(boolean bringPageToFront) { this.bringBackToPage = bringPageToFront; }

    /**
     * Returns the builder typed as its first stage, so the required setters can only be chained in
     * the declared order and build() is reachable only after resultPage.
     */
    public static ModuleId builder(Context context) {
        return new Builder(context);
    }

    /**
     * Each stage interface exposes one setter that returns the next stage, so leaving out a
     * required value is a compile error rather than a runtime check.
     */
    public interface ModuleId {
        OpId moduleId(String moduleId);
    }
    public interface OpId {
        GroupId opId(String id);
    }
    public interface GroupId {
        AppToken groupId(String id);
    }
    public interface AppToken {
        FiToken appToken(String token);
    }
    public interface FiToken {
        ResultPage fiToken(String token);
    }
    public interface ResultPage {
        Build resultPage(Class<?> pageClass);
    }

    /**
     * Last stage: every optional setter returns Build, so they can be chained in any order or
     * repeated, with the last call winning; unset booleans stay false and unset references stay
     * null.
     */
    public interface Build {
        Build cardReferenceId(String cardRefernceId);
        Build digitalCardInfo(DigitalCardInfo digitalCardInfo);

        Build travelPlanReferenceId(String travelPlanReferenceId);
        Build reportCardStolen(boolean isReport);
        Build returnBackToCallerOnOperationCompleted(boolean returnBack);
        Build bringBackToPage(boolean sdkPageCanBringForward);
        Build additionalParam(HashMap<String, Object> params);
        Build workflowIsForLoginMFA(boolean workflowForLoginMFA);
        WorkFlowConfig build();
    }

    /**
     * One object implements every stage, so each setter returns this under a narrower interface
     * type.
     */
    public static class Builder implements ModuleId, OpId, GroupId, AppToken, FiToken, ResultPage, Build {
        MCSLogger logger = new MCSLogger();

        private String cardReferenceId;
        private String travelPlanReferenceId;
        private DigitalCardInfo digitalCardInfo;

        private boolean returnBackToCaller;
        private boolean reportCardStolen;
        private boolean bringBackToPage;
        private boolean workflowForLoginMFA;

        private String opId;
        private String groupId;
        private String appToken;
        private String fiToken;
        private HashMap<String, Page> pageMapping;
        private Class<?> resultPage;

        private HashMap<String, Object> additionalParam;

        /**
         * Needed only when build() reads the page asset; a null context fails there, not in the
         * constructor.
         */
        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        @Override
        public OpId moduleId(String moduleId) {
            return this;
        }
        @Override
        public GroupId opId(String id) {
            this.opId = id;
            return this;
        }
        @Override
        public AppToken groupId(String id) {
            this.groupId = id;
            return this;
        }
        @Override
        public FiToken appToken(String token) {
            this.appToken = token;
            return this;
        }
        @Override
        public ResultPage fiToken(String tokenId) {
            this.fiToken = tokenId;
            return this;
        }

        @Override
        public Build resultPage(Class<?> pageClass) {
            this.resultPage = pageClass;
            return this;
        }

        @Override
        public Build cardReferenceId(String cardReferenceId) {
            this.cardReferenceId = cardReferenceId;
            return this;
        }

        @Override
        public Build travelPlanReferenceId(String travelPlanReferenceId) {
            this.travelPlanReferenceId = travelPlanReferenceId;
            return this;
        }

        @Override
        public Build digitalCardInfo(DigitalCardInfo digitalCardInfo) {
            this.digitalCardInfo = digitalCardInfo;
            return this;
        }

        @Override
        public Build reportCardStolen(boolean isReport) {
            reportCardStolen = isReport;
            return this;
        }

        @Override
        public Build returnBackToCallerOnOperationCompleted(boolean returnBack) {
            returnBackToCaller = returnBack;
            return this;
        }

        @Override
        public Build bringBackToPage(boolean sdkPageCanBringForward) {
            bringBackToPage = sdkPageCanBringForward;
            return this;
        }

        @Override
        public Build additionalParam(HashMap<String, Object> params) {
            additionalParam = params;
            return this;
        }

        @Override
        public Build workflowIsForLoginMFA(boolean workflowForLoginMFA) {
            this.workflowForLoginMFA = workflowForLoginMFA;
            return this;
        }

        @Override
        public WorkFlowConfig build() {
            // The mapping is rebuilt from the asset on each build() call, so two configs from one
            // builder get separate page maps but share the same additionalParam map.
            pageMapping = parsePages();
            return new WorkFlowConfig(this);
        }

        // Maps each page definition from the bundled JSON by its page name.
        public HashMap<String, Page> parsePages() {
            HashMap<String, Page> pagesMap = new HashMap<>();
            String json = readJson(context);

            ObjectMapper objectMapper = new ObjectMapper();
            try {
                // Expects a top-level JSON array of pages; other shapes or malformed text throw
                // and land in the catch, leaving the map empty.
                Page[] pages = objectMapper.readValue(json, Page[].class);

                for (Page page : pages) {
                    // When two pages share a name, the later one in the array replaces the
                    // earlier: pages A, B, A leave two entries, holding the second A.
                    pagesMap.put(page.getPageName(), page);
                }
            } catch (IOException e) {
                // Failure is logged and not rethrown, so build() still returns a config, just with
                // no pages.
                logger.error(LabelStringDecoder.startsWith("", 265), LabelStringDecoder.startsWith("", 891), e);
            }

            return pagesMap;
        }

        // Reads the whole page definition asset as UTF-8 text; returns null if it can't be read.
        public String readJson(Context context) {
            InputStream inputStream = null;
            try {
                AssetManager assetManager = context.getAssets();
                // The asset name comes from the label decoder, so it has to match a file bundled
                // in the app's assets.
                inputStream = assetManager.open(LabelStringDecoder.startsWith("", -50));

                // The buffer is sized from available() and filled by a single read, and the count
                // that read returns is logged for checking against that size.
                int size = inputStream.available();
                byte[] data = new byte[size];
                int bytes_read;

                bytes_read = inputStream.read(data);
                logger.debug(LabelStringDecoder.startsWith("", 3591), String.valueOf(bytes_read));
                inputStream.close();
                // Bytes are decoded as UTF-8 whatever the device's default charset is.
                return new String(data, StandardCharsets.UTF_8);

            } catch (IOException e) {
                logger.error(LabelStringDecoder.startsWith("", 943), LabelStringDecoder.startsWith("", 209), e);
                // The caller receives null in place of text when opening or reading the asset
                // fails.
                return null;
            } finally {
                // Runs after both the success return and the catch, so the stream is closed even
                // when open or read throws; a failing close is logged, not rethrown.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException ioe) {
                        logger.error(LabelStringDecoder.startsWith("", 6), LabelStringDecoder.startsWith("", 24), ioe);
                    }
                }
            }
        }
    }
}
