/*
 * IOException subtype signalling that a shell could not be found, with message-only and
 * message-plus-cause constructors.
 */
package com.zalsarix.server.ctselves.utils.shell;

import java.io.IOException;

public class ShellNotFoundException extends IOException {
    public ShellNotFoundException(String str) {
        super(str);
    }

    public ShellNotFoundException(String str, Throwable cause) {
        super(str, cause);
    }
}
