package com.zenrador.fismobile.api.model;

/**
 * Error body of the ServiceProvider API: a numeric id, an HTTP-like code and a readable
 * description. ApiException carries one, also for local failures that only have a message.
 */
public final class ApiErrorResponse {
    private int id;
    private int code;
    private String description;

    public ApiErrorResponse() {
    }

    public ApiErrorResponse(String description) {
        this.description = description;
    }

    public ApiErrorResponse(String description, int code) {
        this.description = description;
        this.code = code;
    }

    public int getId() {
        return id;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "ApiErrorResponse(id=" + id + ", code=" + code + ", description=" + description + ")";
    }
}
