// Stand-in for the QQ open SDK (not served by any registry): the error of a failed QQ share or login.
package com.tencent.tauth;

public class UiError {
}
