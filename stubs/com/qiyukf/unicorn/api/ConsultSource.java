// Stand-in for the NetEase Qiyu customer-service SDK (com.qiyukf.unicorn, not served by any
// registry): where a customer-service session was opened from.
package com.qiyukf.unicorn.api;

public class ConsultSource {

    public final String uri;
    public final String title;
    public final String custom;
    public ProductDetail productDetail;

    public ConsultSource(String uri, String title, String custom) {
        this.uri = uri;
        this.title = title;
        this.custom = custom;
    }
}
