package com.beltera.mcs.views.transaction;

/**
 * Unchecked failure caught around parsing a transaction's detail data.
 */
public class TransactionDetailDataParseTaskException extends RuntimeException {
}
