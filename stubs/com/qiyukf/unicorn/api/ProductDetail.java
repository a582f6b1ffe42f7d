// Stand-in for the NetEase Qiyu customer-service SDK (com.qiyukf.unicorn, not served by any
// registry): a product card sent into the chat. The app only passes null.
package com.qiyukf.unicorn.api;

public class ProductDetail {
}
