package com.beltera.mcs.dynamicworkflow.data.model;

import java.io.Serializable;

/**
 * One statement of a year: the id the server fetches it by, its title (the period it covers, as
 * the list shows it) and its type.
 */
public class StatementList implements Serializable {

    private static final long serialVersionUID = 1L;

    private String statementIdentifier;
    private String statementTitle;
    private String statementType;

    public String getStatementIdentifier() {
        return statementIdentifier;
    }

    public String getStatementTitle() {
        return statementTitle;
    }

    public String getStatementType() {
        return statementType;
    }
}
