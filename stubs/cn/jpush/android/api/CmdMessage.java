// Stand-in for the JPush SDK (not served by any registry): the result of a command.
package cn.jpush.android.api;

public class CmdMessage {
}
