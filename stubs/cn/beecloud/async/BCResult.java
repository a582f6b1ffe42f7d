// Stand-in for the BeeCloud payment SDK (cn.beecloud, not served by any registry): the base of
// request results.
package cn.beecloud.async;

public abstract class BCResult {
}
