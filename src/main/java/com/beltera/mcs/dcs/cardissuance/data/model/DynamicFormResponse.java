package com.beltera.mcs.dcs.cardissuance.data.model;

import java.io.Serializable;
import java.util.List;

/**
 * The DCS server's application form: its pages, each a title and the fields to fill in.
 */
public class DynamicFormResponse extends BaseDcsResponse {

    private Content content;

    public Content getContent() {
        return content;
    }

    /** The form's pages. */
    public static class Content implements Serializable {

        private static final long serialVersionUID = 1L;

        private List<Page> pages;

        public List<Page> getPages() {
            return pages;
        }
    }

    /** One page of the form: its title and its fields. */
    public static class Page implements Serializable {

        private static final long serialVersionUID = 1L;

        private String pageTitle;
        private List<InputField> inputFields;

        public String getPageTitle() {
            return pageTitle;
        }

        public List<InputField> getInputFields() {
            return inputFields;
        }
    }

    /**
     * One field of the form: its id and key, what it shows (name, placeholder, prefilled text), how
     * it is entered (text or choice, keyboard, the format it must match, how it is masked), whether it
     * is required or only shown, and the value entered.
     */
    public static class InputField implements Serializable {

        private static final long serialVersionUID = 1L;

        private int id;
        private String metaKey;
        private String metaValue;
        private String fieldName;
        private String fieldFormat;
        private String formatRule;
        private String inputKeyOption;
        private String textPresentationFormat;
        private String placeholderText;
        private String prefillText;
        private boolean isPrefillText;
        private boolean isRequired;
        private Boolean isViewOnly;
        private List<Option> options;

        public int getId() {
            return id;
        }

        public String getMetaKey() {
            return metaKey;
        }

        public String getMetaValue() {
            return metaValue;
        }

        public void setMetaValue(String metaValue) {
            this.metaValue = metaValue;
        }

        public String getFieldName() {
            return fieldName;
        }

        public String getFieldFormat() {
            return fieldFormat;
        }

        public String getFormatRule() {
            return formatRule;
        }

        public String getInputKeyOption() {
            return inputKeyOption;
        }

        public String getTextPresentationFormat() {
            return textPresentationFormat;
        }

        public String getPlaceholderText() {
            return placeholderText;
        }

        public String getPrefillText() {
            return prefillText;
        }

        public boolean getIsPrefillText() {
            return isPrefillText;
        }

        public boolean getIsRequired() {
            return isRequired;
        }

        public Boolean getIsViewOnly() {
            return isViewOnly;
        }

        public List<Option> getOptions() {
            return options;
        }
    }

    /** One choice of a choice field. */
    public static class Option implements Serializable {

        private static final long serialVersionUID = 1L;

        private String value;

        public String getValue() {
            return value;
        }
    }
}
