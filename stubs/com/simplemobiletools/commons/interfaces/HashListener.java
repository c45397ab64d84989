// Stand-in for com.simplemobiletools.commons.interfaces.HashListener (Simple-Commons, not served by any
// registry).
package com.simplemobiletools.commons.interfaces;

public interface HashListener {
    void receivedHash(String hash, int type);
}
