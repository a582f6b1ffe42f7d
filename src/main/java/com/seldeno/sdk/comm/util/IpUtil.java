/*
 * Supplies an IP string cached in the static _ip field. When the cache is empty, a GET request is
 * issued through the shared RequestFactory's request manager; otherwise the cached value is used
 * directly.
 */
package com.seldeno.sdk.comm.util;

import android.content.Context;

import com.seldeno.sdk.comm.constants.MethodName;
import com.seldeno.sdk.comm.net.RequestFactory;

public class IpUtil {

    public static String _ip;

    /**
     * With a cached value the getter is called synchronously on the calling thread; otherwise it
     * is handed to the request's callback.
     */
    public static void getIP(Context ctx, iGetIp getter) {
        if( StringUtil.isEmpty(_ip) ) {
            RequestFactory.getInstance(ctx)
                    .getRequestManager()
                    .get("", MethodName.GET, "",
                            new IpLookupCallback(getter));
        } else {
            getter.get(_ip);
        }
    }

    /**
     * Issues the request when the cache is empty but does not wait on its callback; it returns _ip
     * as it stands once get returns.
     */
    public static String getIP(Context ctx) {
        if( StringUtil.isEmpty(_ip) ) {
            RequestFactory.getInstance(ctx)
                    .getRequestManager()
                    .get("", MethodName.GET, "",
                            new IpFetchCallback());
        }
        return _ip;
    }

    public interface iGetIp {
        void get(String ip);
    }

    /**
     * A non-static inner class, so each instance needs an enclosing IpUtil object.
     */
    public class IPNode {
        public String cid;
        public String cip;
        public String cname;

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public String getCname() {
            return cname;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public String getCip() {
            return cip;
        }

        public void setCip(String cip) {
            this.cip = cip;
        }
    }
}
