/*
 * Builds a multipart HTTP body for Volley from a map of text fields and a list of maps of named
 * binary parts, and hands the raw `NetworkResponse` back to the caller's listener. `getBody`
 * writes each text field through `writeParams`/`writeParam` first. It then writes each binary part
 * through `writeDataParts`/`writeDataPart`, in list order and then map iteration order, and ends
 * with a closing boundary line. `boundary` and `contentType` are static and set once when the
 * class loads, so every instance shares one boundary. The value reported by `getBodyContentType`
 * therefore always matches the delimiters written into the body.
 */
package com.beltera.mcs.dcs.api.volley;

import com.android.volley.AuthFailureError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.http.OndotMultipartRequest;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Map;

import com.android.volley.NetworkResponse;

public class DcsMultipartRequest extends OndotMultipartRequest {
    private Map<String, String> headers;
    private List<Map<String, DataPart>> byteDataPayload;
    private Map<String, String> params;
    private Response.Listener<NetworkResponse> listener;
    private Response.ErrorListener errorListener;

    /**
     * Shared by every instance and set only in the static block; if that block's catch is taken,
     * both this and `contentType` stay null.
     */
    private static String boundary;
    private static String contentType;

    static {
        try {
            // Appending `System.currentTimeMillis()` makes the boundary differ between process
            // starts, though not between requests in the same process.
            boundary = LabelStringDecoder.startsWith("", -97) + System.currentTimeMillis();
            // `contentType` embeds the same boundary, so the header and the body delimiters agree.
            contentType = LabelStringDecoder.startsWith("", 4) + boundary;
        } catch (DcsMultipartRequestNullPointerException e) {
        }
    }

    /**
     * Holds one binary part: the file name and optional MIME type written into its part header,
     * and the bytes copied into the body.
     */
    public static class DataPart {
        private String fileName;
        private byte[] content;
        private String contentType;

        public DataPart() {

        }

        public DataPart(String name, byte[] data, String type) {
            fileName = name;
            content = data;
            contentType = type;
        }

        public byte[] getContent() {
            return content;
        }

        public String getFileName() {
            return fileName;
        }

        public String getContentType() {
            return contentType;
        }
    }

