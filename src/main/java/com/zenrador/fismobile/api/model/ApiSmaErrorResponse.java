package com.zenrador.fismobile.api.model;

/**
 * Error body of the gateway (SMA) API, which names its fields message and errorCode.
 */
public final class ApiSmaErrorResponse {
    private String message;
    private Integer errorCode;

    public String getMessage() {
        return message;
    }

    public Integer getErrorCode() {
        return errorCode;
    }
}
