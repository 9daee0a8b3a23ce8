// Stand-in for the host game's own helper, which the game ships: it keeps the version the game sets.
package com.game;

public class GameHelper {
    private static GameHelper instance;
    private String projVersion;

    public static GameHelper getInstance() {
        if (instance == null) {
            instance = new GameHelper();
        }
        return instance;
    }

    public String getProjVersion() {
        return projVersion;
    }

    public void setProjVersion(String projVersion) {
        this.projVersion = projVersion;
    }
}
