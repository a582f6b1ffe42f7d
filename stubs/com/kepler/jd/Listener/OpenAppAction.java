// Stand-in for the JD Kepler SDK (com.kepler.jd, not served by any registry): the status callback
// of opening a JD page in the JD app.
package com.kepler.jd.Listener;

public interface OpenAppAction {

    void onStatus(int status, String msg);
}
