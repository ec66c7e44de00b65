package com.beltera.mcs.sdk.utils;

import com.beltera.mcs.sdk.exception.ValidationException;

/**
 * A configuration that can check its own values.
 */
public interface Validatable {

    /**
     * @return true when all values are valid
     * @throws ValidationException naming the first value that is not
     */
    boolean validate() throws ValidationException;
}