    /**
     * Any `IOException` other than `UnsupportedEncodingException` propagates to `getBody`. An
     * unsupported encoding is logged here and skips the remaining fields, while the binary parts
     * are still written.
     */
    private void writeParams(DataOutputStream outputStream, Map<String, String> params, String paramsEncoding) throws IOException {
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                writeParam(outputStream, entry.getKey(), entry.getValue());
            }
        } catch (UnsupportedEncodingException e) {
            new MCSLogger().error(StringLookup.lastIndexOf(3, ""),
                    new StringBuilder().append(StringLookup.lastIndexOf(153, "")).
                            append(paramsEncoding).append(StringLookup.lastIndexOf(725, "")).
                            append(e.getMessage()).toString());
        }
    }

    /**
     * Writes the boundary line, then a header carrying the key, then the value. The key and value
     * are encoded with `getParamsEncoding()` through `getBytes`, because `writeBytes` keeps only
     * the low byte of each char.
     */
    private void writeParam(DataOutputStream outputStream, String key, String value) throws IOException {
        outputStream.writeBytes(new StringBuilder().append(StringLookup.lastIndexOf(3, "")).append(boundary).
                append(StringLookup.lastIndexOf(58, "")).toString());
        outputStream.write(new StringBuilder().append(StringLookup.lastIndexOf(2091, "")).append(key).append("").
                append(StringLookup.lastIndexOf(4, "")).toString().getBytes(getParamsEncoding()));
        outputStream.writeBytes(StringLookup.lastIndexOf(75, ""));
        outputStream.writeBytes(StringLookup.lastIndexOf(3, ""));
        outputStream.write(new StringBuilder().append(value).
                append(StringLookup.lastIndexOf(-17, "")).toString().getBytes(getParamsEncoding()));
    }

    private void writeDataParts(final DataOutputStream outputStream, final Map<String, DataPart> dataParts) throws IOException {
        for (Map.Entry<String, DataPart> entry : dataParts.entrySet()) {
            writeDataPart(outputStream, entry.getValue(), entry.getKey());
        }
    }

    /**
     * Writes the part header with the field name and file name, adds a type line only when the
     * content type is non-null and non-blank, then copies the content and ends with trailing text.
     */
    private void writeDataPart(final DataOutputStream outputStream, final DataPart dataFile, String inputName) throws IOException {
        outputStream.writeBytes(new StringBuilder().append(LabelStringDecoder.startsWith("", 29)).append(boundary).
                append(LabelStringDecoder.startsWith("", 153)).toString());
        outputStream.writeBytes(new StringBuilder().append(LabelStringDecoder.startsWith("", 5)).append(inputName).
                append(LabelStringDecoder.startsWith("", 149)).append(dataFile.getFileName()).append("").
                append(LabelStringDecoder.startsWith("", 3)).toString());
        if (dataFile.getContentType() != null && !dataFile.getContentType().trim().isEmpty()) {
            outputStream.writeBytes(new StringBuilder().append(LabelStringDecoder.startsWith("", 13)).append(dataFile.getContentType()).
                    append(LabelStringDecoder.startsWith("", 2109)).toString());
        }
        outputStream.writeBytes(LabelStringDecoder.startsWith("", -13));

        int bytesRead, bytesAvailable, bufferSize;
        byte[] buffer;
        // Chunk limit of 1,048,576 bytes; for example, 2.5 MiB of content is copied as 1,048,576 +
        // 1,048,576 + 524,288 bytes.
        int maxBufferSize = 1024 * 1024;
        ByteArrayInputStream fileInputStream = new ByteArrayInputStream(dataFile.getContent());
        bytesAvailable = fileInputStream.available();

        bufferSize = Math.min(bytesAvailable, maxBufferSize);
        buffer = new byte[bufferSize];

        bytesRead = fileInputStream.read(buffer, 0, bufferSize);
        // The loop ends once `available()` reaches 0, because `read` then returns no positive
        // count. Empty content writes no bytes between header and trailer.
        while (bytesRead > 0) {
            outputStream.write(buffer, 0, bufferSize);
            bytesAvailable = fileInputStream.available();
            bufferSize = Math.min(bytesAvailable, maxBufferSize);
            bytesRead = fileInputStream.read(buffer, 0, bufferSize);
        }
        outputStream.writeBytes(LabelStringDecoder.startsWith("", 3));
    }

    public DcsMultipartRequest(final int method, final String url,
                               List<Map<String, DataPart>> dataPayload,
                               final Map<String, String> params,
                               final Map<String, String> headers,
                               Response.Listener<NetworkResponse> listener,
                               Response.ErrorListener errorListener) {
        // The listeners go to the superclass and are also kept here, because `deliverResponse` and
        // `deliverError` call them directly.
        super(method, url, listener, errorListener);

        this.listener = listener;
        this.errorListener = errorListener;
        this.headers = headers;
        this.byteDataPayload = dataPayload;
        this.params = params;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Returns the caller's map object as given; only a null map falls back to the superclass
        // headers.
        if(headers != null) {
            return headers;
        }else{
            return super.getHeaders();
        }
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        try {
            return params != null ? params : super.getParams();
        } catch (DcsMultipartRequestNullPointerException e) {
            return null;
        }
    }

    @Override
    public void deliverResponse(NetworkResponse response) {
        try {
            listener.onResponse(response);
        } catch (DcsMultipartRequestNullPointerException e) {

        }
    }

    @Override
    public Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        try {
            // The whole `NetworkResponse` is the result, with a cache entry parsed from its
            // headers; any exception becomes a `ParseError`.
            return Response.success(response, com.android.volley.toolbox.HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        try {
            errorListener.onErrorResponse(error);
        } catch (DcsMultipartRequestNullPointerException e) {

        }
    }

    @Override
    public String getBodyContentType() {
        return contentType;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        // The entire body, including all file contents, is assembled in memory before it is
        // returned.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(bos);

        try {
            // populate text payload
            Map<String, String> params = getParams();
            // Text fields come before binary parts; a null or empty params map writes none.
            if (params != null && params.size() > 0) {
                writeParams(dos, params, getParamsEncoding());
            }
            List<Map<String, DataPart>> dataPayload = getByteDataPayload();
            // Null or empty maps in the list are skipped, so a list of only empty maps yields just
            // the closing line.
            if (dataPayload != null) {
                for (Map<String, DataPart> data : dataPayload) {
                    // populate data byte payload
                    if (data != null && data.size() > 0) {
                        writeDataParts(dos, data);
                    }
                }
            }
            // close multipart form data after text and file data
            dos.writeBytes(new StringBuilder().append(LabelStringDecoder.startsWith("", 4)).append(boundary).
                    append(LabelStringDecoder.startsWith("", -16)).
                    append(LabelStringDecoder.startsWith("", -70)).toString());

            return bos.toByteArray();
        } catch (IOException e) {
            new MCSLogger().error(LabelStringDecoder.startsWith("", 6),
                    e.getMessage());
        }
        return bos.toByteArray();
    }

    /**
     * Returns the stored list itself, or null when none was given.
     */
    public List<Map<String, DataPart>> getByteDataPayload() {
        try {
            return (byteDataPayload != null) ? byteDataPayload : null;
        } catch (DcsMultipartRequestNullPointerException e) {
            return null;
        }
    }
}
