package net.openvpn.openvpn;

/**
 * Stand-in for the OpenVPN 3 core's connection info: empty when new, and nothing fills it here.
 */
public class ClientAPI_ConnectionInfo {
    /**
     * Always empty, unlike the core's filled-in connection info.
     */
    public String getServerHost() {
        return "";
    }

    public String getVpnIp4() {
        return "";
    }
}
