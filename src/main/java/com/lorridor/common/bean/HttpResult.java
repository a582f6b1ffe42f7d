package com.lorridor.common.bean;

/**
 * The Retrofit services' name for the "status" + "result" envelope. It is an ApiResponse, so
 * ResponseMappers.unwrapper() maps an Observable of it to its result.
 */
public class HttpResult<T> extends ApiResponse<T> {
}
