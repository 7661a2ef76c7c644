/*
 * Unchecked exception that carries a file URL as its message, plus the cause.
 */
package com.zendarel.fenggou.update.network.exception;

public class CustomizeException extends RuntimeException {

    public CustomizeException(String fileUrl, Throwable throwable) {
        super(fileUrl, throwable);
    }

}
