// Stand-in for ConnectSDK's ServiceCommandError: the error the stand-in TV answers with (its message).
package com.connectsdk.service.command;

public class ServiceCommandError extends Error {
    public ServiceCommandError(String message) {
        super(message);
    }
}
