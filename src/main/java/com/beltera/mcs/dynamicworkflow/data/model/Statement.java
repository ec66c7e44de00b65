package com.beltera.mcs.dynamicworkflow.data.model;

import java.io.Serializable;
import java.util.List;

/**
 * The statements of one year, as the statement list gives them: the year and its statements.
 */
public class Statement implements Serializable {

    private static final long serialVersionUID = 1L;

    private String year;
    private List<StatementList> statementList;

    public String getYear() {
        return year;
    }

    public List<StatementList> getStatementList() {
        return statementList;
    }
}
