/*
 * Stand-in for the host banking library's TasDraException: a failed call of the device risk
 * assessment (the call's name and its return code).
 */
package com.banking.bankinglibrary.ibm.trusteer;

public class TasDraException extends Exception {

    private final String methodName;
    private final int returnCode;

    public TasDraException(String methodName, int returnCode) {
        super(methodName + " returned " + returnCode);
        this.methodName = methodName;
        this.returnCode = returnCode;
    }

    public String getMethodName() {
        return methodName;
    }

    public int getReturnCode() {
        return returnCode;
    }
}
