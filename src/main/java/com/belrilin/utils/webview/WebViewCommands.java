package com.belrilin.utils.webview;

import java.util.HashMap;
import java.util.Map;
import java.util.ServiceLoader;

/**
 * 网页命令表：各 WebViewCommand 由 @AutoService 登记在 META-INF/services 里，按 name() 取用
 */
public final class WebViewCommands {

    private static Map<String, WebViewCommand> commands;

    private WebViewCommands() {
    }

    /** 名为 name 的命令，没有时为 null */
    public static synchronized WebViewCommand find(String name) {
        if (commands == null) {
            commands = new HashMap<>();
            for (WebViewCommand command : ServiceLoader.load(WebViewCommand.class, WebViewCommand.class.getClassLoader())) {
                commands.put(command.name(), command);
            }
        }
        return commands.get(name);
    }
}
