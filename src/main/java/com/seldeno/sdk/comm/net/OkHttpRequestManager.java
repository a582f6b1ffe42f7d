/*
 * Implements the request executor on top of NetHelper's static helpers. The synchronous get picks
 * a GET or POST helper by method name and returns the response string. The callback overload wraps
 * that same call in a ManagerRequestTask queued on the shared ThreadExecutor, so the result
 * reaches the callback on a worker thread. send fires a request without returning anything, and
 * setUA passes the user agent on to NetHelper.
 */
package com.seldeno.sdk.comm.net;

import com.seldeno.sdk.comm.constants.MethodName;
import com.seldeno.sdk.comm.pi.INetWorkResponse;
import com.seldeno.sdk.comm.pi.IRequestExecutor;
import com.seldeno.sdk.comm.util.LogUtil;
import com.seldeno.sdk.comm.util.StringUtil;
import com.seldeno.sdk.comm.util.TransFormUtil;

public class OkHttpRequestManager implements IRequestExecutor {


    @Override
    public void close() {
        LogUtil.d("RequestManager close");
    }

    @Override
    public String get(final String url, MethodName methodName, String params) {
        String response = null;
        switch (methodName){
            case GET:
                response = NetHelper.doGetHttpResponse(url, 1);
                break;
            case PSOT:
                response = NetHelper.doPostRequest(url,params,1);
                break;
            default:
                // Any method other than POST is sent as GET
                response = NetHelper.doGetHttpResponse(url, 1);
                break;
        }
        return response;
    }

    @Override
    public byte[] getBytes(String url, MethodName methodName, String params) {
        // No request is ever made here; after logging, the empty array is returned for every
        // input.
        byte[] result = new byte[0];

        LogUtil.d("RequestManager getBytes :  url = " + url + " methodName = " + methodName.getName() + "\n params = " + params);
        return result;
    }

    @Override
    public void send(String url, MethodName methodName, String params) {
        LogUtil.d("RequestManager send : url = " + url + " methodName = " + methodName.getName() + "\n params = " + params);
        switch (methodName){
            case GET:
                // For GET with params, the JSON params become a query string appended after '?'.
                // Empty params send the URL unchanged.
                if (StringUtil.isEmpty(params)) {
                    NetHelper.sendGetRequest(url);
                }else {
                    StringBuffer sb = new StringBuffer(url);
                    String lparams = TransFormUtil.getUrlParamsByMap(TransFormUtil.json2map(params));
                    sb.append("?").append(lparams);
                    NetHelper.sendGetRequest(sb.toString());
                }
                break;
            case PSOT:
                NetHelper.doPostRequest(url,params,1);
                break;
            // Methods other than GET and POST make send a no-op.
            default:
                break;
        }
    }

    @Override
    public void setUA(String UA) {
        NetHelper.setUA(UA);
    }

    @Override
    public void get(final String url, final MethodName methodName, final String params, final INetWorkResponse netWorkResponse) {
        ThreadExecutor.getInstance().addTask(new ManagerRequestTask(OkHttpRequestManager.this, url, methodName, params, netWorkResponse));
    }

}
