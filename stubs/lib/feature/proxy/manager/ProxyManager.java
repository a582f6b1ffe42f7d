// Stand-in for the cloud-sending proxy module (lib.feature.proxy.manager, not in the tree and served
// by no registry): the app's one proxy connection, with only the calls the web commands make. No
// proxy runs here: connect and disconnect keep the connection's state, which isConnected reads.
package lib.feature.proxy.manager;

public final class ProxyManager {

    private static final ProxyManager INSTANCE = new ProxyManager();

    private volatile boolean connected;

    private ProxyManager() {
    }

    public static ProxyManager getInstance() {
        return INSTANCE;
    }

    public void connect() {
        connected = true;
    }

    public void disconnect() {
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }
}
