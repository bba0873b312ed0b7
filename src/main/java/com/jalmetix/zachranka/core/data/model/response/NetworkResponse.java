package com.jalmetix.zachranka.core.data.model.response;

/**
 * A parsed server answer that can tell whether it reports success. NetworkResponseTransformer
 * turns a body whose isResponseOk is false into an error.
 */
public interface NetworkResponse {

    boolean isResponseOk();
}
