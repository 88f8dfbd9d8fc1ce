/*
 * Declares one no-argument callback; each implementer decides how to react to it.
 */
package com.fenvodor.sobwa.classess;

public interface Listener {
    void onOptionsMenuChangeRequested();
}
