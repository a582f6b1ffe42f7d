// Stand-in for the JD Kepler SDK (com.kepler.jd, not served by any registry): extra parameters
// attached to a JD page request. The app sets none.
package com.kepler.jd.sdk.bean;

public class KeplerAttachParameter {

    public KeplerAttachParameter() {
    }
}
