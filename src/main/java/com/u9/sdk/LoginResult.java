/*
 * Immutable session record for the listener's onLoginResult: session id, channel and game id are
 * fixed in the constructor and have no setters.
 */
package com.u9.sdk;

public class LoginResult {
    private String sId;
    private String channel;
    private String gameId;

    public LoginResult(String sId, String channel, String gameId) {
        this.sId = sId;
        this.channel = channel;
        this.gameId = gameId;
    }

    public String getSId() {
        return sId;
    }

    public String getChannel() {
        return channel;
    }

    public String getGameId() {
        return gameId;
    }
}
