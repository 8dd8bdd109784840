package net.openvpn.openvpn;

/**
 * Stand-in for the OpenVPN 3 core's client: it keeps what it is given and opens no tunnel.
 */
public class ClientAPI_OpenVPNClient {
    public String content, server, proxy, password, response;
    public boolean connected;

    public void eval_config(String content, String server, String proxy) {
        this.content = content;
        this.server = server;
        this.proxy = proxy;
    }

    public void provide_creds(String password, String response) {
        this.password = password;
        this.response = response;
    }

    /**
     * Returns at once; the core's connect() blocks until the session ends.
     */
    public void connect() {
        this.connected = true;
    }

    public void stop() {
        this.connected = false;
    }
}
