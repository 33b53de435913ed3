/*
 * Callback contract with a single no-argument exit method.
 */
package com.cynefen.giahandaroee.others;

public interface ExitApp {
    void exit();
}
