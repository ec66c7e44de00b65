package com.beltera.mcs.dcs.cardissuance.data.model;

/**
 * The signature the applicant just gave: its picture (PNG bytes), how it was given and the name
 * signed, kept from the signature pad until the signature screen sends it.
 */
public class SignatureData {

    /** The signature was drawn on the pad. */
    public static final String METHOD_DRAWN = "drawn";

    private static SignatureData instance;

    private byte[] signatureByteArray;
    private String signatureMethod;
    private String signedName;

    private SignatureData() {
    }

    public static synchronized SignatureData getInstance() {
        if (instance == null) {
            instance = new SignatureData();
        }
        return instance;
    }

    public byte[] getSignatureByteArray() {
        return signatureByteArray;
    }

    public String getSignatureMethod() {
        return signatureMethod;
    }

    public String getSignedName() {
        return signedName;
    }

    /** Keeps a newly given signature in place of the one before. */
    public void setSignature(byte[] signatureByteArray, String signatureMethod, String signedName) {
        this.signatureByteArray = signatureByteArray;
        this.signatureMethod = signatureMethod;
        this.signedName = signedName;
    }

    public void clearData() {
        signatureByteArray = null;
        signatureMethod = null;
        signedName = null;
    }
}
